/*
 * Binds layout_float, a LinearLayout root with a LinearLayout ll_root and a count text view.
 * inflate creates the root and attaches it only on request, and bind resolves both views and
 * builds the holder.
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

public final class LayoutFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Kept apart from root in the binding; findViewById also matches the root, so if the root
   * carried ll_root both fields would hold the same view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCount;

  private LayoutFloatBinding(@NonNull LinearLayout root, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCount) {
    this.root = root;
    this.llRoot = llRoot;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_root;
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Only reached once both lookups succeeded; the cast demands a LinearLayout root.
      return new LayoutFloatBinding((LinearLayout) rootView, llRoot, tvCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
