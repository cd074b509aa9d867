/*
 * Binds the video layout: a LinearLayout root with a SampleCoverVideo, a LinearLayout container,
 * four TextViews, an ImageView and a plain View. Both inflate overloads end in bind, which
 * resolves the eight children by id in declaration order. The first child not found stops the
 * search and is named in a NullPointerException; otherwise all references go to the private
 * constructor. Callers reach the views only through the public final fields and getRoot.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llView, @NonNull SampleCoverVideo sampleCoverVideo,
      @NonNull TextView tv1, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llView = llView;
    this.sampleCoverVideo = sampleCoverVideo;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivNew";
      // findViewById searches rootView and its descendants, so an id such as tv_title, which the
      // training1 layout uses too, resolves only inside this tree.
      ImageView ivNew = rootView.findViewById(R.id.iv_new);
      if (ivNew == null) {
        break missingId;
      }

      missingId = "llView";
      LinearLayout llView = rootView.findViewById(R.id.ll_view);
      if (llView == null) {
        break missingId;
      }

      missingId = "sampleCoverVideo";
      SampleCoverVideo sampleCoverVideo = rootView.findViewById(R.id.sampleCoverVideo);
      if (sampleCoverVideo == null) {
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

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new FragmentVideoBinding((LinearLayout) rootView, ivNew, llView, sampleCoverVideo,
          tv1, tvContent, tvDesc, tvTitle, view);
    }
    // Example: a tree missing tv_desc yields "Missing required view with ID: tvDesc", and the two
    // lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
