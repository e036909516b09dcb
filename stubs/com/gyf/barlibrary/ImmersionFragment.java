// Stand-in for ImmersionFragment of ImmersionBar 2.x (com.gyf.barlibrary), on androidx: calls initImmersionBar() each time the fragment becomes visible.
package com.gyf.barlibrary;

import androidx.fragment.app.Fragment;

public abstract class ImmersionFragment extends Fragment {

    public abstract void initImmersionBar();

    public void onVisible() {
        initImmersionBar();
    }

    public void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            if (hidden) onInvisible(); else onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            if (isVisibleToUser) onVisible(); else onInvisible();
        }
    }
}
