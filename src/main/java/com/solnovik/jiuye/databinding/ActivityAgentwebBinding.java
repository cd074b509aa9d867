/*
 * Binds R.layout.activity_agentweb, whose LinearLayout root holds one required LinearLayout named
 * container. Since there is only a single lookup, bind checks it directly instead of tracking
 * names through a labeled block.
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

public final class ActivityAgentwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ActivityAgentwebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    // container is whatever findViewById returns for R.id.container inside rootView's tree.
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is the view that bind receives.
    View root = inflater.inflate(R.layout.activity_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentwebBinding bind(@NonNull View rootView) {
    // This is the only required view; if it is absent, the NullPointerException names container.
    LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("container"));
    }

    // The cast needs the layout root to be a LinearLayout.
    return new ActivityAgentwebBinding((LinearLayout) rootView, container);
  }
}
