/*
 * Wraps the activity_live_courses layout, a LinearLayout root holding one RecyclerView, so that
 * inflate or bind can hand callers a checked, non-null reference to that list.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityLiveCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLiveCourse;

  private ActivityLiveCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLiveCourse) {
    this.rootView = rootView;
    this.recyclerLiveCourse = recyclerLiveCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts to LinearLayout; if
    // attaching is asked for, addView does it, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_live_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCoursesBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_live_course;
      missingId = "recyclerLiveCourse";
      RecyclerView recyclerLiveCourse = rootView.findViewById(id);
      if (recyclerLiveCourse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, for example
      // when bind is handed a child instead of the layout root.
      return new ActivityLiveCoursesBinding((LinearLayout) rootView, recyclerLiveCourse);
    }
    // With only one lookup, the message can only name recyclerLiveCourse.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
