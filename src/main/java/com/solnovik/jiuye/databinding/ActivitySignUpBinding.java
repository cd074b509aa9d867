/*
 * Binds the sign-up screen layout, rooted in a ConstraintLayout, to typed references for an image,
 * three text views and a nested CommonTitleBinding for the tab_bar view. Both inflate methods end
 * in bind, which resolves each id in order and throws on the first one missing. Instances come
 * only from bind.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * A binding for the included title layout, not the View itself.
   */
  @NonNull
  public final CommonTitleBinding tabBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNext;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull CommonTitleBinding tabBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tabBar = tabBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is the layout root. Attachment happens
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingId;
    // Lookup order is iv_1, tab_bar, tv_1, tv_2, tv_next. Example: a layout lacking tv_2 stops
    // here after three lookups succeed, with missingId set to "tv2".
    missingId: {
      id = R.id.iv_1;
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      missingId = "tabBar";
      View tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }
      // CommonTitleBinding.bind runs before the remaining lookups, so an error there surfaces
      // ahead of any missing text view.
      CommonTitleBinding binding_tabBar = CommonTitleBinding.bind(tabBar);

      id = R.id.tv_1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      missingId = "tv2";
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only a view tree whose root is that type,
      // and any other root throws ClassCastException.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, iv1, binding_tabBar, tv1, tv2,
          tvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
