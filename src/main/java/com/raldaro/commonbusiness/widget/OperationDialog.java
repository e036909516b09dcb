/*
 * Bottom-sheet dialog that lists text actions in a vertical LinearLayout, followed by a gap and a
 * cancel row. init places the window at the bottom, stretches it to full width and removes decor
 * padding. setUpOperation then appends one white row per label, grey dividers between rows, a 9 dp
 * transparent spacer and the cancel button. Tapping a row reports its index to the listener and
 * closes the dialog; cancel only closes it.
 */
package com.raldaro.commonbusiness.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldaro.commonbusiness.R;
import com.raldaro.comonbase.utils.UiUtils;

/**
 * @description: 底部dialog
 */

public class OperationDialog extends Dialog {

    private LinearLayout llRoot;
    private AdapterView.OnItemClickListener mItemClickListener;

    /**
     * Returns this for chaining. The listener must be set before any action row is tapped, because
     * the click handler calls it without a null check.
     */
    public OperationDialog setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
        return this;
    }

    public OperationDialog(@NonNull Context context) {
        super(context, R.style.base_dialog_style);
        init();
    }

    private void init() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        llRoot = new LinearLayout(getContext());
        llRoot.setBackgroundColor(Color.TRANSPARENT);
        llRoot.setOrientation(LinearLayout.VERTICAL);
        setContentView(llRoot);
    }

    public OperationDialog setUpOperation1(String[] operations) {
        return setUpOperation(-1, operations);
    }


    public OperationDialog setUpOperation(String... operations) {
        return setUpOperation(-1, operations);
    }

    /**
     * Each call appends to llRoot, so calling it twice adds a second list of rows and a second
     * cancel row.
     */
    public OperationDialog setUpOperation(int topFlag, String... operations) {
        for (int i = 0; i < operations.length; i++) {
            TextView button = structureButton(operations[i]);
            llRoot.addView(button, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View line = new View(getContext());
            line.setBackgroundColor(Color.parseColor("#E6EAF3"));
            if (i < operations.length - 1) {
                llRoot.addView(line, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
            }

            // Copies i for the lambda. The listener receives it as both position and id, with a
            // null parent view.
            int position = i;
            button.setOnClickListener(view -> {
                mItemClickListener.onItemClick(null, button,position,position);
                dismiss();
            });
        }

        ViewGroup.LayoutParams flagParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flagParams.height = UiUtils.dip2px(9);
        View topLine = new View(getContext());
        topLine.setBackgroundColor(Color.TRANSPARENT);
        llRoot.addView(topLine, flagParams);
        ViewGroup.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView cancel = structureButton("取消");
        // The cancel row uses 16 sp text in a lighter grey, against the 14 sp text of the action
        // rows.
        cancel.setTextSize(16);
        cancel.setTextColor(Color.parseColor("#888888"));
        cancel.setOnClickListener(view -> dismiss());
        llRoot.addView(cancel, cancelParams);
        return this;
    }


    private TextView structureButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(14);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.WHITE);

        button.setMinHeight(UiUtils.dip2px(48));
        button.setTextColor(Color.parseColor("#444444"));
        return button;
    }

}
