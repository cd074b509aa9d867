/*
 * Gives typed access to the views of the layout_verification_code2 layout: a LinearLayout root, a
 * nested LinearLayout and five TextViews. Inflating goes through the three-argument inflate, which
 * builds the tree and hands its root to bind. bind resolves all six views by id and only then
 * calls the private constructor, so a binding never holds a missing view.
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

public final class LayoutVerificationCode2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView thirdText;

  private LayoutVerificationCode2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputLayout, @NonNull TextView firstText,
      @NonNull TextView fourthText, @NonNull TextView secondText,
      @NonNull TextView sendCodeText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.sendCodeText = sendCodeText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerificationCode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent.
    // parent only supplies layout parameters, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.layout_verification_code2, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationCode2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String id;
    // Lookups run in a fixed order and the first null ends the block. So with tv_first and
    // tv_third both absent, the exception names tvFirst, not tvThird.
    missingId: {
      LinearLayout inputLayout = rootView.findViewById(R.id.ll_input);
      if (inputLayout == null) {
        id = "llInput";
        break missingId;
      }

      TextView firstText = rootView.findViewById(R.id.tv_first);
      if (firstText == null) {
        id = "tvFirst";
        break missingId;
      }

      TextView fourthText = rootView.findViewById(R.id.tv_fourth);
      if (fourthText == null) {
        id = "tvFourth";
        break missingId;
      }

      TextView secondText = rootView.findViewById(R.id.tv_second);
      if (secondText == null) {
        id = "tvSecond";
        break missingId;
      }

      TextView sendCodeText = rootView.findViewById(R.id.tv_send_code);
      if (sendCodeText == null) {
        id = "tvSendCode";
        break missingId;
      }

      TextView thirdText = rootView.findViewById(R.id.tv_third);
      if (thirdText == null) {
        id = "tvThird";
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout, even if all
      // six views were found.
      return new LayoutVerificationCode2Binding((LinearLayout) rootView, inputLayout, firstText,
          fourthText, secondText, sendCodeText, thirdText);
    }
    // Control reaches here only through a break, and each break follows an assignment to id. That
    // is what lets the compiler accept id as definitely assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
