/*
 * Wraps the activity_face_group_update layout, keeping only its LinearLayout root and a single
 * editHollow child. inflate hands the new root to bind, which finds editHollow by ID and builds
 * the holder. If editHollow is absent, bind throws a NullPointerException naming it instead.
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
import com.solnovik.jiuye.widget.textview.edittext.SeparatedEditText;

public final class ActivityFaceGroupUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeparatedEditText editHollow;

  private ActivityFaceGroupUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatedEditText editHollow) {
    this.rootView = rootView;
    this.editHollow = editHollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceGroupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params, and
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceGroupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so inflate returns this layout's root, which
    // bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_face_group_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceGroupUpdateBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "editHollow";
      SeparatedEditText editHollow = rootView.findViewById(R.id.edit_hollow);
      if (editHollow == null) {
        break missingId;
      }

      return new ActivityFaceGroupUpdateBinding((LinearLayout) rootView, editHollow);
    }
    // This is reached only when the single lookup above failed, so missingId is always
    // "editHollow" here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
