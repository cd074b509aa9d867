/*
 * Holds the four views of the activity_face_group layout under a LinearLayout root, so callers can
 * use them as fields. Both inflate overloads end in bind, which checks editHollow, ilInput,
 * tvAddGroup and tvError in that order. It throws a NullPointerException naming the first of these
 * that is not found.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.linearlayout.IntegerLayout;
import com.solnovik.jiuye.widget.textview.edittext.SeparatedEditText;

public final class ActivityFaceGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeparatedEditText editHollow;

  @NonNull
  public final IntegerLayout ilInput;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvError;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityFaceGroupBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatedEditText editHollow, @NonNull IntegerLayout ilInput,
      @NonNull TextView tvAddGroup, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.editHollow = editHollow;
    this.ilInput = ilInput;
    this.tvAddGroup = tvAddGroup;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind expects, not the
    // parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_face_group, parent, false);
    if (attachToParent) {
      // A true attachToParent calls addView on parent directly, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceGroupBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "editHollow";
      SeparatedEditText editHollow = rootView.findViewById(R.id.edit_hollow);
      if (editHollow == null) {
        break missingId;
      }

      missingId = "ilInput";
      IntegerLayout ilInput = rootView.findViewById(R.id.il_input);
      if (ilInput == null) {
        break missingId;
      }

      missingId = "tvAddGroup";
      TextView tvAddGroup = rootView.findViewById(R.id.tv_add_group);
      if (tvAddGroup == null) {
        break missingId;
      }

      missingId = "tvError";
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityFaceGroupBinding((LinearLayout) rootView, editHollow, ilInput, tvAddGroup,
          tvError);
    }
    // For example, if the il_input view is missing, editHollow passes, the ilInput step breaks
    // out, and the message reads "Missing required view with ID: ilInput".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
