/*
 * Connects VideoFragment's two view fields to the views with matching ids in the given root, and
 * clears them again on unbind. The target reference is dropped on the first unbind, so a second
 * call throws IllegalStateException.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the root or the view has a different type; the quoted text
    // names the field in that error.
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sampleCoverVideo = null;
    target.ll_view = null;
  }
}
