/*
 * Binds the dialog_reading_setting layout, whose RelativeLayout root holds a single LinearLayout
 * child. Both inflate paths lead to bind. bind finds that one child by ID and throws if it is
 * absent.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogReadingSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llContent;

  private DialogReadingSettingBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llContent) {
    this.root = root;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogReadingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new tree is built detached against the parent's layout params and added to the parent
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reading_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadingSettingBinding bind(@NonNull View rootView) {
    String missingId;
    // With one lookup, the only possible failure message names "llContent", and the block can exit
    // only for that view.
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogReadingSettingBinding((RelativeLayout) rootView, llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
