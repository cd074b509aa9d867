/*
 * Binds the activity_job_detail layout by looking up views, with no variables and no rebinding.
 * The inflate methods inflate the layout and hand the root to bind, which finds six required child
 * views by id and wraps them, together with the root, in a holder whose fields cannot be
 * reassigned. If any child is missing, bind throws a NullPointerException naming the first one it
 * failed to find, so a layout that drops or renames one of these ids fails at bind time.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityJobDetailBinding implements ViewBinding {

  /**
   * bind casts the given view to LinearLayout, so a root of any other class throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityJobDetailBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivHistory, @NonNull ImageView ivShare,
      @NonNull LinearLayout llContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand still applies the parent's layout
    // parameters, and the method returns the root rather than the parent. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId before it runs, so a break carries the name of the view that
    // failed, and only reaching the return avoids the throw.
    missing: {
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missing;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missing;
      }

      missingId = "ivHistory";
      ImageView ivHistory = rootView.findViewById(R.id.iv_history);
      if (ivHistory == null) {
        break missing;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missing;
      }

      // Errors here report "ll1", after the id ll_1, while the field is named llContent; search by
      // that id when tracing such an error.
      missingId = "ll1";
      LinearLayout llContent = rootView.findViewById(R.id.ll_1);
      if (llContent == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      // Every value passed here has passed its null check.
      return new ActivityJobDetailBinding((LinearLayout) rootView, fakeStatusBar, ivBack, ivHistory,
          ivShare, llContent, tvTitle);
    }
    // For example, a layout without iv_share produces "Missing required view with ID: ivShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
