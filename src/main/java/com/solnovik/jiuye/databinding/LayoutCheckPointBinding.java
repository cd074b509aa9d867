/*
 * Binds the views of layout_check_point: one SingleBigBangLayout and six text views. inflate adds
 * the layout to a required parent and hands that parent to bind, which resolves each view by id
 * under it, so the binding's root is the caller's parent. bind can also be used alone on any view
 * whose subtree holds all seven ids.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.uiplugins.bigbang.SingleBigBangLayout;
import com.solnovik.jiuye.R;

public final class LayoutCheckPointBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final SingleBigBangLayout singleBigBang;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCountermeasures;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvViewPoint;

  private LayoutCheckPointBinding(@NonNull View root,
      @NonNull SingleBigBangLayout singleBigBang, @NonNull TextView tvBackground,
      @NonNull TextView tvCountermeasures, @NonNull TextView tvEffect,
      @NonNull TextView tvPerformance, @NonNull TextView tvReason,
      @NonNull TextView tvViewPoint) {
    this.root = root;
    this.singleBigBang = singleBigBang;
    this.tvBackground = tvBackground;
    this.tvCountermeasures = tvCountermeasures;
    this.tvEffect = tvEffect;
    this.tvPerformance = tvPerformance;
    this.tvReason = tvReason;
    this.tvViewPoint = tvViewPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation alone does not stop a caller passing
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_check_point, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCheckPointBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Seven lookups share one exit: any missing view breaks out of this block to the throw below.
    // missingId then holds the name of the view that failed, for instance tvEffect when tv_effect
    // is absent, even if later views exist.
    missingId: {
      id = R.id.singleBigBang;
      missingId = "singleBigBang";
      // findViewById is generic, so the result is cast to the declared type. A view with this id
      // of a different class would fail with ClassCastException rather than the
      // NullPointerException below.
      SingleBigBangLayout singleBigBang = rootView.findViewById(id);
      if (singleBigBang == null) {
        break missingId;
      }

      id = R.id.tv_background;
      missingId = "tvBackground";
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_countermeasures;
      missingId = "tvCountermeasures";
      TextView tvCountermeasures = rootView.findViewById(id);
      if (tvCountermeasures == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      missingId = "tvEffect";
      TextView tvEffect = rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      missingId = "tvPerformance";
      TextView tvPerformance = rootView.findViewById(id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_view_point;
      missingId = "tvViewPoint";
      TextView tvViewPoint = rootView.findViewById(id);
      if (tvViewPoint == null) {
        break missingId;
      }

      // The root passed is the searched view as is, so bind accepts a parent of any View type
      // here.
      return new LayoutCheckPointBinding(rootView, singleBigBang, tvBackground, tvCountermeasures,
          tvEffect, tvPerformance, tvReason, tvViewPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
