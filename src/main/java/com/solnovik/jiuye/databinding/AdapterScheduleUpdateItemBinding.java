/*
 * Binds the adapter_schedule_update_item layout and exposes seven of its children. Those children
 * are a RelativeLayout, an ImageView, an inner LinearLayout, three TextViews and a plain View.
 * inflate creates the tree and always hands it to bind. bind resolves the IDs one by one in
 * declaration order and builds the binding only if all are present. It reports the first missing
 * name otherwise. The fields are final and public, so callers update the child views directly
 * without further lookups.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class AdapterScheduleUpdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParse;

  @NonNull
  public final View viewStart;

  private AdapterScheduleUpdateItemBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout detailLayout, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llLayout, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvParse, @NonNull View viewStart) {
    this.root = root;
    this.detailLayout = detailLayout;
    this.ivStatus = ivStatus;
    this.llLayout = llLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvParse = tvParse;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterScheduleUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduleUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make LayoutInflater return the parent instead of the inflated root,
    // so false is used and attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.adapter_schedule_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScheduleUpdateItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records a name before its lookup. For example, if detail_layout and iv_status
    // exist but ll_layout does not, the break happens at the third check and the exception names
    // "llLayout".
    missingId: {
      missingId = "detailLayout";
      // The result is cast to RelativeLayout on assignment, so a view of another type under this
      // ID throws ClassCastException.
      RelativeLayout detailLayout = rootView.findViewById(R.id.detail_layout);
      if (detailLayout == null) {
        break missingId;
      }

      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      missingId = "llLayout";
      LinearLayout llLayout = rootView.findViewById(R.id.ll_layout);
      if (llLayout == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvParse";
      TextView tvParse = rootView.findViewById(R.id.tv_parse);
      if (tvParse == null) {
        break missingId;
      }

      missingId = "viewStart";
      // viewStart is typed as plain View, so any widget under view_start is accepted without a
      // cast failure.
      View viewStart = rootView.findViewById(R.id.view_start);
      if (viewStart == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new AdapterScheduleUpdateItemBinding((LinearLayout) rootView, detailLayout, ivStatus,
          llLayout, tvContent, tvName, tvParse, viewStart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
