/*
 * Connects AboutActivity's views to code: the constructor finds two text views and three clickable
 * views inside a source view. It stores the two text views in the activity's fields and routes all
 * three clicks to the activity's onViewClicked. unbind later undoes every one of these links. The
 * three clickable views are kept in fields only so that unbind can detach their listeners.
 */
package com.solnovik.jiuye.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View ivLeftView;
    private View serviceInfoView;
    private View serviceInfo1View;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // When no source view is given, the lookup searches the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field or method description when the id is
        // missing from the layout, instead of leaving the field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        // The debouncing listener drops taps that come in quick succession, so a double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_info, "method 'onViewClicked'");
        serviceInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_info1, "method 'onViewClicked'");
        serviceInfo1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second call to unbind throw instead of
        // touching the views again.
        this.target = null;

        target.tvTitle = null;
        target.tvVersion = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        serviceInfoView.setOnClickListener(null);
        serviceInfoView = null;
        serviceInfo1View.setOnClickListener(null);
        serviceInfo1View = null;
    }
}
