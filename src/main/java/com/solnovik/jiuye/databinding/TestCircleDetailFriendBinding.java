/*
 * Binds the test_circle_detail_friend layout, whose LinearLayout root holds nineteen child views.
 * These are five ImageViews, three LinearLayouts, six TextViews, a NineGridView, a
 * SmartRefreshLayout, a RecyclerView, a CommentBox2 and a plain View. The inflate overloads build
 * the tree from that layout and pass it to bind. bind resolves every child id in a fixed order and
 * hands all of them to the private constructor. Because bind throws on the first missing id, any
 * instance it returns has every field set, so callers can use the fields without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.friend.comment.widget.CommentBox2;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TestCircleDetailFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it with the view it was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivParse;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivZhiding;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llParse;

  /**
   * Typed to NineGridView, so the view at R.id.nineGrid must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final NineGridView nineGrid;

  /**
   * Typed to the SmartRefreshLayout library class, so the layout must declare that exact widget,
   * or a subclass, at refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParseNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so whatever widget the layout places at view1 satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Typed to CommentBox2, so the view at widget_comment must be of that class for bind to succeed.
   */
  @NonNull
  public final CommentBox2 widgetComment;

  private TestCircleDetailFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommit, @NonNull ImageView ivMember, @NonNull ImageView ivParse,
      @NonNull ImageView ivUser, @NonNull ImageView ivZhiding, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llParse, @NonNull NineGridView nineGrid,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull TextView tvParseNumber, @NonNull TextView tvTime,
      @NonNull View view1, @NonNull CommentBox2 widgetComment) {
    this.rootView = rootView;
    this.ivCommit = ivCommit;
    this.ivMember = ivMember;
    this.ivParse = ivParse;
    this.ivUser = ivUser;
    this.ivZhiding = ivZhiding;
    this.llComment = llComment;
    this.llDelete = llDelete;
    this.llParse = llParse;
    this.nineGrid = nineGrid;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvParseNumber = tvParseNumber;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.widgetComment = widgetComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no container from which to generate the root's layout
   * params. The result is also never attached.
   */
  @NonNull
  public static TestCircleDetailFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCircleDetailFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. The explicit
    // addView below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.test_circle_detail_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCircleDetailFriendBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId, so a break reports the first missing
    // view in this order. For example, if refresh_layout is absent, the nine lookups before it
    // succeed and the message ends in refreshLayout. A view that is present but of the wrong class
    // fails at the typed assignment with ClassCastException instead.
    missingId: {
      missingId = "ivCommit";
      ImageView ivCommit = rootView.findViewById(R.id.iv_commit);
      if (ivCommit == null) {
        break missingId;
      }

      missingId = "ivMember";
      ImageView ivMember = rootView.findViewById(R.id.iv_member);
      if (ivMember == null) {
        break missingId;
      }

      missingId = "ivParse";
      ImageView ivParse = rootView.findViewById(R.id.iv_parse);
      if (ivParse == null) {
        break missingId;
      }

      missingId = "ivUser";
      ImageView ivUser = rootView.findViewById(R.id.iv_user);
      if (ivUser == null) {
        break missingId;
      }

      missingId = "ivZhiding";
      ImageView ivZhiding = rootView.findViewById(R.id.iv_zhiding);
      if (ivZhiding == null) {
        break missingId;
      }

      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      missingId = "llDelete";
      LinearLayout llDelete = rootView.findViewById(R.id.ll_delete);
      if (llDelete == null) {
        break missingId;
      }

      missingId = "llParse";
      LinearLayout llParse = rootView.findViewById(R.id.ll_parse);
      if (llParse == null) {
        break missingId;
      }

      missingId = "nineGrid";
      // This id is camel case, unlike most others here, so the resource must be named nineGrid
      // rather than nine_grid.
      NineGridView nineGrid = rootView.findViewById(R.id.nineGrid);
      if (nineGrid == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvComment";
      RecyclerView rvComment = rootView.findViewById(R.id.rv_comment);
      if (rvComment == null) {
        break missingId;
      }

      missingId = "tvCommentNumber";
      TextView tvCommentNumber = rootView.findViewById(R.id.tv_comment_number);
      if (tvCommentNumber == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvParseNumber";
      TextView tvParseNumber = rootView.findViewById(R.id.tv_parse_number);
      if (tvParseNumber == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "view1";
      // The local is typed View, so this lookup can fail only through absence, never through a
      // type mismatch.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "widgetComment";
      CommentBox2 widgetComment = rootView.findViewById(R.id.widget_comment);
      if (widgetComment == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbouring parameters
      // share a type, such as the six TextViews, so swapping two would still compile but bind the
      // wrong views.
      return new TestCircleDetailFriendBinding((LinearLayout) rootView, ivCommit, ivMember,
          ivParse, ivUser, ivZhiding, llComment, llDelete, llParse, nineGrid, refreshLayout,
          rvComment, tvCommentNumber, tvContent, tvDelete, tvName, tvParseNumber, tvTime, view1,
          widgetComment);
    }
    // Reached only by a break, so the message always names the field whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
