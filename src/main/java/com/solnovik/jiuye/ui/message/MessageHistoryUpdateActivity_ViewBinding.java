/*
 * Assigns the toolbar, title, ViewPager and TabLayout fields of a MessageHistoryUpdateActivity
 * from its view tree through ButterKnife, and nulls them in unbind. Only field bindings exist, so
 * unbind has no listeners to remove. Calling it twice throws because target is already cleared.
 */
package com.solnovik.jiuye.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;

public class MessageHistoryUpdateActivity_ViewBinding implements Unbinder {
    private MessageHistoryUpdateActivity target;

    @UiThread
    public MessageHistoryUpdateActivity_ViewBinding(MessageHistoryUpdateActivity target) {
        // The single-argument form roots every lookup at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageHistoryUpdateActivity_ViewBinding(MessageHistoryUpdateActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws at once, naming the field from the quoted text.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageHistoryUpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which is what makes a repeat unbind fail.
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
