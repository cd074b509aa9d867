/*
 * Wires a PublishCommentActivity to its views: the two-argument constructor looks up the title,
 * the right-hand text, the text input and the image preview by id and stores them in the
 * activity's fields. It also attaches debounced click listeners to the right text and the left
 * icon, and both forward to onViewClicked. unbind reverses this once, clearing the fields and
 * listeners; a second call throws.
 */
package com.solnovik.jiuye.ui.ashore.activity;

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

public class PublishCommentActivity_ViewBinding implements Unbinder {
  private PublishCommentActivity target;

  private View rightView;

  private View leftView;

  @UiThread
  public PublishCommentActivity_ViewBinding(PublishCommentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCommentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etDynamic = null;
    target.mPreviewImageView = null;

    // Each listener is removed before the reference is dropped, so the view can no longer call
    // back into the released activity.
    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }

  @UiThread
  public PublishCommentActivity_ViewBinding(PublishCommentActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener; the description names both for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.preview_image_content, "field 'mPreviewImageView'", PreviewImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
