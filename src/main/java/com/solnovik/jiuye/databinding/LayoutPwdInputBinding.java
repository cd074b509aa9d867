/*
 * Binds R.layout.layout_pwd_input into a required parent: inflate attaches the layout, and bind
 * collects the EditText and its clear icon beneath that parent, keeping the parent as root.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutPwdInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView clearIcon;

  private LayoutPwdInputBinding(@NonNull View rootView, @NonNull EditText input,
      @NonNull ImageView clearIcon) {
    this.rootView = rootView;
    this.input = input;
    this.clearIcon = clearIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front with the message "parent", as the annotation is not
    // checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_pwd_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPwdInputBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Any missing view ends the block through break, and the throw then reports its camel-case id.
    // For instance, the message names "ivPwdClear" when the EditText exists but iv_pwd_clear does
    // not.
    missingId: {
      EditText input = rootView.findViewById(R.id.et_item);
      if (input == null) {
        missingId = "etItem";
        break missingId;
      }

      ImageView clearIcon = rootView.findViewById(R.id.iv_pwd_clear);
      if (clearIcon == null) {
        missingId = "ivPwdClear";
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is ever null.
      return new LayoutPwdInputBinding(rootView, input, clearIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
