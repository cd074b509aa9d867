/*
 * Wraps an empty-topic layout whose only exposed view is its LinearLayout root. inflate creates
 * the view, may add it to a parent, and passes it to bind. bind does no child lookups; it only
 * checks the root and casts it.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmptyTodayTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyTodayTopicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTodayTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTodayTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_today_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTodayTopicBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the sole guard, and its message is simply
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout throws ClassCastException here.
    return new EmptyTodayTopicBinding((LinearLayout) rootView);
  }
}
