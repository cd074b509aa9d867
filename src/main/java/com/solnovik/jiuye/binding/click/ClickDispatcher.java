/*
 * Adapts View.OnClickListener to a shared callback: each dispatcher keeps one fixed source id and
 * forwards every click with it and the clicked view, so one callback can tell many views apart.
 */
package com.solnovik.jiuye.binding.click;

import android.view.View;

/**
 * 数据绑定生成的点击监听：把点击连同视图的来源编号交给绑定类处理
 */
public final class ClickDispatcher implements View.OnClickListener {

    private final ClickCallback callback;
    private final int sourceId;

    public ClickDispatcher(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
