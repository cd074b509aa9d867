/*
 * Binds the voice1 layout: a LinearLayout root with twelve child views, namely a FrameLayout, two
 * ImageViews, a PlayerSeekBar, seven TextViews and a plain View. Both inflate overloads end in
 * bind, which finds every child by id in declaration order. bind either passes all references to
 * the private constructor or throws on the first missing one. The binding holds only these
 * references and adds no behaviour of its own.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.preparework.widget.PlayerSeekBar;

public final class FragmentVoice1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerSeekBar playSeek;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View view;

  private FragmentVoice1Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivNew, @NonNull ImageView ivPlay, @NonNull PlayerSeekBar playSeek,
      @NonNull TextView tv1, @NonNull TextView tvContent, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDesc, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime, @NonNull View view) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivNew = ivNew;
    this.ivPlay = ivPlay;
    this.playSeek = playSeek;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDesc = tvDesc;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoice1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout root and not the parent;
    // attachToParent true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_voice1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoice1Binding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    // The first null lookup breaks out with missingId naming that view; for example, a missing
    // play_seek stops the search after three successful lookups and reports playSeek.
    missingId: {
      missingId = "flTop";
      FrameLayout flTop = rootView.findViewById(R.id.fl_top);
      if (flTop == null) {
        break missingId;
      }

      missingId = "ivNew";
      ImageView ivNew = rootView.findViewById(R.id.iv_new);
      if (ivNew == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "playSeek";
      PlayerSeekBar playSeek = rootView.findViewById(R.id.play_seek);
      if (playSeek == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // This id is written in camelCase while most others use underscores; the field and the
      // reported name are tvCurrentTime either way, as with tvTotalTime below.
      missingId = "tvCurrentTime";
      TextView tvCurrentTime = rootView.findViewById(R.id.tvCurrentTime);
      if (tvCurrentTime == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTotalTime";
      TextView tvTotalTime = rootView.findViewById(R.id.tvTotalTime);
      if (tvTotalTime == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve children were found under rootView.
      return new FragmentVoice1Binding((LinearLayout) rootView, flTop, ivNew, ivPlay, playSeek,
          tv1, tvContent, tvCurrentTime, tvDesc, tvSpeed, tvTitle, tvTotalTime, view);
    }
    // Reachable only through a break, so missingId always names the view whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
