/*
 * Binds MuteUserActivity's views into its annotated fields by id and routes clicks on the add and
 * confirm buttons to onViewClicked, using ButterKnife helpers. unbind undoes both steps and marks
 * the binding as cleared.
 */
package com.solnovik.jiuye.ui.easechat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class MuteUserActivity_ViewBinding implements Unbinder {
  private MuteUserActivity target;

  private View tvAddView;

  private View tvShareView;

  @UiThread
  public MuteUserActivity_ViewBinding(MuteUserActivity target) {
    // Uses the activity's decor view as the root for the view search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MuteUserActivity_ViewBinding(final MuteUserActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Required lookups throw an exception naming the field when the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    // Kept so that unbind can detach the click listener later.
    tvAddView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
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
    MuteUserActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_add = null;
    target.tv_share = null;

    // Listeners are removed from the kept views so they no longer call back into the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
