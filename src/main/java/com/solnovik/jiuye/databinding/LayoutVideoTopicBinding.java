/*
 * Gives typed access to the layout_video_topic layout: a LinearLayout root holding a RecyclerView
 * and a SampleCoverVideo. The inflate overloads create the tree and funnel it into bind. bind
 * looks both views up by id and builds the binding, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

public final class LayoutVideoTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to the sampleCoverVideo id, so a missing view is reported under that id, not under this
   * field's name.
   */
  @NonNull
  public final SampleCoverVideo videoPlayer;

  private LayoutVideoTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout parameters but leaves
    // it detached until addView. addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTopicBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String id;
    // recyclerView is checked first, so with both views absent the message names recyclerView.
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = "recyclerView";
        break missingId;
      }

      SampleCoverVideo videoPlayer = rootView.findViewById(R.id.sampleCoverVideo);
      if (videoPlayer == null) {
        id = "sampleCoverVideo";
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new LayoutVideoTopicBinding((LinearLayout) rootView, recyclerView, videoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
