/*
 * Gives typed access to the views of the activity_userinfo1 layout: a SmartRefreshLayout root
 * holding frame rows, an image and text views. Both inflate overloads end in bind. bind looks up
 * each required view by ID under the root and either builds one holder of all of them or throws a
 * NullPointerException naming the first view it did not find. Callers pass getRoot to the screen
 * and then read the public final fields, which never change after construction.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private, so every field a caller sees
 * has already passed the null check there.
 */
public final class ActivityUserinfo1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, cast to
   * SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flChangePassword;

  @NonNull
  public final FrameLayout flHuancun;

  @NonNull
  public final FrameLayout flNickName;

  @NonNull
  public final FrameLayout flScanCode;

  @NonNull
  public final FrameLayout flScore;

  @NonNull
  public final FrameLayout flSignature;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Looked up by ID like the other views, separately from rootView even though the type matches;
   * View.findViewById also tests the view it is called on, so if the root itself carries this ID
   * both fields hold the same object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTag;

  /**
   * Only stores references; all null checks have already run in bind.
   */
  private ActivityUserinfo1Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flAbout, @NonNull FrameLayout flChangePassword,
      @NonNull FrameLayout flHuancun, @NonNull FrameLayout flNickName,
      @NonNull FrameLayout flScanCode, @NonNull FrameLayout flScore,
      @NonNull FrameLayout flSignature, @NonNull ImageView ivIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChangePhone,
      @NonNull TextView tvExit, @NonNull TextView tvNickName, @NonNull TextView tvSignature,
      @NonNull TextView tvSize, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.flAbout = flAbout;
    this.flChangePassword = flChangePassword;
    this.flHuancun = flHuancun;
    this.flNickName = flNickName;
    this.flScanCode = flScanCode;
    this.flScore = flScore;
    this.flSignature = flSignature;
    this.ivIcon = ivIcon;
    this.refreshLayout = refreshLayout;
    this.tvChangePhone = tvChangePhone;
    this.tvExit = tvExit;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
    this.tvSize = tvSize;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityUserinfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the step below, so this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_userinfo1, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a SmartRefreshLayout and which contains all fifteen listed IDs.
   * If the root is of another type, the cast at the end throws ClassCastException, and it does so
   * only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityUserinfo1Binding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a break leaves the block it still names the view
    // that failed. For example, a layout lacking fl_huancun stops at the third lookup and reports
    // flHuancun; later views are never searched.
    String id;
    missingId: {
      id = "flAbout";
      FrameLayout flAbout = rootView.findViewById(R.id.fl_about);
      if (flAbout == null) {
        break missingId;
      }

      id = "flChangePassword";
      FrameLayout flChangePassword = rootView.findViewById(R.id.fl_change_password);
      if (flChangePassword == null) {
        break missingId;
      }

      id = "flHuancun";
      FrameLayout flHuancun = rootView.findViewById(R.id.fl_huancun);
      if (flHuancun == null) {
        break missingId;
      }

      id = "flNickName";
      FrameLayout flNickName = rootView.findViewById(R.id.fl_nick_name);
      if (flNickName == null) {
        break missingId;
      }

      id = "flScanCode";
      FrameLayout flScanCode = rootView.findViewById(R.id.fl_scan_code);
      if (flScanCode == null) {
        break missingId;
      }

      id = "flScore";
      FrameLayout flScore = rootView.findViewById(R.id.fl_score);
      if (flScore == null) {
        break missingId;
      }

      id = "flSignature";
      FrameLayout flSignature = rootView.findViewById(R.id.fl_signature);
      if (flSignature == null) {
        break missingId;
      }

      id = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = "tvChangePhone";
      TextView tvChangePhone = rootView.findViewById(R.id.tv_change_phone);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = "tvExit";
      TextView tvExit = rootView.findViewById(R.id.tv_exit);
      if (tvExit == null) {
        break missingId;
      }

      id = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      id = "tvSignature";
      TextView tvSignature = rootView.findViewById(R.id.tv_signature);
      if (tvSignature == null) {
        break missingId;
      }

      id = "tvSize";
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      id = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityUserinfo1Binding((SmartRefreshLayout) rootView, flAbout,
          flChangePassword, flHuancun, flNickName, flScanCode, flScore, flSignature, ivIcon,
          refreshLayout, tvChangePhone, tvExit, tvNickName, tvSignature, tvSize, tvTag);
    }
    // Reached only through a break; the message carries the field name, not the resource name,
    // e.g. "Missing required view with ID: tvTag".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
