// Stand-in for OptionsPickerView of Android-PickerView (com.bigkoo.pickerview.view): a bottom dialog with up to three linked NumberPicker columns.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * Shows up to three NumberPicker columns in a plain bottom Dialog instead of the library's wheel
 * views, with no title bar, styling or unlinked-column mode.
 */
public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(), columns[2].getValue(), v);
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            columns[i] = new NumberPicker(context);
            columns[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        columns[0].setOnValueChangedListener((p, old, value) -> fill(1));
        columns[1].setOnValueChangedListener((p, old, value) -> fill(2));
        root.addView(row);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(0);
    }

    public void show() {
        dialog.show();
    }

    // Refills column `from` and the columns after it from the choices to their left.
    private void fill(int from) {
        for (int i = from; i < 3; i++) {
            List<?> items = i == 0 ? options1 : i == 1 ? at(options2, columns[0].getValue())
                    : at(at(options3, columns[0].getValue()), columns[1].getValue());
            NumberPicker column = columns[i];
            column.setDisplayedValues(null);
            column.setMinValue(0);
            column.setValue(0);
            boolean empty = items == null || items.isEmpty();
            column.setMaxValue(empty ? 0 : items.size() - 1);
            // Columns with no items are hidden and report index 0 to the listener.
            column.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (empty) continue;
            String[] labels = new String[items.size()];
            // Labels come from toString() only, while the library uses getPickerViewText() for
            // items that implement IPickerViewData.
            for (int j = 0; j < labels.length; j++) labels[j] = String.valueOf(items.get(j));
            column.setDisplayedValues(labels);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }
}
