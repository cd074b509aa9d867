/*
 * Binds a LinearLayout row that holds a cover video player, a subsampling scale image view and two
 * text views. The inflate methods create the layout and hand its root to bind. bind resolves the
 * four children in order and throws on the first one absent, so a returned binding never holds a
 * null view.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  @NonNull
  public final SubsamplingScaleImageView subImageview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull SampleCoverVideo sampleCoverVideo,
      @NonNull SubsamplingScaleImageView subImageview, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sampleCoverVideo = sampleCoverVideo;
    this.subImageview = subImageview;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so bind gets the row
    // root, and the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String id;
    // Lookups stop at the first miss: if both sub_imageview and tv_title are absent, only
    // subImageview is named in the error.
    missingId: {
      SampleCoverVideo sampleCoverVideo = rootView.findViewById(R.id.sampleCoverVideo);
      if (sampleCoverVideo == null) {
        id = "sampleCoverVideo";
        break missingId;
      }

      SubsamplingScaleImageView subImageview = rootView.findViewById(R.id.sub_imageview);
      if (subImageview == null) {
        id = "subImageview";
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = "tvContent";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed in is not a LinearLayout.
      return new ItemImageViewBinding((LinearLayout) rootView, sampleCoverVideo, subImageview,
          tvContent, tvTitle);
    }
    // The message ends with the field name stored in id, for example "Missing required view with
    // ID: tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
