/*
 * Base activity. onCreate sets the content view from the subclass's layoutId, and showLoading and
 * dismissLoading share one loading dialog per activity, created on first use.
 */
package com.raldaro.comonbase.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raldaro.comonbase.widget.zloading.ZLoadingDialog;
import com.raldaro.comonbase.widget.zloading.Z_TYPE;

/**
 * @desc Activity基类: sets the layout from layoutId() and offers a loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built by the first showLoading call and reused after that.
     */
    private ZLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Virtual call, so DataBingActivity's override binds the layout.
        setContentView(layoutId());
    }

    /**
     * Called from onCreate before any code a subclass runs after super.onCreate, so it must not
     * depend on fields set there.
     */
    protected abstract int layoutId();

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ZLoadingDialog(this)
                    .setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK)
                    .setLoadingColor(Color.parseColor("#FF49C263"));
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoading was never called.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
