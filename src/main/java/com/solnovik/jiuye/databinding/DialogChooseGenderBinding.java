/*
 * Gives typed access to the dialog_choose_gender layout: a LinearLayout container and cancel,
 * female and male text views, all under a RelativeLayout root. Either inflate overload produces
 * the hierarchy and hands it to bind, which can also be called on its own. bind checks the
 * children in declaration order and stops at the first missing one, so no partly filled instance
 * is ever built.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogChooseGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private DialogChooseGenderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCancel, @NonNull TextView tvFemale,
      @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is a separate step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseGenderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view before bailing out.
    int id;
    String missingId;
    missingId: {
      // The container is looked up first, so a layout missing both it and a text view reports
      // "llContent".
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        missingId = "tvFemale";
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        missingId = "tvMale";
        break missingId;
      }

      // The root has to be a RelativeLayout or the cast throws ClassCastException.
      return new DialogChooseGenderBinding((RelativeLayout) rootView, llContent, tvCancel,
          tvFemale, tvMale);
    }
    // Reached only by a break, with missingId set to the field name of the failed lookup, e.g.
    // "tvMale" when the three earlier views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
