/*
 * Binds the video1 layout: a FrameLayout root holding a FrameLayout container and a
 * SampleCoverVideo view. inflate always inflates without attaching, optionally adds the root to
 * the parent, and passes it to bind. bind looks up both children by id and either builds the
 * binding or throws, naming the first one missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

public final class FragmentVideo1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llView;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  private FragmentVideo1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout llView,
      @NonNull SampleCoverVideo sampleCoverVideo) {
    this.rootView = rootView;
    this.llView = llView;
    this.sampleCoverVideo = sampleCoverVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideo1Binding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "llView";
      FrameLayout llView = rootView.findViewById(R.id.ll_view);
      if (llView == null) {
        break missingId;
      }

      missingId = "sampleCoverVideo";
      SampleCoverVideo sampleCoverVideo = rootView.findViewById(R.id.sampleCoverVideo);
      if (sampleCoverVideo == null) {
        break missingId;
      }

      // Both children were found; the root cast requires fragment_video1's root to be a
      // FrameLayout, otherwise a ClassCastException is thrown.
      return new FragmentVideo1Binding((FrameLayout) rootView, llView, sampleCoverVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
