/*
 * Gives callers direct references to the views in R.layout.fragment_mine so they are looked up
 * once, not on every access. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or from bind on a tree that already exists. bind searches for twenty-six
 * required views by ID in a fixed order. Only when all of them are found does it cast the root to
 * SwipeRefreshLayout and build the holder. The first missing view stops the search and raises a
 * NullPointerException that names it, and no field changes after construction.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

/**
 * Field types follow the view classes in the layout, not the name prefixes: tvFeatured, tvMistake,
 * tvNotes and tvSummarize are LinearLayouts, not TextViews.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RelativeLayout rlMy;

  /**
   * This view is found by its own ID search from the root, apart from rootView. It is the same
   * object as the root only if the root itself carries R.id.swiperefreshlayout, because
   * View.findViewById also checks the view it is called on.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final LinearLayout tvFeatured;

  @NonNull
  public final TextView tvGrowUp;

  @NonNull
  public final TextView tvHelpAndAbout1;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout tvMistake;

  @NonNull
  public final TextView tvMyCenter;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNotes;

  @NonNull
  public final TextView tvPscService;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final LinearLayout tvSummarize;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null.
   */
  private FragmentMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout contentView, @NonNull FrameLayout fl1, @NonNull ImageView iv1,
      @NonNull ImageView ivUser, @NonNull ImageView ivVip, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llMessage, @NonNull RelativeLayout rlMy,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull TextView tvCoupon,
      @NonNull TextView tvDownload, @NonNull LinearLayout tvFeatured, @NonNull TextView tvGrowUp,
      @NonNull TextView tvHelpAndAbout1, @NonNull TextView tvInviteFriends,
      @NonNull TextView tvMessage, @NonNull LinearLayout tvMistake, @NonNull TextView tvMyCenter,
      @NonNull TextView tvMyOrder, @NonNull TextView tvName, @NonNull LinearLayout tvNotes,
      @NonNull TextView tvPscService, @NonNull TextView tvShoppingCart,
      @NonNull TextView tvSignature, @NonNull LinearLayout tvSummarize,
      @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fl1 = fl1;
    this.iv1 = iv1;
    this.ivUser = ivUser;
    this.ivVip = ivVip;
    this.llBottomView = llBottomView;
    this.llMessage = llMessage;
    this.rlMy = rlMy;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvCoupon = tvCoupon;
    this.tvDownload = tvDownload;
    this.tvFeatured = tvFeatured;
    this.tvGrowUp = tvGrowUp;
    this.tvHelpAndAbout1 = tvHelpAndAbout1;
    this.tvInviteFriends = tvInviteFriends;
    this.tvMessage = tvMessage;
    this.tvMistake = tvMistake;
    this.tvMyCenter = tvMyCenter;
    this.tvMyOrder = tvMyOrder;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvPscService = tvPscService;
    this.tvShoppingCart = tvShoppingCart;
    this.tvSignature = tvSignature;
    this.tvSummarize = tvSummarize;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the layout root's size attributes
    // against, and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // stays false so that adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is set to the resource being searched before each lookup, and missingId records the name
    // reported if that lookup fails.
    int id;
    String missingId;
    // Any break leaves this labeled block past the return statement, so reaching the throw below
    // always means one lookup found nothing.
    missingId: {
      id = R.id.content_view;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. A view of another class under that ID fails the implicit cast with a
      // ClassCastException instead.
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        missingId = "contentView";
        break missingId;
      }

      id = R.id.fl_1;
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        missingId = "fl1";
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        missingId = "ivUser";
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        missingId = "ivVip";
        break missingId;
      }

      id = R.id.ll_bottomView;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        missingId = "llBottomView";
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        missingId = "llMessage";
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = rootView.findViewById(id);
      if (rlMy == null) {
        missingId = "rlMy";
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = rootView.findViewById(id);
      if (swiperefreshlayout == null) {
        missingId = "swiperefreshlayout";
        break missingId;
      }

      id = R.id.tv_coupon;
      // Example: if the layout lacks tv_coupon, the first nine lookups succeed and this tenth one
      // sets missingId to "tvCoupon". The method then throws "Missing required view with ID:
      // tvCoupon", and the later views are never searched.
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        missingId = "tvCoupon";
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        missingId = "tvDownload";
        break missingId;
      }

      id = R.id.tv_featured;
      LinearLayout tvFeatured = rootView.findViewById(id);
      if (tvFeatured == null) {
        missingId = "tvFeatured";
        break missingId;
      }

      id = R.id.tv_grow_up;
      TextView tvGrowUp = rootView.findViewById(id);
      if (tvGrowUp == null) {
        missingId = "tvGrowUp";
        break missingId;
      }

      id = R.id.tv_help_and_about1;
      TextView tvHelpAndAbout1 = rootView.findViewById(id);
      if (tvHelpAndAbout1 == null) {
        missingId = "tvHelpAndAbout1";
        break missingId;
      }

      id = R.id.tv_invite_friends;
      TextView tvInviteFriends = rootView.findViewById(id);
      if (tvInviteFriends == null) {
        missingId = "tvInviteFriends";
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      id = R.id.tv_mistake;
      LinearLayout tvMistake = rootView.findViewById(id);
      if (tvMistake == null) {
        missingId = "tvMistake";
        break missingId;
      }

      id = R.id.tv_my_center;
      TextView tvMyCenter = rootView.findViewById(id);
      if (tvMyCenter == null) {
        missingId = "tvMyCenter";
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = rootView.findViewById(id);
      if (tvMyOrder == null) {
        missingId = "tvMyOrder";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_notes;
      LinearLayout tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        missingId = "tvNotes";
        break missingId;
      }

      id = R.id.tv_psc_service;
      TextView tvPscService = rootView.findViewById(id);
      if (tvPscService == null) {
        missingId = "tvPscService";
        break missingId;
      }

      id = R.id.tv_shopping_cart;
      TextView tvShoppingCart = rootView.findViewById(id);
      if (tvShoppingCart == null) {
        missingId = "tvShoppingCart";
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        missingId = "tvSignature";
        break missingId;
      }

      id = R.id.tv_summarize;
      LinearLayout tvSummarize = rootView.findViewById(id);
      if (tvSummarize == null) {
        missingId = "tvSummarize";
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        missingId = "unreadMsgNumber";
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // SwipeRefreshLayout raises a ClassCastException here rather than the missing-view error.
      return new FragmentMineBinding((SwipeRefreshLayout) rootView, contentView, fl1, iv1, ivUser,
          ivVip, llBottomView, llMessage, rlMy, swiperefreshlayout, tvCoupon, tvDownload,
          tvFeatured, tvGrowUp, tvHelpAndAbout1, tvInviteFriends, tvMessage, tvMistake, tvMyCenter,
          tvMyOrder, tvName, tvNotes, tvPscService, tvShoppingCart, tvSignature, tvSummarize,
          unreadMsgNumber);
    }
    // The message uses the camel-case field name, such as "ivUser", not the resource name
    // "iv_user".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
