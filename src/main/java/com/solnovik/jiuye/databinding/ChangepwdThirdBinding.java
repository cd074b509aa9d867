/*
 * Wraps the changepwd_third layout so callers reach its two password fields, two row layouts, two
 * labels, the included title bar and the next button through typed final fields instead of
 * repeated lookups. Callers enter through inflate, which builds the view tree and hands its root
 * to bind, or they call bind directly on a tree that already exists. bind resolves every view once
 * and wraps the included title view in its own CommonTitleBinding. Only after all of that does it
 * call the private constructor, so an instance never exists with a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ChangepwdThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView secondLabel;

  /**
   * Holds a binding for the included title view rather than the view itself, and its own fields
   * give access to the toolbar and the other title controls.
   */
  @NonNull
  public final CommonTitleBinding titleBar;

  @NonNull
  public final TextView tvNext;

  private ChangepwdThirdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etPwd, @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
      @NonNull TextView label, @NonNull TextView secondLabel, @NonNull CommonTitleBinding titleBar,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etPwd = etPwd;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.label = label;
    this.secondLabel = secondLabel;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepwdThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepwdThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater, even when attaching, because the inflater would otherwise
    // return the parent instead of the new root that bind needs. The parent still shapes the
    // root's layout parameters. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.changepwd_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepwdThirdBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "etNewPwd";
      EditText etNewPwd = rootView.findViewById(R.id.et_new_pwd);
      if (etNewPwd == null) {
        break missingId;
      }

      missingId = "etPwd";
      EditText etPwd = rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      missingId = "ll1";
      LinearLayout layoutFirst = rootView.findViewById(R.id.ll_1);
      if (layoutFirst == null) {
        break missingId;
      }

      missingId = "ll2";
      LinearLayout layoutSecond = rootView.findViewById(R.id.ll_2);
      if (layoutSecond == null) {
        break missingId;
      }

      missingId = "text";
      TextView label = rootView.findViewById(R.id.text);
      if (label == null) {
        break missingId;
      }

      missingId = "text1";
      TextView secondLabel = rootView.findViewById(R.id.text1);
      if (secondLabel == null) {
        break missingId;
      }

      missingId = "title";
      View titleBar = rootView.findViewById(R.id.title);
      if (titleBar == null) {
        break missingId;
      }
      // Runs the title layout's own checks before tvNext is looked up. A title missing one of its
      // children therefore fails with CommonTitleBinding's message, even if tvNext is also absent.
      CommonTitleBinding binding_titleBar = CommonTitleBinding.bind(titleBar);

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      return new ChangepwdThirdBinding((ConstraintLayout) rootView, etNewPwd, etPwd, layoutFirst,
          layoutSecond, label, secondLabel, binding_titleBar, tvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
