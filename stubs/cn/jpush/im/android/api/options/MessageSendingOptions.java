// Stand-in for the JMessage SDK (cn.jpush.im:jmessage) MessageSendingOptions.
package cn.jpush.im.android.api.options;

/**
 * Keeps only the SDK's read-receipt option.
 */
public class MessageSendingOptions {
    private boolean needReadReceipt;

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }
}
