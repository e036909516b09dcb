/*
 * Base fragment that inflates the layout given by layoutId(), creates a loading dialog each time
 * the view is made, and calls initView() once the view exists. Subclasses look up views through a
 * findViewById that searches only the stored root. isVisible follows the ImmersionFragment
 * visibility callbacks.
 */
package com.raldaro.comonbase.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gyf.barlibrary.ImmersionFragment;
import com.raldaro.comonbase.widget.zloading.ZLoadingDialog;
import com.raldaro.comonbase.widget.zloading.Z_TYPE;

/**
 * @Package com.raldaro.comonbase.fragment
 * @Description: fragment基类
 */
public abstract class BaseFragment extends ImmersionFragment {
    private View root;
    protected boolean isVisible;
    private ZLoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Inflated with no parent; this root is what findViewById searches, and it is null until
        // this runs.
        root = View.inflate(getContext(),layoutId(),null);
        // showLoading and dismissLoading need onCreateView to have run first, since loadingDialog
        // is null before then.
        loadingDialog = new ZLoadingDialog(getContext());
        loadingDialog.setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK);
        loadingDialog.setLoadingColor(Color.parseColor("#FF49C263"));
        return root;
    }

    protected abstract int layoutId();

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onViewCreated( View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set root, so subclasses can call findViewById inside
        // initView.
        initView();
    }

    public void showLoading() {
        loadingDialog.show();
    }

    protected void initView(){

    }

    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    public final <T extends View> T findViewById(int id){
        // An id of -1 returns null without searching. The cast is unchecked, so a wrong target
        // type fails at the caller's assignment.
        return id == -1 ? null : (T) root.findViewById(id);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        isVisible = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        isVisible = false;
    }
}
