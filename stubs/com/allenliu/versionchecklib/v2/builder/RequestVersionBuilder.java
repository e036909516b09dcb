// Stand-in for the v2 request/download builders of AllenVersionChecker (com.allenliu.versionchecklib.v2.builder): GETs the version URL with OkHttp, hands the body to the listener and shows its UIData as an update dialog whose button downloads the APK.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the APK with the system DownloadManager into the app's external Downloads folder and
 * stops there, whereas the library runs its own download service with progress and then offers to
 * install the APK.
 */
public class RequestVersionBuilder {
    private HttpRequestMethod method = HttpRequestMethod.GET;
    private String url;
    private RequestVersionListener listener;

    public RequestVersionBuilder setRequestMethod(HttpRequestMethod method) {
        this.method = method;
        return this;
    }

    public RequestVersionBuilder setRequestUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestVersionBuilder request(RequestVersionListener listener) {
        this.listener = listener;
        return this;
    }

    public void executeMission(Context context) {
        DialogShower shower = new DialogShower((Application) context.getApplicationContext(),
                context instanceof Activity ? (Activity) context : null);
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).method(method.name(), null).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> fail(shower, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    if (!ok) {
                        fail(shower, "HTTP " + response.code());
                        return;
                    }
                    try {
                        shower.show(listener.onRequestVersionSuccess(body));
                    } catch (Exception e) {
                        fail(shower, String.valueOf(e.getMessage()));
                    }
                });
            }
        });
    }

    private void fail(DialogShower shower, String message) {
        shower.show(null);
        listener.onRequestVersionFailure(message);
    }

    // Shows the dialog on the activity in front (the mission may be started with the application context).
    private static class DialogShower implements Application.ActivityLifecycleCallbacks {
        private final Application app;
        private Activity resumed;
        private UIData pending;

        DialogShower(Application app, Activity current) {
            this.app = app;
            this.resumed = current;
            app.registerActivityLifecycleCallbacks(this);
        }

        void show(UIData data) {
            pending = data;
            if (data == null) app.unregisterActivityLifecycleCallbacks(this);
            else if (resumed != null) showDialog();
        }

        private void showDialog() {
            app.unregisterActivityLifecycleCallbacks(this);
            UIData data = pending;
            pending = null;
            Activity activity = resumed;
            // A plain AlertDialog with OK and Cancel stands in for the library's own update
            // dialog, so custom dialog layouts and force-update options have no effect here.
            new AlertDialog.Builder(activity)
                    .setTitle(data.title)
                    .setMessage(data.content)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        DownloadManager.Request download = new DownloadManager.Request(Uri.parse(data.downloadUrl))
                                .setTitle(data.title)
                                .setMimeType("application/vnd.android.package-archive")
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk");
                        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(download);
                    })
                    .show();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed = activity;
            if (pending != null) showDialog();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == resumed) resumed = null;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
