/*
 * Binds R.layout.activity_ashore_course_item, a ConstraintLayout root holding an ImageView and six
 * TextViews for a course's name, start and end times, apply count, price and remain. It searches
 * the same seven ids as ActivityAshoreCourseItem1Binding, but in this layout. inflate builds the
 * tree, bind finds the seven children in order, and the private constructor stores them. A missing
 * child stops the process with a NullPointerException instead of producing a partial binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityAshoreCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseRecommend;

  @NonNull
  public final TextView tvCourseApplyNum;

  @NonNull
  public final TextView tvCourseApplyPrice;

  @NonNull
  public final TextView tvCourseApplyRemain;

  @NonNull
  public final TextView tvCourseEndTime;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStartTime;

  /**
   * Private, so the only instances are the ones bind builds from views it has checked.
   */
  private ActivityAshoreCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseRecommend, @NonNull TextView tvCourseApplyNum,
      @NonNull TextView tvCourseApplyPrice, @NonNull TextView tvCourseApplyRemain,
      @NonNull TextView tvCourseEndTime, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseStartTime) {
    this.rootView = rootView;
    this.ivCourseRecommend = ivCourseRecommend;
    this.tvCourseApplyNum = tvCourseApplyNum;
    this.tvCourseApplyPrice = tvCourseApplyPrice;
    this.tvCourseApplyRemain = tvCourseApplyRemain;
    this.tvCourseEndTime = tvCourseEndTime;
    this.tvCourseName = tvCourseName;
    this.tvCourseStartTime = tvCourseStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast the inflated root to.
    return rootView;
  }

  @NonNull
  public static ActivityAshoreCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAshoreCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the item's root view rather than parent, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_ashore_course_item, parent, false);
    // parent must be non-null here; a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAshoreCourseItemBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // A null from any search breaks out with missingId naming that view; for example, a layout
    // lacking only iv_course_recommend fails on the first check with ivCourseRecommend.
    missingId: {
      missingId = "ivCourseRecommend";
      ImageView ivCourseRecommend = (ImageView) rootView.findViewById(R.id.iv_course_recommend);
      if (ivCourseRecommend == null) {
        break missingId;
      }

      missingId = "tvCourseApplyNum";
      TextView tvCourseApplyNum = (TextView) rootView.findViewById(R.id.tv_course_apply_num);
      if (tvCourseApplyNum == null) {
        break missingId;
      }

      missingId = "tvCourseApplyPrice";
      TextView tvCourseApplyPrice = (TextView) rootView.findViewById(R.id.tv_course_apply_price);
      if (tvCourseApplyPrice == null) {
        break missingId;
      }

      missingId = "tvCourseApplyRemain";
      TextView tvCourseApplyRemain =
          (TextView) rootView.findViewById(R.id.tv_course_apply_remain);
      if (tvCourseApplyRemain == null) {
        break missingId;
      }

      missingId = "tvCourseEndTime";
      TextView tvCourseEndTime = (TextView) rootView.findViewById(R.id.tv_course_end_time);
      if (tvCourseEndTime == null) {
        break missingId;
      }

      missingId = "tvCourseName";
      TextView tvCourseName = (TextView) rootView.findViewById(R.id.tv_course_name);
      if (tvCourseName == null) {
        break missingId;
      }

      missingId = "tvCourseStartTime";
      TextView tvCourseStartTime = (TextView) rootView.findViewById(R.id.tv_course_start_time);
      if (tvCourseStartTime == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivityAshoreCourseItemBinding((ConstraintLayout) rootView, ivCourseRecommend,
          tvCourseApplyNum, tvCourseApplyPrice, tvCourseApplyRemain, tvCourseEndTime,
          tvCourseName, tvCourseStartTime);
    }
    // Reached only by a break; a full pass returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
