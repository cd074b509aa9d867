/*
 * Binds the changepwd_second layout: a LinearLayout root holding a SeparatedEditText and four
 * TextViews. The inflate overloads build the tree and call bind. bind looks up the five IDs in
 * order and builds the binding only if every one resolves. It throws on the first one that does
 * not. The public final fields let callers work on these views without repeated lookups.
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
import com.solnovik.jiuye.widget.textview.edittext.SeparatedEditText;

public final class ChangepwdSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SeparatedEditText editHollow;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  private ChangepwdSecondBinding(@NonNull LinearLayout root,
      @NonNull SeparatedEditText editHollow, @NonNull TextView tvHint, @NonNull TextView tvNext,
      @NonNull TextView tvPhone, @NonNull TextView tvSendCode) {
    this.root = root;
    this.editHollow = editHollow;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangepwdSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepwdSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed so the method gets the inflated root back; with true, LayoutInflater would
    // return the parent.
    View root = inflater.inflate(R.layout.changepwd_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepwdSecondBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step assigns the view's name before searching. For example, if edit_hollow and tv_hint
    // resolve but tv_next does not, the exception reads "Missing required view with ID: tvNext".
    missingId: {
      missingId = "editHollow";
      // The result is cast to SeparatedEditText, so a plain EditText or other view under
      // edit_hollow throws ClassCastException here.
      SeparatedEditText editHollow = rootView.findViewById(R.id.edit_hollow);
      if (editHollow == null) {
        break missingId;
      }

      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      missingId = "tvNext";
      // R.id.tv_next is the same resource constant that ChangepwdFirstBinding uses, but each
      // lookup searches only the rootView passed to its own bind.
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvSendCode";
      TextView tvSendCode = rootView.findViewById(R.id.tv_send_code);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ChangepwdSecondBinding((LinearLayout) rootView, editHollow, tvHint, tvNext,
          tvPhone, tvSendCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
