/*
 * Binds the widget_comment_box layout: a LinearLayout root holding a TextView, btnSend, and an
 * EditText, edCommentContent. inflate creates the tree from R.layout.widget_comment_box and passes
 * it to bind. bind resolves both ids in order, so a binding it returns always has both fields
 * non-null.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class WidgetCommentBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  /**
   * Typed EditText, so the view at ed_comment_content must be an EditText or a subclass. A plain
   * TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText edCommentContent;

  private WidgetCommentBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edCommentContent) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edCommentContent = edCommentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. addView attaches the
    // root when asked, and it fails if the parent is null.
    View root = inflater.inflate(R.layout.widget_comment_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommentBoxBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the field about to be looked up. If btn_send is absent, the lookup for
    // edCommentContent is never reached, and the message reads "Missing required view with ID:
    // btnSend".
    missingId: {
      missingId = "btnSend";
      TextView btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "edCommentContent";
      EditText edCommentContent = rootView.findViewById(R.id.ed_comment_content);
      if (edCommentContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new WidgetCommentBoxBinding((LinearLayout) rootView, btnSend, edCommentContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
