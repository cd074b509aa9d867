/*
 * Binds the views of a GoodsDetailUpdateActivity through ButterKnife's Unbinder. The constructor
 * looks up seven views by id and stores them in the activity's fields. It also sends clicks on the
 * R.id.tv_next view to the activity's onViewClicked. unbind reverses all of this, and it may run
 * only once per binding object: a second call finds target already null and throws.
 */
package com.solnovik.jiuye.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.youth.banner.Banner;

public class GoodsDetailUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the activity's fields; it is null after unbind.
     */
    private GoodsDetailUpdateActivity target;

    /**
     * Kept so unbind can detach the click listener, whose anonymous class holds the activity.
     */
    private View nextView;

    @UiThread
    public GoodsDetailUpdateActivity_ViewBinding(GoodsDetailUpdateActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailUpdateActivity_ViewBinding(final GoodsDetailUpdateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is of another type, and the quoted
        // text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_imageView, "field 'recyclerView'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.iv_recommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'iv_recommend'", ImageView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        nextView = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailUpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the exception above.
        this.target = null;

        target.toolbar = null;
        target.toolBarTitle = null;
        target.recyclerView = null;
        target.tvName = null;
        target.iv_recommend = null;
        target.tv_number = null;
        target.banner = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
