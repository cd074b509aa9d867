/*
 * Binds the comments activity's eight view fields from a root view by resource id and clears them
 * on unbind. The activity's fields are set only between construction of this binding and unbind,
 * and both methods touch the same fields in the same order.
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

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentsActivity_ViewBinding implements Unbinder {

    private CommentsActivity target;

    @UiThread
    public CommentsActivity_ViewBinding(CommentsActivity target) {
        // Searches from the window's decor view, so the activity's layout must be inflated before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
        this.target = target;

        // Each call is given the root view, the id from R, a label naming the target field and the
        // class that field expects.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // tv_all backs allComments, the header that showComments fills with the record count.
        target.allComments = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'allComments'", TextView.class);
        // tv_publish backs tvPublish, whose click listener initViews sets.
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind can run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any later callback that reads
        // them gets null.
        target.toolbar = null;
        target.toolbar_title = null;
        target.toolbar_right = null;
        target.smartRefreshLayout = null;
        target.multipleStatusView = null;
        target.recyclerView = null;
        target.allComments = null;
        target.tvPublish = null;
    }
}
