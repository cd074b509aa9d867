/*
 * Fills the course list activity's five bound views from a root view by id and nulls them on
 * unbind, so the activity's view fields are valid only between the two calls.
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

public class AshoreCourseActivity_ViewBinding implements Unbinder {

    private AshoreCourseActivity target;

    @UiThread
    public AshoreCourseActivity_ViewBinding(AshoreCourseActivity target) {
        // Defaults the search root to the window's decor view, which holds the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AshoreCourseActivity_ViewBinding(AshoreCourseActivity target, View source) {
        this.target = target;

        // Fields are filled in declaration order; each call gets the root view, the id, a field
        // label and the expected class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AshoreCourseActivity target = this.target;
        // Clearing target before the fields makes unbind one-shot: a repeated call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so they are not held
        // after unbind.
        target.toolbar = null;
        target.toolbar_title = null;
        target.multipleStatusView = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;

    }
}
