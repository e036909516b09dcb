// Stand-in for the JMessage SDK (cn.jpush.im:jmessage) BasicCallback: result of an IM call, code 0 = ok.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
