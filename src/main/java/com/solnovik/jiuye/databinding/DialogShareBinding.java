/*
 * Wraps the dialog_share layout: it inflates it or accepts an inflated view, and binds eleven
 * children (ten TextViews or LinearLayouts and one RecyclerView) to final public fields. Control
 * always flows inflate, then bind, then the private constructor, so an instance exists only when
 * every child was found. The first missing ID stops binding with a NullPointerException whose
 * message carries that field's name.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTheLink;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView kbGroup;

  @NonNull
  public final TextView kbWechat;

  @NonNull
  public final TextView kbWechatMoments;

  @NonNull
  public final TextView kbWeibo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView readingSetting;

  @NonNull
  public final TextView refresh;

  /**
   * A RecyclerView from androidx, so the layout must hold that class (or a subclass) under
   * rv_friends for the cast in bind to pass.
   */
  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvCancel;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTheLink,
      @NonNull TextView feedback, @NonNull TextView kbGroup, @NonNull TextView kbWechat,
      @NonNull TextView kbWechatMoments, @NonNull TextView kbWeibo,
      @NonNull LinearLayout llContent, @NonNull TextView readingSetting, @NonNull TextView refresh,
      @NonNull RecyclerView rvFriends, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.copyTheLink = copyTheLink;
    this.feedback = feedback;
    this.kbGroup = kbGroup;
    this.kbWechat = kbWechat;
    this.kbWechatMoments = kbWechatMoments;
    this.kbWeibo = kbWeibo;
    this.llContent = llContent;
    this.readingSetting = readingSetting;
    this.refresh = refresh;
    this.rvFriends = rvFriends;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is then done by hand. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed order, with missingId updated just before each one. A break therefore
    // reports the earliest absent child. Example: if only kb_weibo is missing, the first five
    // lookups pass and the message ends with "kbWeibo"; later IDs are never checked.
    missingId: {
      missingId = "copyTheLink";
      TextView copyTheLink = (TextView) rootView.findViewById(R.id.copy_the_link);
      if (copyTheLink == null) {
        break missingId;
      }

      missingId = "feedback";
      TextView feedback = (TextView) rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      missingId = "kbGroup";
      TextView kbGroup = (TextView) rootView.findViewById(R.id.kb_group);
      if (kbGroup == null) {
        break missingId;
      }

      missingId = "kbWechat";
      TextView kbWechat = (TextView) rootView.findViewById(R.id.kb_wechat);
      if (kbWechat == null) {
        break missingId;
      }

      missingId = "kbWechatMoments";
      TextView kbWechatMoments = (TextView) rootView.findViewById(R.id.kb_wechat_moments);
      if (kbWechatMoments == null) {
        break missingId;
      }

      missingId = "kbWeibo";
      TextView kbWeibo = (TextView) rootView.findViewById(R.id.kb_weibo);
      if (kbWeibo == null) {
        break missingId;
      }

      missingId = "llContent";
      // The root is a LinearLayout as well; findViewById searches the whole subtree under
      // rootView, so ll_content may sit at any depth.
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "readingSetting";
      TextView readingSetting = (TextView) rootView.findViewById(R.id.reading_setting);
      if (readingSetting == null) {
        break missingId;
      }

      missingId = "refresh";
      TextView refresh = (TextView) rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "rvFriends";
      RecyclerView rvFriends = (RecyclerView) rootView.findViewById(R.id.rv_friends);
      if (rvFriends == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views. The root cast needs rootView
      // itself to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new DialogShareBinding((LinearLayout) rootView, copyTheLink, feedback, kbGroup,
          kbWechat, kbWechatMoments, kbWeibo, llContent, readingSetting, refresh, rvFriends,
          tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
