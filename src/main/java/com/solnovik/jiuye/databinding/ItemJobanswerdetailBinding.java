/*
 * Wraps a LinearLayout row that holds three image views, a LinearLayout and four text views as
 * final public fields. inflate builds the view tree, optionally attaches it and then delegates to
 * bind, which resolves all eight children in a fixed order. Construction happens only after every
 * lookup succeeds, so a caller holding a binding can use each field without a null check.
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

public final class ItemJobanswerdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivParse;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llParse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParseNumber;

  @NonNull
  public final TextView tvSources;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, after all eight views were found.
   */
  private ItemJobanswerdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMember,
      @NonNull ImageView ivParse, @NonNull ImageView ivUser, @NonNull LinearLayout llParse,
      @NonNull TextView tvName, @NonNull TextView tvParseNumber, @NonNull TextView tvSources,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.ivParse = ivParse;
    this.ivUser = ivUser;
    this.llParse = llParse;
    this.tvName = tvName;
    this.tvParseNumber = tvParseNumber;
    this.tvSources = tvSources;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobanswerdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobanswerdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the row itself; the manual
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jobanswerdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobanswerdetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String id;
    // Checks run ivMember, ivParse, ivUser and llParse, then the text views; the first null stores
    // its field name in id and leaves the block.
    missingId: {
      ImageView ivMember = rootView.findViewById(R.id.iv_member);
      if (ivMember == null) {
        id = "ivMember";
        break missingId;
      }

      ImageView ivParse = rootView.findViewById(R.id.iv_parse);
      if (ivParse == null) {
        id = "ivParse";
        break missingId;
      }

      ImageView ivUser = rootView.findViewById(R.id.iv_user);
      if (ivUser == null) {
        id = "ivUser";
        break missingId;
      }

      LinearLayout llParse = rootView.findViewById(R.id.ll_parse);
      if (llParse == null) {
        id = "llParse";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }

      TextView tvParseNumber = rootView.findViewById(R.id.tv_parse_number);
      if (tvParseNumber == null) {
        id = "tvParseNumber";
        break missingId;
      }

      TextView tvSources = rootView.findViewById(R.id.tv_sources);
      if (tvSources == null) {
        id = "tvSources";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = "tvTime";
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemJobanswerdetailBinding((LinearLayout) rootView, ivMember, ivParse, ivUser,
          llParse, tvName, tvParseNumber, tvSources, tvTime);
    }
    // For example, a layout lacking tv_sources ends here with "Missing required view with ID:
    // tvSources".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
