// Stand-in for RequestVersionListener of AllenVersionChecker v2 (com.allenliu.versionchecklib.v2.callback): gets the response body and returns the dialog to show, or null.
package com.allenliu.versionchecklib.v2.callback;

import androidx.annotation.Nullable;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    @Nullable
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
