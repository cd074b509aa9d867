/*
 * Connects SettingActivity to its inflated layout. The constructor assigns three TextViews into
 * the activity's package-visible fields. It then finds eight clickable views and gives each a
 * debouncing listener that forwards the click to onViewClicked, which tells them apart by id. Each
 * clickable view is kept in its own field so that unbind can detach its listener later. unbind
 * undoes the constructor and can run only once.
 */
package com.solnovik.jiuye.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class SettingActivity_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null. A null here means the bindings are already cleared.
     */
    private SettingActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners. The activity never
     * reads these fields.
     */
    private View leftButton;
    private View feedbackView;
    private View customerServiceView;
    private View clearCacheView;
    private View scoreView;
    private View commitView;
    private View changePasswordView;
    private View helpAboutView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this runs.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity setup) {
        this(setup, setup.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        // Writes straight into the activity's fields, which is why those fields cannot be private.
        target.tvLoginInfo = Utils.findRequiredViewAsType(source, R.id.tv_login_info, "field 'tvLoginInfo'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        target.tv_phone=Utils.findRequiredViewAsType(source,R.id.tv_phone,"field 'tv_phone'",TextView.class);
        View view;
        // All eight views forward to the same onViewClicked. That method tells them apart by view
        // id, so each id here needs a matching case there to have any effect.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        leftButton = view;
        // Butter Knife's DebouncingOnClickListener calls doClick and drops taps that follow each
        // other too closely. This keeps a double tap from firing the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
        customerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_clear_cache, "method 'onViewClicked'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_score, "method 'onViewClicked'");
        scoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_change_password, "method 'onViewClicked'");
        changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help_and_about, "method 'onViewClicked'");
        helpAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity sees null in these fields. Any of its code that runs after
        // unbind must not touch them.
        target.tvLoginInfo = null;
        target.tvCacheSize = null;
        target.tv_phone=null;

        // Each listener is removed before its field is nulled. The other order would leave no
        // reference to remove the listener from.
        leftButton.setOnClickListener(null);
        leftButton = null;

        feedbackView.setOnClickListener(null);
        feedbackView = null;

        customerServiceView.setOnClickListener(null);
        customerServiceView = null;

        clearCacheView.setOnClickListener(null);
        clearCacheView = null;

        scoreView.setOnClickListener(null);
        scoreView = null;

        commitView.setOnClickListener(null);
        commitView = null;

        changePasswordView.setOnClickListener(null);
        changePasswordView = null;

        helpAboutView.setOnClickListener(null);
        helpAboutView = null;
    }
}
