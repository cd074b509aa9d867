/*
 * Wraps the dialoggroupdetailupdate layout: a LinearLayout root with five TextViews and three
 * plain Views, all found by ID. inflate inflates the layout and hands the root to bind. bind
 * checks eight IDs in order and either builds the object or throws a NullPointerException. For the
 * three plain Views, the exception text uses the layout ID name rather than the field name.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialoggroupdetailupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Typed as plain View, so bind does no cast and any view class under view1 is accepted.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View fourthView;

  private DialoggroupdetailupdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvFirst, @NonNull TextView tvFourth,
      @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull View firstView,
      @NonNull View secondView, @NonNull View fourthView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.firstView = firstView;
    this.secondView = secondView;
    this.fourthView = fourthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialoggroupdetailupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoggroupdetailupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done manually below. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialoggroupdetailupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoggroupdetailupdateBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, and a break carries it to the throw. Example: if
    // tv_third is missing, the four earlier TextViews pass and the message ends with "tvThird".
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvFirst";
      TextView tvFirst = (TextView) rootView.findViewById(R.id.tv_first);
      if (tvFirst == null) {
        break missingId;
      }

      missingId = "tvFourth";
      TextView tvFourth = (TextView) rootView.findViewById(R.id.tv_fourth);
      if (tvFourth == null) {
        break missingId;
      }

      missingId = "tvSecond";
      TextView tvSecond = (TextView) rootView.findViewById(R.id.tv_second);
      if (tvSecond == null) {
        break missingId;
      }

      missingId = "tvThird";
      TextView tvThird = (TextView) rootView.findViewById(R.id.tv_third);
      if (tvThird == null) {
        break missingId;
      }

      // From here the recorded name is the ID, not the field. If view2 is absent, the message ends
      // with "view2" even though the field is named secondView.
      missingId = "view1";
      View firstView = rootView.findViewById(R.id.view1);
      if (firstView == null) {
        break missingId;
      }

      missingId = "view2";
      View secondView = rootView.findViewById(R.id.view2);
      if (secondView == null) {
        break missingId;
      }

      missingId = "view4";
      View fourthView = rootView.findViewById(R.id.view4);
      if (fourthView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new DialoggroupdetailupdateBinding((LinearLayout) rootView, tvCancel, tvFirst,
          tvFourth, tvSecond, tvThird, firstView, secondView, fourthView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
