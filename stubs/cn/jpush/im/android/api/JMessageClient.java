// Stand-in for the JMessage SDK (cn.jpush.im:jmessage) JMessageClient: an in-memory IM sign-in and message store.
// Any non-empty user name and password sign in; sent messages are kept per conversation. Callbacks run on the main looper.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static final String TAG = "JMessageClient";
    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static String myUserName;
    private static boolean debug;

    // Nothing to connect to: the store lives in memory.
    public static void init(Context context, boolean msgRoaming) {
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    // No messages arrive from elsewhere here, so no notifications are raised.
    public static void setNotificationFlag(int flag) {
    }

    public static void login(String userName, String password, BasicCallback callback) {
        boolean ok = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
        if (ok) myUserName = userName;
        if (debug) Log.d(TAG, "login " + userName + (ok ? " ok" : " refused"));
        new Handler(Looper.getMainLooper()).post(() ->
                callback.gotResult(ok ? 0 : 871301, ok ? "Success" : "Invalid user name or password"));
    }

    public static void logout() {
        myUserName = null;
    }

    public static Message createSingleCustomMessage(String userName, String appKey, Map<String, String> values) {
        return new Message(userName, appKey, myUserName, new CustomContent(values));
    }

    public static void sendMessage(Message message, MessageSendingOptions options) {
        message.setNeedReadReceipt(options.isNeedReadReceipt());
        getSingleConversation(message.getTargetId(), message.getTargetAppKey()).addMessage(message);
        if (debug) Log.d(TAG, "sent to " + message.getTargetId() + ": " + message.getContent().getAllStringValues());
    }

    /** Returns the conversation with this user, creating it on first use. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        Conversation conversation = conversations.get(userName);
        if (conversation == null) {
            conversation = new Conversation(userName, appKey);
            conversations.put(userName, conversation);
        }
        return conversation;
    }

    /** Conversations, the one with the latest message first. */
    public static List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        return list;
    }

    private static long lastTime(Conversation conversation) {
        Message last = conversation.getLatestMessage();
        return last == null ? 0 : last.getCreateTime();
    }
}
