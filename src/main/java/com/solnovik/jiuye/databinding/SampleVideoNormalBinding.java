/*
 * Maps the sample_video_normal layout onto eighteen typed fields, using the same lookup pattern
 * and nearly the same order as SampleVideoLandBinding. It differs in three ways: a required
 * RelativeLayout previewLayout takes the place of lockScreen, start is typed as ENPlayView instead
 * of ImageView, and there is no lockScreen. inflate builds the tree, whose root is a
 * RelativeLayout, and bind looks up each id, returning the holder only when every view is present
 * and throwing for the first one that is missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class SampleVideoNormalBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout; bind casts the given root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout flVideoSpeed;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  /**
   * Only this binding requires preview_layout, so a tree that suits SampleVideoLandBinding fails
   * here unless it also has this view.
   */
  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  /**
   * ENPlayView from the enviews library; a layout that declares start as a plain ImageView fails
   * bind's cast with ClassCastException.
   */
  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv125;

  @NonNull
  public final TextView tv150;

  @NonNull
  public final TextView tv200;

  @NonNull
  public final TextView tvVideoSpeed;

  /**
   * Private; the parameters follow the field order, and each has passed bind's null check, so a
   * built holder has no null field.
   */
  private SampleVideoNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull FrameLayout flVideoSpeed, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull FrameLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView total, @NonNull TextView tv100, @NonNull TextView tv125,
      @NonNull TextView tv150, @NonNull TextView tv200, @NonNull TextView tvVideoSpeed) {
    this.rootView = rootView;
    this.back = back;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.flVideoSpeed = flVideoSpeed;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
    this.tv100 = tv100;
    this.tv125 = tv125;
    this.tv150 = tv150;
    this.tv200 = tv200;
    this.tvVideoSpeed = tvVideoSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; if attachToParent is true, parent must not
    // be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.sample_video_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleVideoNormalBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      // The order of the checks decides which name is reported: a tree missing both preview_layout
      // and tv_video_speed gives previewLayout.
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "bottomProgressbar";
      ProgressBar bottomProgressbar = (ProgressBar) rootView.findViewById(R.id.bottom_progressbar);
      if (bottomProgressbar == null) {
        break missingId;
      }

      missingId = "current";
      TextView current = (TextView) rootView.findViewById(R.id.current);
      if (current == null) {
        break missingId;
      }

      missingId = "flVideoSpeed";
      FrameLayout flVideoSpeed = (FrameLayout) rootView.findViewById(R.id.fl_video_speed);
      if (flVideoSpeed == null) {
        break missingId;
      }

      missingId = "fullscreen";
      ImageView fullscreen = (ImageView) rootView.findViewById(R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutTop";
      FrameLayout layoutTop = (FrameLayout) rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "loading";
      ENDownloadView loading = (ENDownloadView) rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "previewLayout";
      // A RelativeLayout nested inside the root; its own cast fails if the view with this id is of
      // another layout class.
      RelativeLayout previewLayout = (RelativeLayout) rootView.findViewById(R.id.preview_layout);
      if (previewLayout == null) {
        break missingId;
      }

      missingId = "progress";
      SeekBar progress = (SeekBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "start";
      // The cast comes before the null check, so a wrong class here gives ClassCastException and
      // not the missing-view message.
      ENPlayView start = (ENPlayView) rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingId = "surfaceContainer";
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      missingId = "total";
      TextView total = (TextView) rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      missingId = "tv100";
      TextView tv100 = (TextView) rootView.findViewById(R.id.tv_100);
      if (tv100 == null) {
        break missingId;
      }

      missingId = "tv125";
      TextView tv125 = (TextView) rootView.findViewById(R.id.tv_125);
      if (tv125 == null) {
        break missingId;
      }

      missingId = "tv150";
      TextView tv150 = (TextView) rootView.findViewById(R.id.tv_150);
      if (tv150 == null) {
        break missingId;
      }

      missingId = "tv200";
      TextView tv200 = (TextView) rootView.findViewById(R.id.tv_200);
      if (tv200 == null) {
        break missingId;
      }

      missingId = "tvVideoSpeed";
      TextView tvVideoSpeed = (TextView) rootView.findViewById(R.id.tv_video_speed);
      if (tvVideoSpeed == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a RelativeLayout.
      return new SampleVideoNormalBinding((RelativeLayout) rootView, back, bottomProgressbar,
          current, flVideoSpeed, fullscreen, layoutBottom, layoutTop, loading, previewLayout,
          progress, start, surfaceContainer, total, tv100, tv125, tv150, tv200, tvVideoSpeed);
    }
    // Reached only through a break; for example, a tree without tv_150 but with every id before it
    // ends with "Missing required view with ID: tv150".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
