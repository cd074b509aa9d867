/*
 * Binds the activity_photo_preview layout, whose root is itself a PhotoView rather than a
 * container.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.solnovik.jiuye.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  /**
   * View.findViewById checks the view itself before any children, and a PhotoView is an ImageView
   * with no children to search. So whenever bind succeeds, this is the same object as rootView.
   */
  @NonNull
  public final PhotoView photoView;

  private ActivityPhotoPreviewBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. The root is attached afterwards with addView, so passing
   * true needs a non-null parent.
   */
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Fails with a message naming photoView when the root does not carry the photo_view id.
    missingId: {
      missingId = "photoView";
      PhotoView photoView = rootView.findViewById(R.id.photo_view);
      if (photoView == null) {
        break missingId;
      }

      return new ActivityPhotoPreviewBinding((PhotoView) rootView, photoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
