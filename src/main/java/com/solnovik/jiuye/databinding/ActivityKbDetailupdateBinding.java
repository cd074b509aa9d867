/*
 * Binds the activity_kb_detailupdate layout into a holder of seventeen child views under a
 * RelativeLayout root: images, texts, a toolbar with a title, a refresh layout, a list and two
 * plain views. The inflate methods inflate the layout and pass the root to bind, which checks each
 * id in a fixed order and builds the holder only when every view is found. A missing view makes
 * bind throw a NullPointerException whose message names the first id that failed, so the layout
 * and these lookups must be kept in step.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityKbDetailupdateBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind requires the given view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivJubao;

  @NonNull
  public final ImageView ivMemberLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Comes from the SmartRefreshLayout library, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvKbFriends;

  /**
   * This is the androidx Toolbar, not the framework one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvStatus;

  /**
   * It is looked up under the id view, and errors name it "view".
   */
  @NonNull
  public final View viewDivider;

  /**
   * bind calls this only after every lookup has returned non-null, so every field is set and holds
   * a non-null view.
   */
  private ActivityKbDetailupdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull ImageView ivJubao,
      @NonNull ImageView ivMemberLogo, @NonNull ImageView ivStatus, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvKbFriends,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull View topView,
      @NonNull TextView tvMark, @NonNull TextView tvNick, @NonNull TextView tvNumber,
      @NonNull TextView tvSignature, @NonNull TextView tvStatus, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivJubao = ivJubao;
    this.ivMemberLogo = ivMemberLogo;
    this.ivStatus = ivStatus;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvKbFriends = rvKbFriends;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topView = topView;
    this.tvMark = tvMark;
    this.tvNick = tvNick;
    this.tvNumber = tvNumber;
    this.tvSignature = tvSignature;
    this.tvStatus = tvStatus;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKbDetailupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKbDetailupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters, and addView attaches the root if
    // asked; with attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_kb_detailupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKbDetailupdateBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in the same order as the constructor parameters. Each one first records its
    // name in missingId, so the first absent view decides the message and no later lookup runs.
    missing: {
      missingId = "ivAvatar";
      // findViewById infers its return type from the variable, so a view of the wrong class under
      // an id throws ClassCastException rather than taking the missing path.
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missing;
      }

      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missing;
      }

      missingId = "ivJubao";
      ImageView ivJubao = rootView.findViewById(R.id.iv_jubao);
      if (ivJubao == null) {
        break missing;
      }

      missingId = "ivMemberLogo";
      ImageView ivMemberLogo = rootView.findViewById(R.id.iv_member_logo);
      if (ivMemberLogo == null) {
        break missing;
      }

      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missing;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missing;
      }

      missingId = "refreshLayout";
      // The inferred cast here needs a SmartRefreshLayout; a plain layout under this id fails at
      // this line.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missing;
      }

      missingId = "rvKbFriends";
      RecyclerView rvKbFriends = rootView.findViewById(R.id.rv_kb_friends);
      if (rvKbFriends == null) {
        break missing;
      }

      missingId = "toolbar";
      // The cast targets the androidx Toolbar, so a framework Toolbar under this id throws
      // ClassCastException.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missing;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missing;
      }

      missingId = "topView";
      View topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        break missing;
      }

      missingId = "tvMark";
      TextView tvMark = rootView.findViewById(R.id.tv_mark);
      if (tvMark == null) {
        break missing;
      }

      missingId = "tvNick";
      TextView tvNick = rootView.findViewById(R.id.tv_nick);
      if (tvNick == null) {
        break missing;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missing;
      }

      missingId = "tvSignature";
      TextView tvSignature = rootView.findViewById(R.id.tv_signature);
      if (tvSignature == null) {
        break missing;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missing;
      }

      // The name reported is "view", matching the id, even though the field is viewDivider.
      missingId = "view";
      View viewDivider = rootView.findViewById(R.id.view);
      if (viewDivider == null) {
        break missing;
      }

      // Casts the root to RelativeLayout; any other root class throws ClassCastException even when
      // every child was found.
      return new ActivityKbDetailupdateBinding((RelativeLayout) rootView, ivAvatar, ivEdit,
          ivJubao, ivMemberLogo, ivStatus, llTop, refreshLayout, rvKbFriends, toolbar,
          toolbarTitle, topView, tvMark, tvNick, tvNumber, tvSignature, tvStatus, viewDivider);
    }
    // For example, if tv_nick is absent, the checks for ivAvatar through tvMark pass, and the
    // message becomes "Missing required view with ID: tvNick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
