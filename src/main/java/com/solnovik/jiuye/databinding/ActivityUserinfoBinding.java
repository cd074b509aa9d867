/*
 * Binds the activity_userinfo layout, whose SmartRefreshLayout root holds frame rows, a circular
 * image, a status view, a RecyclerView, text views and a CommentBox. inflate creates the tree, and
 * bind looks up twenty views by ID in a fixed order. The first lookup that returns null ends the
 * search and raises a NullPointerException naming that field. When every lookup succeeds, all
 * references are stored once in final fields behind a private constructor, and callers reach the
 * tree through getRoot.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.friend.comment.widget.CommentBox;
import com.solnovik.jiuye.widget.imageview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds exactly one reference per listed ID; a layout change that drops or renames one of these
 * IDs makes bind fail at runtime rather than leaving a field null.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flGender;

  @NonNull
  public final FrameLayout flKbNumber;

  @NonNull
  public final FrameLayout flNickName;

  @NonNull
  public final FrameLayout flPhoneCode;

  @NonNull
  public final FrameLayout flScanCode;

  @NonNull
  public final FrameLayout flSignature;

  /**
   * Declared as the CircleImageView type, so the view with ID iv_icon must be that class or a
   * subclass. findViewById is generic, and a view of another class fails with ClassCastException
   * when it is assigned in bind.
   */
  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Like ivIcon, typed to a library class: the layout's multipleStatusView element must be a
   * MultipleStatusView or the assignment in bind throws.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Found by ID under the root and kept apart from rootView; if the root itself has the
   * refreshLayout ID, findViewById returns the root and the two fields are the same object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvKbFriends;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvDeliveryAddressManagement;

  @NonNull
  public final TextView tvExamInfoChange;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvKbNumber;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed to the app's CommentBox, so the widget_comment element must be that class for bind to
   * succeed.
   */
  @NonNull
  public final CommentBox widgetComment;

  /**
   * Performs no checks of its own; bind guarantees that every argument is non-null before calling
   * it.
   */
  private ActivityUserinfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flGender, @NonNull FrameLayout flKbNumber,
      @NonNull FrameLayout flNickName, @NonNull FrameLayout flPhoneCode,
      @NonNull FrameLayout flScanCode, @NonNull FrameLayout flSignature,
      @NonNull CircleImageView ivIcon, @NonNull MultipleStatusView multipleStatusView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvKbFriends,
      @NonNull TextView tvChangePhone, @NonNull TextView tvDeliveryAddressManagement,
      @NonNull TextView tvExamInfoChange, @NonNull TextView tvGender, @NonNull TextView tvKbNumber,
      @NonNull TextView tvNickName, @NonNull TextView tvSignature, @NonNull TextView tvStatus,
      @NonNull TextView tvTag, @NonNull CommentBox widgetComment) {
    this.rootView = rootView;
    this.flGender = flGender;
    this.flKbNumber = flKbNumber;
    this.flNickName = flNickName;
    this.flPhoneCode = flPhoneCode;
    this.flScanCode = flScanCode;
    this.flSignature = flSignature;
    this.ivIcon = ivIcon;
    this.multipleStatusView = multipleStatusView;
    this.refreshLayout = refreshLayout;
    this.rvKbFriends = rvKbFriends;
    this.tvChangePhone = tvChangePhone;
    this.tvDeliveryAddressManagement = tvDeliveryAddressManagement;
    this.tvExamInfoChange = tvExamInfoChange;
    this.tvGender = tvGender;
    this.tvKbNumber = tvKbNumber;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.widgetComment = widgetComment;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, suited to a layout that becomes a whole
   * screen.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than passed here, which keeps the return value as the
    // inflated root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of the layout, not a descendant, because it is cast to
   * SmartRefreshLayout after the lookups. A LinearLayout root, for instance, passes all twenty
   * lookups and then throws ClassCastException.
   */
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Records which view is being looked up, so that a break out of the labeled block can report
    // it. If tv_status is missing, the first seventeen lookups succeed, id is "tvStatus", and
    // neither tvTag nor widgetComment is searched.
    String id;
    missingId: {
      id = "flGender";
      FrameLayout flGender = rootView.findViewById(R.id.fl_gender);
      if (flGender == null) {
        break missingId;
      }

      id = "flKbNumber";
      FrameLayout flKbNumber = rootView.findViewById(R.id.fl_kb_number);
      if (flKbNumber == null) {
        break missingId;
      }

      id = "flNickName";
      FrameLayout flNickName = rootView.findViewById(R.id.fl_nick_name);
      if (flNickName == null) {
        break missingId;
      }

      id = "flPhoneCode";
      FrameLayout flPhoneCode = rootView.findViewById(R.id.fl_phone_code);
      if (flPhoneCode == null) {
        break missingId;
      }

      id = "flScanCode";
      FrameLayout flScanCode = rootView.findViewById(R.id.fl_scan_code);
      if (flScanCode == null) {
        break missingId;
      }

      id = "flSignature";
      FrameLayout flSignature = rootView.findViewById(R.id.fl_signature);
      if (flSignature == null) {
        break missingId;
      }

      id = "ivIcon";
      CircleImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = "multipleStatusView";
      MultipleStatusView multipleStatusView = rootView.findViewById(R.id.multipleStatusView);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = "rvKbFriends";
      RecyclerView rvKbFriends = rootView.findViewById(R.id.rv_kb_friends);
      if (rvKbFriends == null) {
        break missingId;
      }

      id = "tvChangePhone";
      TextView tvChangePhone = rootView.findViewById(R.id.tv_change_phone);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = "tvDeliveryAddressManagement";
      TextView tvDeliveryAddressManagement = rootView.findViewById(R.id.tv_delivery_address_management);
      if (tvDeliveryAddressManagement == null) {
        break missingId;
      }

      id = "tvExamInfoChange";
      TextView tvExamInfoChange = rootView.findViewById(R.id.tv_exam_info_change);
      if (tvExamInfoChange == null) {
        break missingId;
      }

      id = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      id = "tvKbNumber";
      TextView tvKbNumber = rootView.findViewById(R.id.tv_kb_number);
      if (tvKbNumber == null) {
        break missingId;
      }

      id = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      id = "tvSignature";
      TextView tvSignature = rootView.findViewById(R.id.tv_signature);
      if (tvSignature == null) {
        break missingId;
      }

      id = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      id = "widgetComment";
      CommentBox widgetComment = rootView.findViewById(R.id.widget_comment);
      if (widgetComment == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; argument order must match the constructor's
      // parameter order exactly.
      return new ActivityUserinfoBinding((SmartRefreshLayout) rootView, flGender, flKbNumber,
          flNickName, flPhoneCode, flScanCode, flSignature, ivIcon, multipleStatusView,
          refreshLayout, rvKbFriends, tvChangePhone, tvDeliveryAddressManagement, tvExamInfoChange,
          tvGender, tvKbNumber, tvNickName, tvSignature, tvStatus, tvTag, widgetComment);
    }
    // Only a break from the block above gets here, so id is always the name of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
