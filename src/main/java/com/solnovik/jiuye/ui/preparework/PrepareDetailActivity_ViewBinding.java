/*
 * Connects PrepareDetailActivity to its layout: the constructor looks up the tab layout and pager
 * into the activity's fields and routes clicks on the back button to onViewClicked, and unbind
 * undoes all of it. The one-argument constructor searches the activity's decor view.
 */
package com.solnovik.jiuye.ui.preparework;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.viewpager.HackyViewPager;

public class PrepareDetailActivity_ViewBinding implements Unbinder {
    private PrepareDetailActivity target;
    private View backView;

    @UiThread
    public PrepareDetailActivity_ViewBinding(PrepareDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareDetailActivity_ViewBinding(final PrepareDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout change surfaces here at bind time.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", HackyViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrepareDetailActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;

        // Removing the listener stops the back view from holding the activity through the inner
        // class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
