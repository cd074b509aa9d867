/*
 * Binds the five views that PrepareVideoFragment uses: the player, the title, description and
 * content text views, and the new badge. It finds each one by id when constructed and sets all of
 * them back to null on unbind. Each lookup fails if the id is missing or the view has another
 * type. unbind clears target before the fields, so a repeated call throws instead of running
 * twice.
 */
package com.solnovik.jiuye.ui.preparework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

public class PrepareVideoFragment_ViewBinding implements Unbinder {
  private PrepareVideoFragment target;

  @UiThread
  public PrepareVideoFragment_ViewBinding(PrepareVideoFragment target, View source) {
    this.target = target;

    // The player is bound first; onPause, onDestroy, pauseVideoOnHostStop and CoverBitmapTask
    // check it for null because unbind resets it.
    target.mSampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'mSampleCoverVideo'", SampleCoverVideo.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareVideoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, the fragment's null checks on mSampleCoverVideo skip their player calls.
    target.mSampleCoverVideo = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_content = null;
    target.iv_new = null;
  }
}
