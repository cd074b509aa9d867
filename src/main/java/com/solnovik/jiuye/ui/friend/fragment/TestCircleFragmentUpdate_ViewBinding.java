/*
 * Binds the fragment's RecyclerView, MultipleStatusView and SmartRefreshLayout fields to views
 * found by id in the inflated layout, and clears them again on unbind. findRequiredViewAsType
 * fails at bind time if a view is missing or has the wrong type. unbind nulls the fields, which is
 * why showFriendCircle checks multipleStatusView for null.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestCircleFragmentUpdate_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as cleared, so a second unbind throws.
     */
    private TestCircleFragmentUpdate target;

    @UiThread
    public TestCircleFragmentUpdate_ViewBinding(TestCircleFragmentUpdate target, View source) {
        this.target = target;

        target.rvKbFriends = Utils.findRequiredViewAsType(source, R.id.rv_kb_friends, "field 'rvKbFriends'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestCircleFragmentUpdate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvKbFriends = null;
        target.multipleStatusView = null;
        target.smartRefreshLayout = null;
    }
}
