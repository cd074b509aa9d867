/*
 * Binds a function entry with a LinearLayout root, an ImageView icon and a TextView label. bind
 * resolves the icon before the text and throws on the first absent id, so a returned binding never
 * holds a null view.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ItemFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the entry
    // root itself; a true attachToParent then adds it to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The message name follows the id iv and not the field name icon, so a missing icon is
      // reported as iv.
      missingId = "iv";
      ImageView icon = (ImageView) rootView.findViewById(R.id.iv);
      if (icon == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ItemFunctionBinding((LinearLayout) rootView, icon, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
