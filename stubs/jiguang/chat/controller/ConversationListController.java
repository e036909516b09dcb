// Stand-in for the jiguang.chat UI module's ConversationListController: fills the conversation list (the notice
// entry first, then the IM conversations) and handles clicks on it.
package jiguang.chat.controller;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import jiguang.chat.activity.ChatActivity;
import jiguang.chat.activity.fragment.NoticeConversation;
import jiguang.chat.adapter.ConversationListAdapter;

public class ConversationListController implements AdapterView.OnItemClickListener {
    private final ConversationListAdapter mAdapter;
    private final Conversation mNotice;

    public ConversationListController(ListView listView, Conversation notice) {
        mNotice = notice;
        mAdapter = new ConversationListAdapter(listView.getContext());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    public ConversationListAdapter getAdapter() {
        return mAdapter;
    }

    public void refresh() {
        mAdapter.mDatas.clear();
        mAdapter.mDatas.add(mNotice);
        mAdapter.mDatas.addAll(JMessageClient.getConversationList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            EventBus.getDefault().post(new NoticeConversation());
            return;
        }
        Conversation conversation = mAdapter.getItem(position);
        view.getContext().startActivity(new Intent(ChatActivity.ACTION_CHAT)
                .setPackage(view.getContext().getPackageName())
                .putExtra(ChatActivity.TARGET_ID, conversation.getTargetId())
                .putExtra(ChatActivity.TARGET_APP_KEY, conversation.getTargetAppKey())
                .putExtra(ChatActivity.CONV_TITLE, conversation.getTitle()));
    }
}
