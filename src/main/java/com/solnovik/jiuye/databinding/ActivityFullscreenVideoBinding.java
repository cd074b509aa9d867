/*
 * Gives typed access to the activity_fullscreen_video layout: a LinearLayout root holding one
 * SampleCoverVideo. inflate builds the tree and passes its root to bind. bind looks up
 * sampleCoverVideo by ID and either wraps both views in a holder or throws a NullPointerException
 * naming the missing view.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

public final class ActivityFullscreenVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  /**
   * The constructor is private, so bind is the only caller, and it passes only references it has
   * already checked for null.
   */
  private ActivityFullscreenVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SampleCoverVideo sampleCoverVideo) {
    this.rootView = rootView;
    this.sampleCoverVideo = sampleCoverVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. attach is false so the returned view is this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "sampleCoverVideo";
      SampleCoverVideo sampleCoverVideo = rootView.findViewById(R.id.sampleCoverVideo);
      if (sampleCoverVideo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException before the holder exists.
      return new ActivityFullscreenVideoBinding((LinearLayout) rootView, sampleCoverVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
