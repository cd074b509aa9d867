/*
 * Binds a feed-item layout with a ConstraintLayout root and fourteen child views: four ImageViews,
 * three LinearLayouts, a NineGridView, an EllipsizeTextView and five TextViews. Both inflate
 * overloads funnel into bind, which looks up every child once, in a fixed order, and builds the
 * binding only when all of them are present. Callers can then set text, images and click listeners
 * through the public fields without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.EllipsizeTextView;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;

public final class ItemFriendcircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several field names drop the iv, ll and tv prefixes of their ids: commitIcon is bound to
   * iv_commit and deleteLayout to ll_delete. The failure message uses the id-derived names, such
   * as ivCommit.
   */
  @NonNull
  public final ImageView commitIcon;

  @NonNull
  public final ImageView parseIcon;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView zhidingIcon;

  @NonNull
  public final LinearLayout commitLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout parseLayout;

  /**
   * NineGridView and EllipsizeTextView are the app's own widget classes; the casts in bind require
   * the layout to declare these types, or subclasses of them, under nineGrid and tv_content.
   */
  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final EllipsizeTextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParseNumber;

  @NonNull
  public final TextView tvTime;

  private ItemFriendcircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commitIcon, @NonNull ImageView parseIcon, @NonNull ImageView userIcon,
      @NonNull ImageView zhidingIcon, @NonNull LinearLayout commitLayout,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout parseLayout,
      @NonNull NineGridView nineGrid, @NonNull TextView tvCommentNumber,
      @NonNull EllipsizeTextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvParseNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commitIcon = commitIcon;
    this.parseIcon = parseIcon;
    this.userIcon = userIcon;
    this.zhidingIcon = zhidingIcon;
    this.commitLayout = commitLayout;
    this.deleteLayout = deleteLayout;
    this.parseLayout = parseLayout;
    this.nineGrid = nineGrid;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvParseNumber = tvParseNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendcircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendcircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters because attachToRoot is false; attaching is left to
    // the branch below, so the method returns this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_friendcircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendcircleBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name of the view about to be searched, then breaks out of the block if
    // the lookup returns null, so the throw after the block reports exactly that name. Example:
    // with every id present except ll_parse, seven lookups run, the seventh fails, and the message
    // ends in llParse; nineGrid through tvTime are not searched.
    missingId: {
      missingId = "ivCommit";
      ImageView commitIcon = (ImageView) rootView.findViewById(R.id.iv_commit);
      if (commitIcon == null) {
        break missingId;
      }

      missingId = "ivParse";
      ImageView parseIcon = (ImageView) rootView.findViewById(R.id.iv_parse);
      if (parseIcon == null) {
        break missingId;
      }

      missingId = "ivUser";
      ImageView userIcon = (ImageView) rootView.findViewById(R.id.iv_user);
      if (userIcon == null) {
        break missingId;
      }

      missingId = "ivZhiding";
      ImageView zhidingIcon = (ImageView) rootView.findViewById(R.id.iv_zhiding);
      if (zhidingIcon == null) {
        break missingId;
      }

      missingId = "llCommit";
      LinearLayout commitLayout = (LinearLayout) rootView.findViewById(R.id.ll_commit);
      if (commitLayout == null) {
        break missingId;
      }

      missingId = "llDelete";
      LinearLayout deleteLayout = (LinearLayout) rootView.findViewById(R.id.ll_delete);
      if (deleteLayout == null) {
        break missingId;
      }

      missingId = "llParse";
      LinearLayout parseLayout = (LinearLayout) rootView.findViewById(R.id.ll_parse);
      if (parseLayout == null) {
        break missingId;
      }

      missingId = "nineGrid";
      // The id nineGrid is already camel case, so missingId and the resource name read the same
      // here, unlike the underscored ids around it.
      NineGridView nineGrid = (NineGridView) rootView.findViewById(R.id.nineGrid);
      if (nineGrid == null) {
        break missingId;
      }

      missingId = "tvCommentNumber";
      TextView tvCommentNumber = (TextView) rootView.findViewById(R.id.tv_comment_number);
      if (tvCommentNumber == null) {
        break missingId;
      }

      missingId = "tvContent";
      EllipsizeTextView tvContent = (EllipsizeTextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvParseNumber";
      TextView tvParseNumber = (TextView) rootView.findViewById(R.id.tv_parse_number);
      if (tvParseNumber == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups succeeded. The argument order must match the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would compile but bind the wrong views.
      return new ItemFriendcircleBinding((ConstraintLayout) rootView, commitIcon, parseIcon, userIcon,
          zhidingIcon, commitLayout, deleteLayout, parseLayout, nineGrid, tvCommentNumber, tvContent,
          tvDelete, tvName, tvParseNumber, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
