/*
 * Binds the toolbar, title and tv_text fields of a TextWebActivity through ButterKnife and sets
 * them back to null in unbind, which throws if run a second time.
 */
package com.solnovik.jiuye.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class TextWebActivity_ViewBinding implements Unbinder {
    private TextWebActivity target;

    @UiThread
    public TextWebActivity_ViewBinding(TextWebActivity target) {
        // Looks up every id under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextWebActivity_ViewBinding(TextWebActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // initView writes to tv_text, so this view must exist in the layout or binding fails here
        // with the field name in the error.
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_text = null;
    }
}
