/*
 * Binds the item_tab layout, a TextView root plus a child TextView with id text, to a holder whose
 * fields are fixed at construction.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private ItemTabBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but false for attaching lets the inflater size the root from the parent's
    // layout parameters without adding it. The addView call then does the attaching when asked.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    String id;
    // The labeled block lets each failed lookup jump straight to the throw below with id already
    // set; a full match returns from inside the block.
    missingId: {
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        id = "text";
        break missingId;
      }

      return new ItemTabBinding((TextView) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
