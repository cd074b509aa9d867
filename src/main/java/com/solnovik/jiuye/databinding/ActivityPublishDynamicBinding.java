/*
 * Binds the activity_publish_dynamic layout, a LinearLayout root with an EditText and a
 * PreviewImageView. It looks them up by the same ids, et_dynamic and preview_image_content, as the
 * four-view publish binding, but exposes only these two. bind fails at once if either view is
 * missing, so both fields are non-null on any returned binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.imageview.PreviewImageView;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDynamic;

  @NonNull
  public final PreviewImageView previewImageContent;

  private ActivityPublishDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDynamic, @NonNull PreviewImageView previewImageContent) {
    this.rootView = rootView;
    this.etDynamic = etDynamic;
    this.previewImageContent = previewImageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params during inflation. The root is attached
   * afterwards with addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // etDynamic is checked first, so if both views are absent the message names etDynamic.
    missingId: {
      missingId = "etDynamic";
      EditText etDynamic = rootView.findViewById(R.id.et_dynamic);
      if (etDynamic == null) {
        break missingId;
      }

      missingId = "previewImageContent";
      PreviewImageView previewImageContent = rootView.findViewById(R.id.preview_image_content);
      if (previewImageContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new ActivityPublishDynamicBinding((LinearLayout) rootView, etDynamic,
          previewImageContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
