/*
 * Wraps the views of R.layout.activity_about in one object, so callers reach the root
 * LinearLayout, one ImageView and three TextViews through final fields instead of repeated
 * lookups. Both inflate methods build the view tree and pass it to bind, which is the only caller
 * of the private constructor. bind checks that every view exists before it makes an instance, so a
 * binding never holds a null field.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvServiceInfo;

  @NonNull
  public final TextView tvServiceInfo1;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes through bind and holds views that were already checked as
   * non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSplash,
      @NonNull TextView tvServiceInfo, @NonNull TextView tvServiceInfo1,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.tvServiceInfo = tvServiceInfo;
    this.tvServiceInfo1 = tvServiceInfo1;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params and return the inflated
    // view itself, which bind needs to search; any attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first, so a break lands on the throw with the name of the first
    // view not found; for example, if tv_service_info is absent, the message ends with
    // tvServiceInfo.
    missingId: {
      missingId = "ivSplash";
      ImageView ivSplash = (ImageView) rootView.findViewById(R.id.iv_splash);
      if (ivSplash == null) {
        break missingId;
      }

      missingId = "tvServiceInfo";
      TextView tvServiceInfo = (TextView) rootView.findViewById(R.id.tv_service_info);
      if (tvServiceInfo == null) {
        break missingId;
      }

      missingId = "tvServiceInfo1";
      TextView tvServiceInfo1 = (TextView) rootView.findViewById(R.id.tv_service_info1);
      if (tvServiceInfo1 == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = (TextView) rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, ivSplash, tvServiceInfo,
          tvServiceInfo1, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
