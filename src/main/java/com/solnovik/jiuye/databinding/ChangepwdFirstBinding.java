/*
 * Binds the changepwd_first layout: a LinearLayout root with three TextViews looked up by the IDs
 * text, tv_next and tv_phone. inflate creates the tree and hands it to bind. bind returns a
 * binding only when all three are present, and otherwise throws with the first missing name.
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

public final class ChangepwdFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  private ChangepwdFirstBinding(@NonNull LinearLayout root, @NonNull TextView text,
      @NonNull TextView tvNext, @NonNull TextView tvPhone) {
    this.root = root;
    this.text = text;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangepwdFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepwdFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than the parent; addView
    // performs the attach only on request.
    View root = inflater.inflate(R.layout.changepwd_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepwdFirstBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the lookup in progress. A break therefore reports exactly the view that
    // failed, e.g. "tvPhone" when only tv_phone is absent.
    missingId: {
      missingId = "text";
      // Any view under this ID must be a TextView, since the assignment's cast throws
      // ClassCastException otherwise.
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ChangepwdFirstBinding((LinearLayout) rootView, text, tvNext, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
