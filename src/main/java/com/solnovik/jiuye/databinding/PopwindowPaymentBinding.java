/*
 * Holds typed references to eleven child views of the popwindow_payment layout, whose root is a
 * FrameLayout: a TagFlowLayout from the app's own widget package, four ImageViews, one
 * LinearLayout and five TextViews. inflate creates the tree from R.layout.popwindow_payment and
 * passes its root to bind. bind looks up each id in a fixed order and either returns a holder with
 * every field set or throws for the first id it cannot find. The fields are public and final, so
 * callers read the views straight from the holder.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.flowlayout.TagFlowLayout;

public final class PopwindowPaymentBinding implements ViewBinding {
  /**
   * Private; it is reached through getRoot, which returns it typed as FrameLayout rather than as a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's TagFlowLayout, so bind's cast throws ClassCastException if the layout puts
   * id_flowlayout on a view of another class.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; every argument has already passed bind's null check, so no field of a built holder is
   * null.
   */
  private PopwindowPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView ivAdd, @NonNull ImageView ivClear,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLess, @NonNull LinearLayout llCount,
      @NonNull TextView tvAmount, @NonNull TextView tvClassification, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.idFlowlayout = idFlowlayout;
    this.ivAdd = ivAdd;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.ivLess = ivLess;
    this.llCount = llCount;
    this.tvAmount = tvAmount;
    this.tvClassification = tvClassification;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is handled below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      // The checks run in field order, so when several ids are missing only the first one is
      // reported: a tree without both iv_add and tv_number gives ivAdd.
      missingId = "idFlowlayout";
      TagFlowLayout idFlowlayout = (TagFlowLayout) rootView.findViewById(R.id.id_flowlayout);
      if (idFlowlayout == null) {
        break missingId;
      }

      missingId = "ivAdd";
      ImageView ivAdd = (ImageView) rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = (ImageView) rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "ivIcon";
      // A view whose id matches but whose class is not ImageView fails this cast with
      // ClassCastException before the null check is reached.
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivLess";
      ImageView ivLess = (ImageView) rootView.findViewById(R.id.iv_less);
      if (ivLess == null) {
        break missingId;
      }

      missingId = "llCount";
      LinearLayout llCount = (LinearLayout) rootView.findViewById(R.id.ll_count);
      if (llCount == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = (TextView) rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvClassification";
      TextView tvClassification = (TextView) rootView.findViewById(R.id.tv_classification);
      if (tvClassification == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; any other root throws ClassCastException rather than
      // the NullPointerException below.
      return new PopwindowPaymentBinding((FrameLayout) rootView, idFlowlayout, ivAdd, ivClear,
          ivIcon, ivLess, llCount, tvAmount, tvClassification, tvConfirm, tvCount, tvNumber);
    }
    // The message ends with the name set just before the failed lookup, for example "Missing
    // required view with ID: tvCount" when every id before tv_count was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
