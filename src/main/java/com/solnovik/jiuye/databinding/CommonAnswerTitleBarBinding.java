/*
 * Binds the common_answer_title_bar layout, a LinearLayout root holding an app bar, a status bar
 * view, a toolbar and three text views, to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks each view up once in a fixed order and throws on the first one absent,
 * so every field of a returned instance is non-null. The same bind also serves a tree inflated
 * elsewhere, as long as its root is a LinearLayout.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.jiuye.R;

public final class CommonAnswerTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnswerSheet;

  @NonNull
  public final TextView tvScratchPaper;

  @NonNull
  public final TextView tvTitle;

  private CommonAnswerTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View statusBarView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAnswerSheet, @NonNull TextView tvScratchPaper,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvAnswerSheet = tvAnswerSheet;
    this.tvScratchPaper = tvScratchPaper;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAnswerTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAnswerTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself. The parent, if
    // given, only shapes the root's layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.common_answer_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAnswerTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    missingId: {
      // The reported name follows the layout ID, so a missing appBar shows up as
      // commonAnswerTitleBar in the exception message.
      missingId = "commonAnswerTitleBar";
      AppBarLayout appBar = rootView.findViewById(R.id.common_answer_title_bar);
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

      missingId = "tvAnswerSheet";
      TextView tvAnswerSheet = rootView.findViewById(R.id.tv_answer_sheet);
      if (tvAnswerSheet == null) {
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

      // The cast runs only after every lookup succeeds. A root of any type other than LinearLayout
      // fails here with a ClassCastException instead of the missing-view exception.
      return new CommonAnswerTitleBarBinding((LinearLayout) rootView, appBar, statusBarView,
          toolbar, tvAnswerSheet, tvScratchPaper, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
