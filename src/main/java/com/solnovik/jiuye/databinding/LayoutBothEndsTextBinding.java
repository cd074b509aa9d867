/*
 * Binds the two text views of layout_both_ends_text by inflating the layout straight into a
 * caller-given parent. That parent then serves as the binding's root and as the view that bind
 * searches.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutBothEndsTextBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  private LayoutBothEndsTextBinding(@NonNull View root, @NonNull TextView tvData,
      @NonNull TextView tvName) {
    this.root = root;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBothEndsTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is parent, because
    // both inflation and the later lookup need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. bind then searches parent, so getRoot
    // returns parent, not a view from the layout.
    inflater.inflate(R.layout.layout_both_ends_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBothEndsTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_data;
      missingId = "tvData";
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutBothEndsTextBinding(rootView, tvData, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
