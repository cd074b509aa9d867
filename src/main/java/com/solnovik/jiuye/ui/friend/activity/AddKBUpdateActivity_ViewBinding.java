/*
 * Connects the find-user screen's annotated fields and its find button to views in a layout. The
 * constructor looks up each required view and stores it into the activity's fields. It also routes
 * debounced clicks on the find button to onViewClicked. unbind reverses this, and may run only
 * once per binding.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;

public class AddKBUpdateActivity_ViewBinding implements Unbinder {
  private AddKBUpdateActivity target;

  private View tvFindView;

  @UiThread
  public AddKBUpdateActivity_ViewBinding(AddKBUpdateActivity target) {
    // Binds against the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddKBUpdateActivity_ViewBinding(final AddKBUpdateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.multiple_status_view = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multiple_status_view'", MultipleStatusView.class);
    View view;
    // The find button is kept only as a click target and is not stored in any activity field. It
    // is remembered here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onViewClicked'");
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddKBUpdateActivity target = this.target;
    // A second unbind call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.etName = null;
    target.multiple_status_view = null;

    tvFindView.setOnClickListener(null);
    tvFindView = null;
  }
}
