// Stand-in for the JPush SDK (cn.jpush.android:jpush) JPushInterface: there is no push server here; the alias is only kept.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
