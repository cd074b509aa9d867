/*
 * Connects the room-entry screen's annotated fields and its add-group button to views in a layout.
 * The constructor looks up each required view by id, typed to the field's class, and stores it
 * into the activity. The add button is both stored as a field and wired with a debounced click
 * listener that calls onViewClicked. unbind clears every field and the listener, and may run only
 * once per binding.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.linearlayout.IntegerLayout;
import com.solnovik.jiuye.widget.textview.edittext.SeparatedEditText;

public class FaceGroupActivity_ViewBinding implements Unbinder {
  private FaceGroupActivity target;

  private View tvAddGroupView;

  @UiThread
  public FaceGroupActivity_ViewBinding(FaceGroupActivity target) {
    // Binds against the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceGroupActivity_ViewBinding(final FaceGroupActivity target, View source) {
    this.target = target;

    target.edit_hollow = Utils.findRequiredViewAsType(source, R.id.edit_hollow, "field 'edit_hollow'", SeparatedEditText.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ilInput = Utils.findRequiredViewAsType(source, R.id.il_input, "field 'ilInput'", IntegerLayout.class);
    View view;
    // One lookup serves both the field and the click binding. The view is then cast separately to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_add_group, "field 'tv_add_group' and method 'onViewClicked'");
    target.tv_add_group = Utils.castView(view, R.id.tv_add_group, "field 'tv_add_group'", TextView.class);
    tvAddGroupView = view;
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
    FaceGroupActivity target = this.target;
    // A second unbind call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_hollow = null;
    target.tv_error = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.ilInput = null;
    target.tv_add_group = null;

    // The listener is detached so the view no longer holds the debounced callback that refers to
    // the activity.
    tvAddGroupView.setOnClickListener(null);
    tvAddGroupView = null;
  }
}
