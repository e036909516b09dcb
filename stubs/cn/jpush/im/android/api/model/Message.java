// Stand-in for the JMessage SDK (cn.jpush.im:jmessage) Message: a single-chat custom message.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.CustomContent;

/**
 * Carries only custom content here, whereas the SDK's Message can hold any MessageContent subtype,
 * such as text or image content.
 */
public class Message {
    private final String targetId;
    private final String targetAppKey;
    private final String fromName;
    private final CustomContent content;
    private final long createTime = System.currentTimeMillis();
    private boolean needReadReceipt;

    public Message(String targetId, String targetAppKey, String fromName, CustomContent content) {
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.fromName = fromName;
        this.content = content;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public String getFromName() {
        return fromName;
    }

    public CustomContent getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }
}
