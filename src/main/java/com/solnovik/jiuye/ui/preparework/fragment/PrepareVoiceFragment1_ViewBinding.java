/*
 * Wires PrepareVoiceFragment1 to its layout. The constructor looks up each bound view in the given
 * root, casts it and assigns it to the fragment's field, and gives the speed and play views click
 * listeners that call onViewClicked. unbind undoes this exactly once, clearing the fields and
 * listeners so the fragment no longer holds the views.
 */
package com.solnovik.jiuye.ui.preparework.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.preparework.widget.PlayerSeekBar;

public class PrepareVoiceFragment1_ViewBinding implements Unbinder {
  private PrepareVoiceFragment1 target;

  /**
   * Kept only so unbind can remove the click listener from the speed view; playView serves the
   * same purpose for the play button.
   */
  private View speedView;

  private View playView;

  @UiThread
  public PrepareVoiceFragment1_ViewBinding(final PrepareVoiceFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.play_seek, "field 'mSeekBar'", PlayerSeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tv_speed' and method 'onViewClicked'");
    target.tv_speed = Utils.castView(view, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    speedView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a fast
    // double tap does not toggle play or speed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onViewClicked'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
    target.fl_top = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'fl_top'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareVoiceFragment1 target = this.target;
    // A second unbind call fails here rather than clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's bound fields are null, so its code must not touch them once the
    // view is unbound.
    target.mSeekBar = null;
    target.tvCurrentTime = null;
    target.tvTotalTime = null;
    target.tv_speed = null;
    target.iv_play = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_content = null;
    target.iv_new = null;
    target.fl_top = null;

    // Removing the listeners drops the views' reference, held through the anonymous listeners, to
    // the fragment.
    speedView.setOnClickListener(null);
    speedView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
