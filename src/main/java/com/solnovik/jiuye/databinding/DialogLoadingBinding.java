/*
 * Binds the dialog_loading layout, a RelativeLayout root holding a
 * ProgressBarCircularIndeterminate and one TextView. Inflation goes through either overload into
 * bind, which finds both children and throws if one is missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.uiplugins.progress.ProgressBarCircularIndeterminate;
import com.solnovik.jiuye.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ProgressBarCircularIndeterminate progressBar;

  @NonNull
  public final TextView tvLoadingDesc;

  private DialogLoadingBinding(@NonNull RelativeLayout root,
      @NonNull ProgressBarCircularIndeterminate progressBar, @NonNull TextView tvLoadingDesc) {
    this.root = root;
    this.progressBar = progressBar;
    this.tvLoadingDesc = tvLoadingDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off and done separately, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    String missingId;
    // Unlike the other entries, the name recorded for the progress bar is "pgCenter", taken from
    // its ID pg_center, while the field is called progressBar. A tree without pg_center therefore
    // reports "pgCenter", not "progressBar". Only two lookups run, and the first absent view ends
    // the block.
    missingId: {
      missingId = "pgCenter";
      ProgressBarCircularIndeterminate progressBar = rootView.findViewById(R.id.pg_center);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvLoadingDesc";
      TextView tvLoadingDesc = rootView.findViewById(R.id.tv_loading_desc);
      if (tvLoadingDesc == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new DialogLoadingBinding((RelativeLayout) rootView, progressBar, tvLoadingDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
