/*
 * Binds R.layout.layout_take_one_photo into a caller-supplied parent: inflate attaches the layout,
 * and bind looks up two FrameLayouts and one ImageView under the parent, keeping the parent as
 * root.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutTakeOnePhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout addPictureLayout;

  @NonNull
  public final FrameLayout addPictureAgainLayout;

  @NonNull
  public final ImageView pictureImage;

  /**
   * Private: instances come only from bind, which passes only views it has checked for null.
   */
  private LayoutTakeOnePhotoBinding(@NonNull View rootView, @NonNull FrameLayout addPictureLayout,
      @NonNull FrameLayout addPictureAgainLayout, @NonNull ImageView pictureImage) {
    this.rootView = rootView;
    this.addPictureLayout = addPictureLayout;
    this.addPictureAgainLayout = addPictureAgainLayout;
    this.pictureImage = pictureImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeOnePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message "parent", since the annotation does not check at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent; bind then searches parent's whole subtree, not just the new
    // content.
    inflater.inflate(R.layout.layout_take_one_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTakeOnePhotoBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Each failed lookup sets missingId and leaves the block. For example, with fl_add_picture
    // found but fl_add_picture_again absent, the error names "flAddPictureAgain" and iv_picture is
    // not searched.
    missingId: {
      FrameLayout addPictureLayout = rootView.findViewById(R.id.fl_add_picture);
      if (addPictureLayout == null) {
        missingId = "flAddPicture";
        break missingId;
      }

      FrameLayout addPictureAgainLayout = rootView.findViewById(R.id.fl_add_picture_again);
      if (addPictureAgainLayout == null) {
        missingId = "flAddPictureAgain";
        break missingId;
      }

      ImageView pictureImage = rootView.findViewById(R.id.iv_picture);
      if (pictureImage == null) {
        missingId = "ivPicture";
        break missingId;
      }

      return new LayoutTakeOnePhotoBinding(rootView, addPictureLayout, addPictureAgainLayout,
          pictureImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
