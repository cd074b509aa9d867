/*
 * Runs onFirstVisible at most once per instance, checking the same visibility conditions from each
 * of the three callbacks that can make the fragment visible.
 */
package com.solnovik.jiuye.base;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 懒加载 Fragment：第一次对用户可见（已 resume、未隐藏、ViewPager 中为当前页）时调用 onFirstVisible
 */
public abstract class LazyLoadBaseFragment extends RxFragment {

    /**
     * This flag is never reset, so the hook does not fire again even after the view is recreated.
     */
    private boolean firstVisibleDispatched;

    protected void onFirstVisible() {
    }

    private void dispatchFirstVisible() {
        if (!firstVisibleDispatched && isResumed() && !isHidden() && getUserVisibleHint()) {
            firstVisibleDispatched = true;
            onFirstVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchFirstVisible();
    }
}
