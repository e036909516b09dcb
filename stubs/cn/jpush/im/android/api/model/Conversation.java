// Stand-in for the JMessage SDK (cn.jpush.im:jmessage) Conversation: a single chat and its messages, kept in memory.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps messages only in memory, so they are lost when the process ends, unlike the SDK, which
 * stores conversations in a local database.
 */
public class Conversation {
    private final String targetId;
    private final String targetAppKey;
    private String title;
    private int unReadMsgCnt;
    private final List<Message> messages = new ArrayList<>();

    public Conversation(String targetId, String targetAppKey) {
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.title = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public void setUnReadMessageCnt(int count) {
        unReadMsgCnt = count;
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public void addMessage(Message message) {
        messages.add(message);
    }
}
