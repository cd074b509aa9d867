/*
 * Connects PublishUpdateDynamicActivity's text field, preview grid and publish button to its
 * fields, and sends clicks on the publish and cancel buttons to onViewClicked. Both clickable
 * views are kept in fields so unbind can remove their listeners after clearing the activity's
 * fields. A second unbind throws.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.imageview.PreviewImageView;

public class PublishUpdateDynamicActivity_ViewBinding implements Unbinder {
  private PublishUpdateDynamicActivity target;

  private View tvRightView;

  private View tvLeftView;

  @UiThread
  public PublishUpdateDynamicActivity_ViewBinding(PublishUpdateDynamicActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishUpdateDynamicActivity_ViewBinding(final PublishUpdateDynamicActivity target, View source) {
    this.target = target;

    target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.preview_image_content, "field 'mPreviewImageView'", PreviewImageView.class);
    View view;
    // Both buttons route to target.onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_left has no field on the activity; only its listener is bound, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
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
    PublishUpdateDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDynamic = null;
    target.mPreviewImageView = null;
    target.tvRight = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // callbacks.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
