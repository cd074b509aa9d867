/*
 * Holds references to six views of the em_activity_edit_announcement layout and its LinearLayout
 * root. inflate builds the tree and hands the root to bind. bind looks up each id in order and
 * fails on the first one missing, so a returned instance always has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmActivityEditAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvShare;

  /**
   * The constructor is private and reached only from bind, after all six lookups succeeded.
   */
  private EmActivityEditAnnouncementBinding(@NonNull LinearLayout root, @NonNull EditText editText,
      @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvAdd, @NonNull TextView tvShare) {
    this.root = root;
    this.editText = editText;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAdd = tvAdd;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmActivityEditAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityEditAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching, when asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.em_activity_edit_announcement, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityEditAnnouncementBinding bind(@NonNull View rootView) {
    // missingId holds the name reported if the view looked up next is not found.
    String missingId;
    missingId: {
      // The reported name edittext comes from the id, so it differs in case from the field
      // editText.
      missingId = "edittext";
      EditText editText = rootView.findViewById(R.id.edittext);
      if (editText == null) {
        break missingId;
      }

      missingId = "statusBarView";
      // This view is typed as plain View, so any view class carrying the status_bar_view id is
      // accepted.
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new EmActivityEditAnnouncementBinding((LinearLayout) rootView, editText, statusBarView,
          toolbar, toolbarTitle, tvAdd, tvShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
