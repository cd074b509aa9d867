/*
 * Binds the common_scratch_title_bar layout, a LinearLayout root with a chronometer, an app bar, a
 * status bar view, a toolbar and two text views, to typed fields. inflate creates the tree and
 * hands its root to bind. bind resolves each child in a fixed order and stops at the first absent
 * one, throwing with that view's name. Otherwise it builds an instance whose fields are all
 * non-null, and those fields never change afterwards.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.jiuye.R;

public final class CommonScratchTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScratchPaper;

  @NonNull
  public final TextView tvTitle;

  private CommonScratchTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull AppBarLayout appBar, @NonNull View statusBarView,
      @NonNull Toolbar toolbar, @NonNull TextView tvScratchPaper, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.appBar = appBar;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvScratchPaper = tvScratchPaper;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonScratchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonScratchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by addView so bind always
    // receives the new root, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_scratch_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonScratchTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "chronometer";
      // chronometer is checked first, so when several views are absent the message names
      // chronometer even though others would also fail.
      Chronometer chronometer = rootView.findViewById(R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      missingId = "commonScratchTitleBar";
      AppBarLayout appBar = rootView.findViewById(R.id.common_scratch_title_bar);
      if (appBar == null) {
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

      missingId = "tvScratchPaper";
      TextView tvScratchPaper = rootView.findViewById(R.id.tv_scratch_paper);
      if (tvScratchPaper == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast follows the lookups, a root that is not a LinearLayout surfaces as a
      // ClassCastException, and only when every child was found.
      return new CommonScratchTitleBarBinding((LinearLayout) rootView, chronometer, appBar,
          statusBarView, toolbar, tvScratchPaper, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
