// Stand-in for the jiguang.chat UI module's ChattingListAdapter: the message rows of a chat.
package jiguang.chat.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.model.Message;
import jiguang.chat.R;

public class ChattingListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Message> mMsgList;

    public ChattingListAdapter(Context context, List<Message> messages) {
        mContext = context;
        mMsgList = new ArrayList<>(messages);
    }

    public void addMsgFromReceiptToList(Message message) {
        mMsgList.add(message);
        notifyDataSetChanged();
    }

    /** The text shown for a message: goods card (type 1), order card (type 2) or the raw values. */
    public static String describe(Context context, Message message) {
        Map<String, String> v = message.getContent().getAllStringValues();
        if ("1".equals(v.get("type"))) return context.getString(R.string.chat_goods_card, v.get("goods_name"), v.get("goods_price"));
        if ("2".equals(v.get("type")))
            return context.getString(R.string.chat_order_card, v.get("tid"), v.get("order_status"), v.get("payed_fee"));
        return v.toString();
    }

    @Override
    public int getCount() {
        return mMsgList.size();
    }

    @Override
    public Message getItem(int position) {
        return mMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(mContext, R.layout.chat_item_msg, null);
        Message message = getItem(position);
        String info = DateFormat.format("yyyy-MM-dd HH:mm", message.getCreateTime()).toString();
        if (message.getFromName() != null) info += "  " + message.getFromName();
        if (message.isNeedReadReceipt()) info += "  " + mContext.getString(R.string.chat_unread);
        ((TextView) view.findViewById(R.id.jmui_msg_info)).setText(info);
        ((TextView) view.findViewById(R.id.jmui_msg_content)).setText(describe(mContext, message));
        return view;
    }
}
