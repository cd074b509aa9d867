/*
 * Binds PairPracticeActivity's five @BindView fields to views looked up by id under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as that root, so the content layout must already be set. The ids used here match the @BindView
 * annotations on the activity's fields.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class PairPracticeActivity_ViewBinding implements Unbinder {
    private PairPracticeActivity target;

    @UiThread
    public PairPracticeActivity_ViewBinding(PairPracticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PairPracticeActivity_ViewBinding(PairPracticeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_scratch_paper = Utils.findRequiredViewAsType(source, R.id.tv_scratch_paper, "field 'toolbar_scratch_paper'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PairPracticeActivity target = this.target;
        // A second call throws, because the first sets target to null. After that the activity's
        // view fields are null and must not be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.toolbar_scratch_paper = null;
        target.recyclerView = null;
        target.textView = null;
    }
}
