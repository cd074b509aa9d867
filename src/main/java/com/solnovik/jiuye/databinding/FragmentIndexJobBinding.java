/*
 * Holds typed references to the views of the fragment_index_job layout: a LinearLayout root and
 * five child views, among them a TabLayout and a FrameLayout. Inflate creates the layout and
 * passes its root to bind. Bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Since the constructor is private and bind
 * calls it only after every lookup succeeds, a returned instance holds no null view.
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

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;

public final class FragmentIndexJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCity;

  /**
   * Reached only through bind, so every argument is already known to be non-null.
   */
  private FragmentIndexJobBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivSearch, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.frameLayout = frameLayout;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred so that the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_index_job, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexJobBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks for, so a miss reports that name.
    String missingId;
    // Each break jumps past the return to the throw, with missingId holding the name of the failed
    // lookup.
    missingId: {
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      // The recorded name is "framelayout", spelled as the id rather than as the field
      // frameLayout, so a miss here reports "Missing required view with ID: framelayout".
      missingId = "framelayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.framelayout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentIndexJobBinding((LinearLayout) rootView, fakeStatusBar, frameLayout,
          ivSearch, tabLayout, tvCity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
