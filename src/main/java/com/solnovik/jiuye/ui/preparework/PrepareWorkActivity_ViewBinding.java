/*
 * Connects PrepareWorkActivity to its layout: the constructor fills the activity's seven view
 * fields and routes clicks on the next button to onViewClicked, and unbind reverses that. The
 * one-argument constructor searches the activity's decor view, so the content view must already be
 * set when it runs.
 */
package com.solnovik.jiuye.ui.preparework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.imageview.CustomRoundAngleImageView;

public class PrepareWorkActivity_ViewBinding implements Unbinder {
    private PrepareWorkActivity target;
    private View nextView;

    @UiThread
    public PrepareWorkActivity_ViewBinding(PrepareWorkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareWorkActivity_ViewBinding(final PrepareWorkActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view is of another type, so every bound
        // id must exist in the activity's layout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.customroundangleimageview = Utils.findRequiredViewAsType(source, R.id.customroundangleimageview, "field 'customroundangleimageview'", CustomRoundAngleImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        nextView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not open two screens.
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
        PrepareWorkActivity target = this.target;
        // target is cleared first, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbinding; code
        // touching them afterwards sees null.
        target.tabLayout = null;
        target.mViewPager = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_describe = null;
        target.ll_bottom = null;
        target.customroundangleimageview = null;

        // Removing the listener drops the reference from the view back to the activity.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
