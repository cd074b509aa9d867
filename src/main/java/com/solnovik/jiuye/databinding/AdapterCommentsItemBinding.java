/*
 * Binds the adapter_comments_item layout, a ConstraintLayout holding an avatar, several comment
 * texts and two nested RecyclerViews, to typed fields. inflate builds the tree and bind resolves
 * the nine ids in order. bind then builds the holder or throws a NullPointerException naming the
 * first missing id. The field names differ from the ids: avatar comes from R.id.iv_comments_avatar
 * and childCommentsList from R.id.rv_child_comments, so mapping a field to its view means reading
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class AdapterCommentsItemBinding implements ViewBinding {
  /**
   * Root view; it must be a ConstraintLayout because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Both RecyclerViews are plain lookups; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView childCommentsList;

  @NonNull
  public final RecyclerView commentImages;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentLike;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView commentRecommend;

  @NonNull
  public final TextView commentTime;

  /**
   * Argument order must match the call at the end of bind; six parameters are TextViews, so
   * swapping two of them compiles and silently binds the wrong view.
   */
  private AdapterCommentsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull RecyclerView childCommentsList, @NonNull RecyclerView commentImages,
      @NonNull TextView commentContent, @NonNull TextView commentLike,
      @NonNull TextView commentName, @NonNull TextView commentNum,
      @NonNull TextView commentRecommend, @NonNull TextView commentTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.childCommentsList = childCommentsList;
    this.commentImages = commentImages;
    this.commentContent = commentContent;
    this.commentLike = commentLike;
    this.commentName = commentName;
    this.commentNum = commentNum;
    this.commentRecommend = commentRecommend;
    this.commentTime = commentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the layout root, not parent, comes back, then attaches it by
   * hand; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static AdapterCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    // Error names come from the ids, not the fields: a missing avatar is reported as
    // "ivCommentsAvatar", so the message will not match the field name used in code.
    missingId: {
      missingId = "ivCommentsAvatar";
      ImageView avatar = rootView.findViewById(R.id.iv_comments_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "rvChildComments";
      RecyclerView childCommentsList = rootView.findViewById(R.id.rv_child_comments);
      if (childCommentsList == null) {
        break missingId;
      }

      missingId = "rvCommentsImages";
      RecyclerView commentImages = rootView.findViewById(R.id.rv_comments_images);
      if (commentImages == null) {
        break missingId;
      }

      missingId = "tvCommentsContent";
      TextView commentContent = rootView.findViewById(R.id.tv_comments_content);
      if (commentContent == null) {
        break missingId;
      }

      missingId = "tvCommentsLike";
      TextView commentLike = rootView.findViewById(R.id.tv_comments_like);
      if (commentLike == null) {
        break missingId;
      }

      missingId = "tvCommentsName";
      TextView commentName = rootView.findViewById(R.id.tv_comments_name);
      if (commentName == null) {
        break missingId;
      }

      missingId = "tvCommentsNum";
      TextView commentNum = rootView.findViewById(R.id.tv_comments_num);
      if (commentNum == null) {
        break missingId;
      }

      missingId = "tvCommentsRecommand";
      // The id and the reported name use the spelling "recommand", while the field is
      // commentRecommend; renaming the id means updating both this lookup and the string above it.
      TextView commentRecommend = rootView.findViewById(R.id.tv_comments_recommand);
      if (commentRecommend == null) {
        break missingId;
      }

      missingId = "tvCommentsTime";
      TextView commentTime = rootView.findViewById(R.id.tv_comments_time);
      if (commentTime == null) {
        break missingId;
      }

      // Cast only after all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AdapterCommentsItemBinding((ConstraintLayout) rootView, avatar, childCommentsList,
          commentImages, commentContent, commentLike, commentName, commentNum, commentRecommend,
          commentTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
