/*
 * Assigns the answer sheet activity's five bound view fields from a root view by resource id, and
 * clears them again on unbind.
 */
package com.solnovik.jiuye.ui.answersheet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class AnswerSheetActivity_ViewBinding implements Unbinder {

    private AnswerSheetActivity target;

    @UiThread
    public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target) {
        // Uses the window's decor view as the root to search, so the activity's layout must
        // already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target, View source) {
        this.target = target;

        // Each field is filled from source by id; the quoted field label and the expected class
        // are passed along with it.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_xBack = Utils.findRequiredViewAsType(source, R.id.iv_xBack, "field 'toolbar_xBack'", ImageView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerSheetActivity target = this.target;
        // unbind works only once: target is cleared before the fields, so a second call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.toolbar = null;
        target.toolbar_xBack = null;
        target.toolbar_title = null;
        target.tvTopic = null;
        target.recyclerView= null;

    }
}
