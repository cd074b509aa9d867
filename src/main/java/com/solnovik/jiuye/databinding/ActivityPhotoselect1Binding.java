/*
 * Wraps the activity_photoselect1 layout and exposes only its LinearLayout root. bind looks up no
 * child views and just wraps the view it is given.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityPhotoselect1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPhotoselect1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoselect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params; the root is attached with addView when requested.
   */
  @NonNull
  public static ActivityPhotoselect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photoselect1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is rejected up front with a NullPointerException whose message is rootView,
   * because no child lookup would fail first. A non-null root of another type fails at the cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityPhotoselect1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPhotoselect1Binding((LinearLayout) rootView);
  }
}
