/*
 * Text field whose keyboard action key is Search. Pressing it hides the keyboard through AppUtils
 * and publishes the current text to the onSearch LiveData. Every constructor runs init, so the
 * transparent background and the search action also apply when the view is inflated from XML.
 */
package com.raldaro.commonbusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;

import com.raldaro.comonbase.utils.AppUtils;

/**
 * Describe: 搜索输入框
 */

public class SearchEditText extends AppCompatEditText {

    public MutableLiveData<String> onSearch = new MutableLiveData<>();

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for any other action leaves it
            // to the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                AppUtils.hideInput(this);
                // setValue must run on the main thread, which holds because editor actions are
                // delivered on the UI thread. An empty field publishes an empty string.
                onSearch.setValue(getText().toString());
                return true;
            }
            return false;
        });
    }
}
