/*
 * View binding for the fragment_mine1 layout, whose root is a SwipeRefreshLayout, holding eighteen
 * required child views in final fields. inflate inflates detached, adds the root to the parent
 * only when asked, and passes it to bind. bind runs eighteen findViewById lookups in a fixed order
 * inside a labeled block and either builds the binding from all of them or throws a
 * NullPointerException naming the first view it could not find. Callers use getRoot for the
 * top-level view and the public fields for the children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class FragmentMine1Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ConstraintLayout fl1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Found by id through findViewById, which also checks the view it is called on, so this may be
   * the root object itself if the root carries that id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDefaultPhone;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyCenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * backs the NonNull marks on all fields.
   */
  private FragmentMine1Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ConstraintLayout fl1, @NonNull ImageView iv1,
      @NonNull ImageView ivUser, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llMessage, @NonNull RelativeLayout rlPhone,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCollect,
      @NonNull TextView tvDefaultPhone, @NonNull TextView tvDownload, @NonNull TextView tvMessage,
      @NonNull TextView tvMyCenter, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSetting, @NonNull TextView tvSignature,
      @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fl1 = fl1;
    this.iv1 = iv1;
    this.ivUser = ivUser;
    this.llBottomView = llBottomView;
    this.llMessage = llMessage;
    this.rlPhone = rlPhone;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCollect = tvCollect;
    this.tvDefaultPhone = tvDefaultPhone;
    this.tvDownload = tvDownload;
    this.tvMessage = tvMessage;
    this.tvMyCenter = tvMyCenter;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSetting = tvSetting;
    this.tvSignature = tvSignature;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  /**
   * Returns the root passed to bind, which is not necessarily the same object as
   * swipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards with a null parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root, not the parent, and
    // bind receives the correct view.
    View root = inflater.inflate(R.layout.fragment_mine1, parent, false);
    if (attachToParent) {
      // Attachment is done by hand; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMine1Binding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that fails stores its name and breaks straight to the throw; the return inside
    // the block means the throw is only reached on a miss.
    missingId: {
      // The lookups run in this order, so when several views are absent, only the first one in
      // this sequence is named in the exception.
      LinearLayout contentView = (LinearLayout) rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        missingId = "contentView";
        break missingId;
      }

      ConstraintLayout fl1 = (ConstraintLayout) rootView.findViewById(R.id.fl_1);
      if (fl1 == null) {
        missingId = "fl1";
        break missingId;
      }

      ImageView iv1 = (ImageView) rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      ImageView ivUser = (ImageView) rootView.findViewById(R.id.iv_user);
      if (ivUser == null) {
        missingId = "ivUser";
        break missingId;
      }

      LinearLayout llBottomView = (LinearLayout) rootView.findViewById(R.id.ll_bottomView);
      if (llBottomView == null) {
        missingId = "llBottomView";
        break missingId;
      }

      LinearLayout llMessage = (LinearLayout) rootView.findViewById(R.id.ll_message);
      if (llMessage == null) {
        missingId = "llMessage";
        break missingId;
      }

      RelativeLayout rlPhone = (RelativeLayout) rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        missingId = "rlPhone";
        break missingId;
      }

      // The name stored on a miss is the lowercase "swiperefreshlayout", which differs from the
      // field name swipeRefreshLayout that receives this view.
      SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefreshlayout);
      if (swiperefreshlayout == null) {
        missingId = "swiperefreshlayout";
        break missingId;
      }

      TextView tvCollect = (TextView) rootView.findViewById(R.id.tv_collect);
      if (tvCollect == null) {
        missingId = "tvCollect";
        break missingId;
      }

      TextView tvDefaultPhone = (TextView) rootView.findViewById(R.id.tv_default_phone);
      if (tvDefaultPhone == null) {
        missingId = "tvDefaultPhone";
        break missingId;
      }

      TextView tvDownload = (TextView) rootView.findViewById(R.id.tv_download);
      if (tvDownload == null) {
        missingId = "tvDownload";
        break missingId;
      }

      TextView tvMessage = (TextView) rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      TextView tvMyCenter = (TextView) rootView.findViewById(R.id.tv_my_center);
      if (tvMyCenter == null) {
        missingId = "tvMyCenter";
        break missingId;
      }

      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      TextView tvSetting = (TextView) rootView.findViewById(R.id.tv_setting);
      if (tvSetting == null) {
        missingId = "tvSetting";
        break missingId;
      }

      TextView tvSignature = (TextView) rootView.findViewById(R.id.tv_signature);
      if (tvSignature == null) {
        missingId = "tvSignature";
        break missingId;
      }

      // Last lookup; if it succeeds all eighteen views are present and the block returns the new
      // binding.
      TextView unreadMsgNumber = (TextView) rootView.findViewById(R.id.unread_msg_number);
      if (unreadMsgNumber == null) {
        missingId = "unreadMsgNumber";
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is some other type, even after
      // every child lookup succeeded.
      return new FragmentMine1Binding((SwipeRefreshLayout) rootView, contentView, fl1, iv1, ivUser,
          llBottomView, llMessage, rlPhone, swiperefreshlayout, tvCollect, tvDefaultPhone,
          tvDownload, tvMessage, tvMyCenter, tvName, tvPhone, tvSetting, tvSignature,
          unreadMsgNumber);
    }
    // missingId is always assigned before any break, so the message names one view, e.g. "Missing
    // required view with ID: tvName" when tv_name is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
