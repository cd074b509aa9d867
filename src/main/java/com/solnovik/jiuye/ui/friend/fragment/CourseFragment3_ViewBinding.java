/*
 * Binds CourseFragment3's views and click handlers with ButterKnife. The constructor looks up four
 * required views by id, stores them in the fragment's fields, and sends clicks on the two image
 * buttons to onViewClicked. unbind clears those fields and both listeners and may run only once.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CourseFragment3_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
     */
    private CourseFragment3 target;
    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View interviewView;
    private View chooseView;

    @UiThread
    public CourseFragment3_ViewBinding(final CourseFragment3 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.iv_interview, "method 'onViewClicked'");
        interviewView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so one tap triggers
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose, "method 'onViewClicked'");
        chooseView = view;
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
        CourseFragment3 target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_shop = null;
        target.smartRefreshLayout = null;
        target.tv_title = null;
        target.banner = null;

        // Removing the listeners drops the views' references to the fragment, so it is not held
        // after unbinding.
        interviewView.setOnClickListener(null);
        interviewView = null;
        chooseView.setOnClickListener(null);
        chooseView = null;

    }
}
