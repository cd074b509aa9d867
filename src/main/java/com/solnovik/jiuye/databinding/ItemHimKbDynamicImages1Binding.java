/*
 * Gives typed access to an inflated LinearLayout row that holds a comment layout, a circular icon,
 * a praise layout, a nine-grid view and four text views. Both inflate methods end in bind. bind
 * builds the binding only after every child lookup succeeds, so each public field is non-null once
 * an instance exists.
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
import com.solnovik.jiuye.ui.friend.comment.widget.CommentContentsLayout;
import com.solnovik.jiuye.widget.imageview.CircleImageView;
import com.solnovik.jiuye.widget.linearlayout.KBDynamicPraiseLayout;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;

public final class ItemHimKbDynamicImages1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentContentsLayout commentLayout;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final KBDynamicPraiseLayout kbDynamicLayout;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind after all eight views were found.
   */
  private ItemHimKbDynamicImages1Binding(@NonNull LinearLayout rootView,
      @NonNull CommentContentsLayout commentLayout, @NonNull CircleImageView ivIcon,
      @NonNull KBDynamicPraiseLayout kbDynamicLayout, @NonNull NineGridView nineGrid,
      @NonNull TextView tvName, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.ivIcon = ivIcon;
    this.kbDynamicLayout = kbDynamicLayout;
    this.nineGrid = nineGrid;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHimKbDynamicImages1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHimKbDynamicImages1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is this row rather than the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_him_kb_dynamic_images1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHimKbDynamicImages1Binding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String id;
    // Lookups run in a fixed order and break out of this labeled block at the first miss, so only
    // that view is reported even if several are absent.
    missingId: {
      CommentContentsLayout commentLayout = rootView.findViewById(R.id.comment_layout);
      if (commentLayout == null) {
        id = "commentLayout";
        break missingId;
      }

      CircleImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = "ivIcon";
        break missingId;
      }

      KBDynamicPraiseLayout kbDynamicLayout = rootView.findViewById(R.id.kb_dynamic_layout);
      if (kbDynamicLayout == null) {
        id = "kbDynamicLayout";
        break missingId;
      }

      NineGridView nineGrid = rootView.findViewById(R.id.nineGrid);
      if (nineGrid == null) {
        id = "nineGrid";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }

      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        id = "tvTag";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = "tvTime";
        break missingId;
      }

      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        id = "tvValue";
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemHimKbDynamicImages1Binding((LinearLayout) rootView, commentLayout, ivIcon,
          kbDynamicLayout, nineGrid, tvName, tvTag, tvTime, tvValue);
    }
    // Reached only through a break; for example, a layout lacking tv_tag fails with "Missing
    // required view with ID: tvTag".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
