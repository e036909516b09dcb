package com.raldaro.comonbase.widget.zloading;

/**
 * Loading animation styles of ZLoadingDialog.
 */
public enum Z_TYPE {
    CIRCLE_CLOCK
}
