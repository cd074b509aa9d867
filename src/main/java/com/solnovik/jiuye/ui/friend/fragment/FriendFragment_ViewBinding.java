/*
 * Binds FriendFragment's three view fields to views in the source view and routes clicks on the
 * add icon to onViewClicked through a debouncing listener. unbind reverses this and may run only
 * once.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;

public class FriendFragment_ViewBinding implements Unbinder {
    private FriendFragment target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View clickedView;

    @UiThread
    public FriendFragment_ViewBinding(final FriendFragment target, View source) {
        this.target = target;


        // Throws, naming the field in its message, if the id is missing or the view has the wrong
        // type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
        target.vpMaterialDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpMaterialDetail'", ViewPager.class);
        clickedView = Utils.findRequiredView(source, R.id.iv_add,
                "field 'iv_add' and method 'onViewClicked'");
        target.iv_add = Utils.castView(clickedView, R.id.iv_add,
                "field 'iv_add'", ImageView.class);


        // DebouncingOnClickListener ignores rapid repeat clicks before they reach onViewClicked.
        clickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpMaterialDetail = null;
        target.iv_add = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
