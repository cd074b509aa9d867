/*
 * Gives typed access to a contact row's avatar image, checkbox, header text and name text. A
 * caller gets an instance either from inflate, which builds the row from its layout and passes the
 * root to bind, or by calling bind on a root it already has. bind looks up each child by ID in a
 * fixed order. It returns a binding only when all four are found, and otherwise throws naming the
 * first missing one.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmRowContactWithCheckboxBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind casts whatever root it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView name;

  private EmRowContactWithCheckboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CheckBox checkbox, @NonNull TextView header, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.header = header;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmRowContactWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmRowContactWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can apply the root's layout attributes against it, but
    // attaching is always done separately below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.em_row_contact_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmRowContactWithCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingId;
    // The first lookup that returns null jumps to the throw with its name still in missingId; if
    // both checkbox and name are absent, the message ends in checkbox.
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.header;
      missingId = "header";
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new EmRowContactWithCheckboxBinding((LinearLayout) rootView, avatar, checkbox, header,
          name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
