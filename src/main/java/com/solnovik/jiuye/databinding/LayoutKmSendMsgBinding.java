/*
 * Binds the layout_km_send_msg resource: an EditText etMsg and a TextView tvSend under a
 * LinearLayout root. Inflation in either overload finishes in bind, which finds both children by
 * id. If a child is missing, bind throws NullPointerException instead of returning a binding with
 * a null field.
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

public final class LayoutKmSendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final TextView tvSend;

  private LayoutKmSendMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKmSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKmSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false keeps the root detached until the addView
    // below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_km_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKmSendMsgBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup for the error message.
    String missingId;
    // etMsg is looked up first. If it is missing, tvSend is not searched and the message ends in
    // "etMsg"; if only tv_send is missing, it ends in "tvSend".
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

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutKmSendMsgBinding((LinearLayout) rootView, etMsg, tvSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
