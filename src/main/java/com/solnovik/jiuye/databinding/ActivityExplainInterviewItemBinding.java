/*
 * Collects the ten child views of the activity_explain_interview_item layout, under a LinearLayout
 * root, into final fields so callers read them without their own lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks each view up by ID in a fixed
 * order, and the first lookup that returns null stops it with a NullPointerException naming that
 * view. The constructor is private and is called only after every lookup succeeds, so a holder
 * never has a null field.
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
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityExplainInterviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivInspection;

  @NonNull
  public final LinearLayout layoutAnalysis;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvInspection;

  @NonNull
  public final TextView tvInspectionPoint;

  @NonNull
  public final TextView tvLookOver;

  @NonNull
  public final TextView tvSources;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicNum;

  /**
   * Only bind calls this, and only after all ten lookups succeeded; it stores the references and
   * checks nothing itself.
   */
  private ActivityExplainInterviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivInspection,
      @NonNull LinearLayout layoutAnalysis, @NonNull TextView tvAnalysis,
      @NonNull TextView tvInspection, @NonNull TextView tvInspectionPoint,
      @NonNull TextView tvLookOver, @NonNull TextView tvSources, @NonNull TextView tvTopic,
      @NonNull TextView tvTopicNum) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivInspection = ivInspection;
    this.layoutAnalysis = layoutAnalysis;
    this.tvAnalysis = tvAnalysis;
    this.tvInspection = tvInspection;
    this.tvInspectionPoint = tvInspectionPoint;
    this.tvLookOver = tvLookOver;
    this.tvSources = tvSources;
    this.tvTopic = tvTopic;
    this.tvTopicNum = tvTopicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplainInterviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // placing getRoot() in a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainInterviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attach stays
    // false so inflate returns this layout's own root rather than the parent, and bind depends on
    // that because it casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.activity_explain_interview_item, parent, false);
    // Attaching is done here by hand, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainInterviewItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // The labeled block lets any failed lookup jump past the return to the throw below, with
    // missingId still naming the view that was not found.
    missingId: {
      missingId = "ivCollect";
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      missingId = "ivInspection";
      ImageView ivInspection = rootView.findViewById(R.id.iv_inspection);
      if (ivInspection == null) {
        break missingId;
      }

      missingId = "layoutAnalysis";
      LinearLayout layoutAnalysis = rootView.findViewById(R.id.layout_analysis);
      if (layoutAnalysis == null) {
        break missingId;
      }

      missingId = "tvAnalysis";
      TextView tvAnalysis = rootView.findViewById(R.id.tv_analysis);
      if (tvAnalysis == null) {
        break missingId;
      }

      missingId = "tvInspection";
      TextView tvInspection = rootView.findViewById(R.id.tv_inspection);
      if (tvInspection == null) {
        break missingId;
      }

      missingId = "tvInspectionPoint";
      TextView tvInspectionPoint = rootView.findViewById(R.id.tv_inspection_point);
      if (tvInspectionPoint == null) {
        break missingId;
      }

      missingId = "tvLookOver";
      TextView tvLookOver = rootView.findViewById(R.id.tv_look_over);
      if (tvLookOver == null) {
        break missingId;
      }

      missingId = "tvSources";
      TextView tvSources = rootView.findViewById(R.id.tv_sources);
      if (tvSources == null) {
        break missingId;
      }

      missingId = "tvTopic";
      TextView tvTopic = rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      missingId = "tvTopicNum";
      TextView tvTopicNum = rootView.findViewById(R.id.tv_topic_num);
      if (tvTopicNum == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityExplainInterviewItemBinding((LinearLayout) rootView, ivCollect,
          ivInspection, layoutAnalysis, tvAnalysis, tvInspection, tvInspectionPoint, tvLookOver,
          tvSources, tvTopic, tvTopicNum);
    }
    // This is reached only through a break. For example, if tv_look_over is absent, the seven
    // earlier checks pass, missingId is "tvLookOver", and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
