/*
 * Shows a short toast through the app context held by AppProvider, ignoring null or empty
 * messages.
 */
package com.raldaro.comonbase.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.raldaro.comonbase.provider.AppProvider;

public class ToastUtils {
    public static void show(String message) {
        if (TextUtils.isEmpty(message)) return;

        Toast toast = Toast.makeText(AppProvider.INSTANCE.getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
