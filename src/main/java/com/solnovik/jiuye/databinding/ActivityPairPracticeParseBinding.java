/*
 * Holds typed references to the views of the activity_pair_practice_parse layout, whose root is a
 * LinearLayout holding toolbar, list and video views. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or they call bind directly on a root that is
 * already inflated. bind finds every child by its resource id and builds the binding only once all
 * eight are found, so each public field is non-null for the life of the object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

public final class ActivityPairPracticeParseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout aboutAppbar;

  @NonNull
  public final ImageView ivXBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ActivityPairPracticeParseBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout aboutAppbar, @NonNull ImageView ivXBack,
      @NonNull RecyclerView recyclerView, @NonNull SampleCoverVideo sampleCoverVideo,
      @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView toolbarRight,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutAppbar = aboutAppbar;
    this.ivXBack = ivXBack;
    this.recyclerView = recyclerView;
    this.sampleCoverVideo = sampleCoverVideo;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPairPracticeParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not handed to the inflater, which always gets false. The parent, when given,
   * only supplies layout params, and the root is added to it afterwards with addView. A true flag
   * therefore needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPairPracticeParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pair_practice_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairPracticeParseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Lookups run in field order, and missingId is set before each one. If the RecyclerView is
    // absent, for example, the message ends in recyclerView even when later views are also
    // missing.
    missingId: {
      missingId = "aboutAppbar";
      AppBarLayout aboutAppbar = rootView.findViewById(R.id.about_appbar);
      if (aboutAppbar == null) {
        break missingId;
      }

      missingId = "ivXBack";
      ImageView ivXBack = rootView.findViewById(R.id.iv_xBack);
      if (ivXBack == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "sampleCoverVideo";
      SampleCoverVideo sampleCoverVideo = rootView.findViewById(R.id.sampleCoverVideo);
      if (sampleCoverVideo == null) {
        break missingId;
      }

      missingId = "statusBarView";
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarRight";
      TextView toolbarRight = rootView.findViewById(R.id.toolbar_right);
      if (toolbarRight == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityPairPracticeParseBinding((LinearLayout) rootView, aboutAppbar, ivXBack,
          recyclerView, sampleCoverVideo, statusBarView, toolbar, toolbarRight, toolbarTitle);
    }
    // Reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
