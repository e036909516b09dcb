// Stand-in for the jiguang.chat UI module's JGApplication: the Application whose context the app reads statically.
package jiguang.chat.application;

import android.app.Application;
import android.content.Context;

public class JGApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
