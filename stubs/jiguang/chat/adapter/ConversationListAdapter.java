// Stand-in for the jiguang.chat UI module's ConversationListAdapter: conversation rows (title, unread count, last message).
package jiguang.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import jiguang.chat.R;

public class ConversationListAdapter extends BaseAdapter {
    public final List<Conversation> mDatas = new ArrayList<>();
    private final Context mContext;

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Conversation getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(mContext, R.layout.chat_item_conversation, null);
        Conversation conversation = getItem(position);
        Message last = conversation.getLatestMessage();
        int unread = conversation.getUnReadMsgCnt();
        ((TextView) view.findViewById(R.id.jmui_conv_title)).setText(conversation.getTitle());
        ((TextView) view.findViewById(R.id.jmui_conv_last)).setText(last == null ? "" : ChattingListAdapter.describe(mContext, last));
        TextView badge = view.findViewById(R.id.jmui_conv_unread);
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        badge.setText(String.valueOf(unread));
        return view;
    }
}
