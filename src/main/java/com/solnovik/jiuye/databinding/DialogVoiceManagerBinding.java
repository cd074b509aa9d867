/*
 * Wraps the dialog_voice_manager layout, a LinearLayout root with one Button found by ID. Each
 * inflate overload ends in bind, which makes the object only if that Button exists.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogVoiceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button startUnderstander;

  private DialogVoiceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button startUnderstander) {
    this.rootView = rootView;
    this.startUnderstander = startUnderstander;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params, while false leaves attaching to the next lines.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceManagerBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; a failed lookup throws immediately, naming
    // "startUnderstander".
    Button startUnderstander = (Button) rootView.findViewById(R.id.start_understander);
    if (startUnderstander == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("startUnderstander"));
    }
    // The cast requires the bound view to be a LinearLayout, otherwise a ClassCastException is
    // thrown.
    return new DialogVoiceManagerBinding((LinearLayout) rootView, startUnderstander);
  }
}
