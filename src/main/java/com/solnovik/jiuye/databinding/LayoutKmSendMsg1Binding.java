/*
 * Binds the layout_km_send_msg1 resource, a LinearLayout root with an EditText etMsg, a TextView
 * tvSend and a view1 held as a plain View. Both inflate overloads reach bind, which finds the
 * three children by id in that order and builds the binding only if all are present. The first
 * missing one is named in a NullPointerException.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutKmSendMsg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final TextView tvSend;

  /**
   * Declared as View, so the lookup of view1 accepts any view type under that id.
   */
  @NonNull
  public final View view1;

  private LayoutKmSendMsg1Binding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull TextView tvSend, @NonNull View view1) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.tvSend = tvSend;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKmSendMsg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKmSendMsg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The root is added to it below through
    // addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_km_send_msg1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKmSendMsg1Binding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup for the error message.
    String missingId;
    // Lookups go etMsg, tvSend, view1. If et_msg is missing, the other two are never searched and
    // the message names "etMsg".
    missingId: {
      missingId = "etMsg";
      EditText etMsg = rootView.findViewById(R.id.et_msg);
      if (etMsg == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "view1";
      // Any view with this id satisfies the check; only its absence fails.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutKmSendMsg1Binding((LinearLayout) rootView, etMsg, tvSend, view1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
