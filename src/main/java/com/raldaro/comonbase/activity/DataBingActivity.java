/*
 * Gives an activity a typed data binding for its content view. Both setContentView overloads bind
 * the root view and store the result in mViewBinding for subclasses.
 */
package com.raldaro.comonbase.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 *
 * @desc Binding activity
 */
public abstract class DataBingActivity<T extends ViewDataBinding> extends BaseActivity {

    public T mViewBinding;

    @Override
    public void setContentView(View view) {

        super.setContentView(view);
        mViewBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void setContentView(int layoutResID) {

        View view = View.inflate(this, layoutResID, null);
        mViewBinding = DataBindingUtil.bind(view);

        // This goes through the View overload, which hands the view to the base class and assigns
        // mViewBinding again.
        setContentView(view);
    }

}
