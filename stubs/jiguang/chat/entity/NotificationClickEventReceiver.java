// Stand-in for the jiguang.chat UI module's NotificationClickEventReceiver. The stand-in IM service has no push
// channel, so no notification is ever shown or clicked and there is nothing to listen to.
package jiguang.chat.entity;

import android.content.Context;

public class NotificationClickEventReceiver {
    public NotificationClickEventReceiver(Context context) {
    }
}
