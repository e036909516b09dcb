// Stand-in for the jiguang.chat UI module's CommonScanActivity. The QR camera is a device not present here: the
// scanned text comes in the intent extra EXTRA_SCAN_TEXT and is handed to onScanResult.
package jiguang.chat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jiguang.chat.R;

public abstract class CommonScanActivity extends AppCompatActivity {
    public static final String EXTRA_SCAN_TEXT = "scan_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_scan);
        findViewById(R.id.jmui_return_btn).setOnClickListener(v -> finish());
        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (text != null) onScanResult(text);
    }

    protected abstract void onScanResult(String code);
}
