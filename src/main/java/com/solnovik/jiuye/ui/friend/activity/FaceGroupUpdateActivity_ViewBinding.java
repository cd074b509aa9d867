/*
 * Fills the activity's three view fields by finding edit_hollow, toolbar and toolbar_title by id
 * under a root view, and unbind sets them back to null.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.textview.edittext.SeparatedEditText;

public class FaceGroupUpdateActivity_ViewBinding implements Unbinder {
    private FaceGroupUpdateActivity target;

    @UiThread
    public FaceGroupUpdateActivity_ViewBinding(FaceGroupUpdateActivity target) {
        // With no explicit root, the window's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceGroupUpdateActivity_ViewBinding(FaceGroupUpdateActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws, and the quoted field name identifies
        // the failing binding.
        target.edit_hollow = Utils.findRequiredViewAsType(source, R.id.edit_hollow, "field 'edit_hollow'", SeparatedEditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceGroupUpdateActivity target = this.target;
        // The target is cleared on the first call, so calling unbind a second time throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_hollow = null;
        target.toolbar = null;
        target.toolbar_title = null;

    }
}
