/*
 * Binds the activity_photo_browse layout, whose FrameLayout root holds a HackyViewPager of photos,
 * a DotIndicator, a download text view and a background view. inflate creates the view tree and
 * bind resolves each child by id. bind fails as soon as a child is missing, so the fields are
 * never null afterwards.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.indicator.DotIndicator;
import com.solnovik.jiuye.widget.viewpager.HackyViewPager;

public final class ActivityPhotoBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DotIndicator dotIndicator;

  @NonNull
  public final HackyViewPager photoViewpager;

  @NonNull
  public final TextView tvDownload;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBackground;

  private ActivityPhotoBrowseBinding(@NonNull FrameLayout rootView,
      @NonNull DotIndicator dotIndicator, @NonNull HackyViewPager photoViewpager,
      @NonNull TextView tvDownload, @NonNull View vBackground) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.photoViewpager = photoViewpager;
    this.tvDownload = tvDownload;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, then attaches with addView only
   * when asked. Passing attachToParent as true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Checks run in the order dotIndicator, photoViewpager, tvDownload, vBackground. The first
    // null stops the search, and its name goes into the exception.
    missingId: {
      missingId = "dotIndicator";
      DotIndicator dotIndicator = rootView.findViewById(R.id.dot_indicator);
      if (dotIndicator == null) {
        break missingId;
      }

      missingId = "photoViewpager";
      HackyViewPager photoViewpager = rootView.findViewById(R.id.photo_viewpager);
      if (photoViewpager == null) {
        break missingId;
      }

      missingId = "tvDownload";
      TextView tvDownload = rootView.findViewById(R.id.tv_download);
      if (tvDownload == null) {
        break missingId;
      }

      missingId = "vBackground";
      View vBackground = rootView.findViewById(R.id.v_background);
      if (vBackground == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityPhotoBrowseBinding((FrameLayout) rootView, dotIndicator, photoViewpager,
          tvDownload, vBackground);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
