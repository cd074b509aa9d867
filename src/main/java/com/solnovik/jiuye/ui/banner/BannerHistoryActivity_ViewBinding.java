/*
 * Looks up the five views BannerHistoryActivity uses (the list, refresh layout, toolbar, title and
 * status view) and assigns them to its fields, then clears them on unbind. The one-argument
 * constructor searches the activity's decor view, so it must run after the content view is set. A
 * missing or mistyped id throws with the field's name.
 */
package com.solnovik.jiuye.ui.banner;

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

public class BannerHistoryActivity_ViewBinding implements Unbinder {
    private BannerHistoryActivity target;

    @UiThread
    public BannerHistoryActivity_ViewBinding(BannerHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BannerHistoryActivity_ViewBinding(BannerHistoryActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerHistoryActivity target = this.target;
        // Guards against unbinding twice: the first call nulls target, so a second one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity no longer holds the views after unbinding.
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.multipleStatusView = null;
    }
}
