/*
 * Binds the five-image R.layout.layout_starts into a caller's parent: inflate attaches the layout,
 * and bind finds iv_1 through iv_5 under the parent and stores them as star1 to star5, in that
 * order.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutStartsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * star1 to star5 map one to one onto iv_1 to iv_5, and each is non-null once bind returns.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private LayoutStartsBinding(@NonNull View rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, since the annotation is not enforced; the exception message is
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_starts, parent);
    // bind runs on parent, so getRoot returns the caller's container, and the lookups can match
    // any descendant of it that carries these ids.
    return bind(parent);
  }

  @NonNull
  public static LayoutStartsBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Checks stop at the first gap. If iv_3 and iv_5 are both absent, the message is "Missing
    // required view with ID: iv3" and iv_4 is never searched.
    missingId: {
      ImageView star1 = rootView.findViewById(R.id.iv_1);
      if (star1 == null) {
        missingId = "iv1";
        break missingId;
      }

      ImageView star2 = rootView.findViewById(R.id.iv_2);
      if (star2 == null) {
        missingId = "iv2";
        break missingId;
      }

      ImageView star3 = rootView.findViewById(R.id.iv_3);
      if (star3 == null) {
        missingId = "iv3";
        break missingId;
      }

      ImageView star4 = rootView.findViewById(R.id.iv_4);
      if (star4 == null) {
        missingId = "iv4";
        break missingId;
      }

      ImageView star5 = rootView.findViewById(R.id.iv_5);
      if (star5 == null) {
        missingId = "iv5";
        break missingId;
      }

      return new LayoutStartsBinding(rootView, star1, star2, star3, star4, star5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
