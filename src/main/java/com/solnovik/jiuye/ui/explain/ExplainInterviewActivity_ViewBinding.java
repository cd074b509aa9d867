/*
 * Connects the activity's view fields to the views of its layout. The one-argument constructor
 * searches from the window's decor view. Each lookup uses Butterknife's findRequiredViewAsType,
 * which throws if an id is missing or the view has a different type. unbind clears every field and
 * the target, so calling it a second time throws IllegalStateException.
 */
package com.solnovik.jiuye.ui.explain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class ExplainInterviewActivity_ViewBinding implements Unbinder {
    private ExplainInterviewActivity target;

    @UiThread
    public ExplainInterviewActivity_ViewBinding(ExplainInterviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExplainInterviewActivity_ViewBinding(ExplainInterviewActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_scratch_paper = Utils.findRequiredViewAsType(source, R.id.tv_scratch_paper, "field 'toolbar_scratch_paper'", TextView.class);
        target.toolbar_answer_sheet = Utils.findRequiredViewAsType(source, R.id.tv_answer_sheet, "field 'toolbar_answer_sheet'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ExplainInterviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind fails at the check above
        // instead of clearing the fields again.
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.toolbar_scratch_paper = null;
        target.toolbar_answer_sheet = null;
        target.recyclerView = null;
    }
}
