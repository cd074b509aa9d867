/*
 * Binds the activity_material layout, a LinearLayout root with a single TextView, and through bind
 * makes sure the TextView exists before an instance is built.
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

public final class ActivityMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ActivityMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; if
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.text;
      missingId = "text";
      // findViewById searches the whole subtree; the assignment casts to TextView, so a view of
      // another class with this id throws ClassCastException.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast fails if bind is given a view that is not a LinearLayout.
      return new ActivityMaterialBinding((LinearLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
