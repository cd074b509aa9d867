/*
 * Binds the activity_capture layout, a LinearLayout root containing a single ZXingView. Both
 * inflate overloads pass through bind, which resolves that view by id or throws.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.solnovik.jiuye.R;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZXingView zxingView;

  private ActivityCaptureBinding(@NonNull LinearLayout rootView, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. The message names the resource id
    // zxingview rather than the field name zxingView.
    ZXingView zxingView = (ZXingView) rootView.findViewById(R.id.zxingview);
    if (zxingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("zxingview"));
    }
    // The root must be a LinearLayout or this cast throws.
    return new ActivityCaptureBinding((LinearLayout) rootView, zxingView);
  }
}
