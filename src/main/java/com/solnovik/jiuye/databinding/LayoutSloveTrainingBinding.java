/*
 * Binds R.layout.layout_slove_training into a caller-supplied parent: inflate attaches the layout
 * and calls bind on the parent. bind finds two image views and two text views by id and keeps
 * them, with the parent as root, in final fields.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutSloveTrainingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView themeText;

  private LayoutSloveTrainingBinding(@NonNull View rootView, @NonNull ImageView rightIcon,
      @NonNull ImageView tagIcon, @NonNull TextView descText, @NonNull TextView themeText) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.tagIcon = tagIcon;
    this.descText = descText;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSloveTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is checked by hand because the annotation is not enforced at run time; the exception
    // message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored: with a non-null parent it is the parent itself, and the
    // children are looked up from parent below.
    inflater.inflate(R.layout.layout_slove_training, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSloveTrainingBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Lookups run in field order. With iv_right present and both iv_tag and tv_desc missing, the
    // exception names only "ivTag".
    missingId: {
      ImageView rightIcon = rootView.findViewById(R.id.iv_right);
      if (rightIcon == null) {
        missingId = "ivRight";
        break missingId;
      }

      ImageView tagIcon = rootView.findViewById(R.id.iv_tag);
      if (tagIcon == null) {
        missingId = "ivTag";
        break missingId;
      }

      TextView descText = rootView.findViewById(R.id.tv_desc);
      if (descText == null) {
        missingId = "tvDesc";
        break missingId;
      }

      TextView themeText = rootView.findViewById(R.id.tv_theme);
      if (themeText == null) {
        missingId = "tvTheme";
        break missingId;
      }

      return new LayoutSloveTrainingBinding(rootView, rightIcon, tagIcon, descText, themeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
