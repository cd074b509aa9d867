/*
 * Looks up RegisterTextActivity's toolbar, title and container views by id and assigns them to its
 * fields. unbind clears them again. Each lookup throws if the id is missing or the view has a
 * different type, and a second unbind throws IllegalStateException instead of clearing twice.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class RegisterTextActivity_ViewBinding implements Unbinder {
    private RegisterTextActivity target;

    @UiThread
    public RegisterTextActivity_ViewBinding(RegisterTextActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterTextActivity_ViewBinding(RegisterTextActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.mLinearLayout = null;
    }
}
