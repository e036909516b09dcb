// Stand-in for the jiguang.chat UI module's ChatActivity: one single chat, listing the conversation's messages.
// Extras: targetId, targetAppKey, conv_title. Subclasses send messages and add them through mChatAdapter.
package jiguang.chat.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import jiguang.chat.R;
import jiguang.chat.adapter.ChattingListAdapter;

public class ChatActivity extends AppCompatActivity {
    /** Action under which the app's chat screen is started from the conversation list. */
    public static final String ACTION_CHAT = "jiguang.chat.intent.CHAT";
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";
    public static final String CONV_TITLE = "conv_title";

    protected String mTargetId;
    protected ChattingListAdapter mChatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_chat);
        mTargetId = getIntent().getStringExtra(TARGET_ID);
        Conversation conversation = JMessageClient.getSingleConversation(mTargetId, getIntent().getStringExtra(TARGET_APP_KEY));
        String title = getIntent().getStringExtra(CONV_TITLE);
        if (title != null) conversation.setTitle(title);
        ((TextView) findViewById(R.id.jmui_title)).setText(conversation.getTitle());
        mChatAdapter = new ChattingListAdapter(this, conversation.getAllMessage());
        ((ListView) findViewById(R.id.jmui_chat_list)).setAdapter(mChatAdapter);
        findViewById(R.id.jmui_return_btn).setOnClickListener(v -> finish());
        findViewById(R.id.jmui_send_order).setOnClickListener(v -> onStartSendOrder());
    }

    /** The "send order" button; the app picks and sends an order. */
    protected void onStartSendOrder() {
    }
}
