/*
 * Holds references to six views of the em_activity_edit layout and its LinearLayout root. inflate
 * creates the tree and passes the root to bind. bind resolves the same ids in the same order as
 * the announcement binding. bind checks only that the ids exist and that the root is a
 * LinearLayout, not which layout produced the view.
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

public final class EmActivityEditBinding implements ViewBinding {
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

  private EmActivityEditBinding(@NonNull LinearLayout root, @NonNull EditText editText,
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
  public static EmActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.em_activity_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityEditBinding bind(@NonNull View rootView) {
    // missingId holds the name reported if the view looked up next is not found.
    String missingId;
    missingId: {
      // Reported names follow the id spelling, so a missing edittext is reported as edittext, not
      // editText.
      missingId = "edittext";
      EditText editText = rootView.findViewById(R.id.edittext);
      if (editText == null) {
        break missingId;
      }

      missingId = "statusBarView";
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The implicit generic cast requires the toolbar id to belong to an androidx Toolbar. A
      // different toolbar class fails with ClassCastException.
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

      // The root cast throws ClassCastException unless the top-level view is a LinearLayout.
      return new EmActivityEditBinding((LinearLayout) rootView, editText, statusBarView, toolbar,
          toolbarTitle, tvAdd, tvShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
