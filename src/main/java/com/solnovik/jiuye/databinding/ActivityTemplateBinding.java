/*
 * Binds the template layout to its LinearLayout root and six views: an AppBarLayout, an ImageView,
 * a plain View, an AppCompat Toolbar and two TextViews. Callers inflate R.layout.activity_template
 * or hand an existing tree to bind. bind checks each id in order, builds the object only when all
 * six exist, and otherwise throws with the first absent field's name. Its fields, ids and checks
 * match those of ActivitySuitePairPracticeParseBinding, and the two differ only in the layout
 * inflated.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.jiuye.R;

public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout aboutAppbar;

  @NonNull
  public final ImageView ivXBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout aboutAppbar, @NonNull ImageView ivXBack, @NonNull View statusBarView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRight, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutAppbar = aboutAppbar;
    this.ivXBack = ivXBack;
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

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the XML root are not turned into layout params.
    // The three-argument form lets a known container supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root. Attaching is done by hand below,
    // and only then must parent be non-null.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingId;
    // Each step stores its field name before searching. Example: if status_bar_view is absent, the
    // first two lookups pass and the exception names "statusBarView".
    missingId: {
      id = R.id.about_appbar;
      missingId = "aboutAppbar";
      AppBarLayout aboutAppbar = rootView.findViewById(id);
      if (aboutAppbar == null) {
        break missingId;
      }

      id = R.id.iv_xBack;
      missingId = "ivXBack";
      ImageView ivXBack = rootView.findViewById(id);
      if (ivXBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      missingId = "statusBarView";
      // Declared as a plain View, so the lookup succeeds whatever view class carries this id.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      missingId = "toolbarRight";
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is checked last, so a wrong root type fails with ClassCastException
      // only after every child is found.
      return new ActivityTemplateBinding((LinearLayout) rootView, aboutAppbar, ivXBack,
          statusBarView, toolbar, toolbarRight, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
