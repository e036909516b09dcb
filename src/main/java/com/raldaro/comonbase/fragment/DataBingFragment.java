/*
 * Data binding variant of BaseFragment: it binds the view that BaseFragment inflates from
 * layoutId(), so mViewBinding is ready by the time initView() runs from onViewCreated.
 */
package com.raldaro.comonbase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * @Package com.raldaro.comonbase.fragment
 * @Description: DataBinding Fragment
 */
public abstract class DataBingFragment<T extends ViewDataBinding> extends BaseFragment {
    protected T mViewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container, savedInstanceState);
        // Binds the already inflated root instead of inflating a second time.
        mViewBinding = DataBindingUtil.bind(view);
        return view;
    }

}
