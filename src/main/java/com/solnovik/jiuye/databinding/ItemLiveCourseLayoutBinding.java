/*
 * Gives typed access to a LinearLayout row holding a RelativeLayout plus text views for course
 * type, handout, date, status and title. Both inflate methods end in bind, which walks the six
 * child IDs in declaration order and stops at the first one not found. A binding is built only
 * when every lookup succeeds, so all fields are non-null once returned.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemLiveCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvHandout;

  @NonNull
  public final TextView tvLiveCourseDate;

  @NonNull
  public final TextView tvLiveCourseStatus;

  @NonNull
  public final TextView tvLiveCourseTitle;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private ItemLiveCourseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvCourseType,
      @NonNull TextView tvHandout, @NonNull TextView tvLiveCourseDate,
      @NonNull TextView tvLiveCourseStatus, @NonNull TextView tvLiveCourseTitle) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvCourseType = tvCourseType;
    this.tvHandout = tvHandout;
    this.tvLiveCourseDate = tvLiveCourseDate;
    this.tvLiveCourseStatus = tvLiveCourseStatus;
    this.tvLiveCourseTitle = tvLiveCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the row. The optional parent is used for layout
    // params and must be non-null for addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String id;
    // The order is relativeLayout, tvCourseType, tvHandout, tvLiveCourseDate, tvLiveCourseStatus,
    // tvLiveCourseTitle; a layout missing both the date and title views reports only
    // tvLiveCourseDate.
    missingId: {
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        id = "relativeLayout";
        break missingId;
      }

      TextView tvCourseType = rootView.findViewById(R.id.tv_course_type);
      if (tvCourseType == null) {
        id = "tvCourseType";
        break missingId;
      }

      TextView tvHandout = rootView.findViewById(R.id.tv_handout);
      if (tvHandout == null) {
        id = "tvHandout";
        break missingId;
      }

      TextView tvLiveCourseDate = rootView.findViewById(R.id.tv_live_course_date);
      if (tvLiveCourseDate == null) {
        id = "tvLiveCourseDate";
        break missingId;
      }

      TextView tvLiveCourseStatus = rootView.findViewById(R.id.tv_live_course_status);
      if (tvLiveCourseStatus == null) {
        id = "tvLiveCourseStatus";
        break missingId;
      }

      TextView tvLiveCourseTitle = rootView.findViewById(R.id.tv_live_course_title);
      if (tvLiveCourseTitle == null) {
        id = "tvLiveCourseTitle";
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new ItemLiveCourseLayoutBinding((LinearLayout) rootView, relativeLayout, tvCourseType,
          tvHandout, tvLiveCourseDate, tvLiveCourseStatus, tvLiveCourseTitle);
    }
    // The message ends with the field name, for example "Missing required view with ID:
    // tvHandout".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
