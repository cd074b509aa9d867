/*
 * Gives typed access to the loading layout, a LinearLayout root holding a CircularProgress with id
 * loading_progress. Either inflate overload creates the tree and passes it to bind, which returns
 * the binding or throws NullPointerException naming loadingProgress.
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
import com.solnovik.jiuye.widget.progressbar.CircularProgress;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgress progress;

  private LoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgress progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String id;
    missingId: {
      CircularProgress progress = rootView.findViewById(R.id.loading_progress);
      if (progress == null) {
        id = "loadingProgress";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LoadingBinding((LinearLayout) rootView, progress);
    }
    // Reached only through the break above, which sets id, so the message always reads Missing
    // required view with ID: loadingProgress.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
