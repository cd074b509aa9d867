/*
 * Wraps the activtiy_daythink_detail layout so callers get typed references to its views instead
 * of repeated findViewById calls. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up every required id under that root and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it hands all the views to the private
 * constructor. The instance holds only final references, so it keeps the views found at bind time
 * and does not see views added or replaced later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivtiyDaythinkDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup that bind has already
   * checked, so no field is null once an instance exists.
   */
  @NonNull
  public final TextView drawableTextView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerShare;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDianping;

  @NonNull
  public final TextView tvDianping1;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZiliao;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has found every argument first; the argument
   * order must match the call at the end of bind, because many parameters share a type (TextView,
   * ImageView, View) and a swap would still compile.
   */
  private ActivtiyDaythinkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView drawableTextView, @NonNull View fakeStatusBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistory, @NonNull ImageView ivPublish, @NonNull ImageView ivShare,
      @NonNull LinearLayout ll1, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerShare, @NonNull LinearLayout rl,
      @NonNull RecyclerView rvComment, @NonNull SmartRefreshLayout swiperefreshlayout,
      @NonNull TextView tv1, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvDianping, @NonNull TextView tvDianping1, @NonNull TextView tvNoMore,
      @NonNull TextView tvTitle, @NonNull TextView tvZiliao, @NonNull View view1) {
    this.rootView = rootView;
    this.drawableTextView = drawableTextView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivPublish = ivPublish;
    this.ivShare = ivShare;
    this.ll1 = ll1;
    this.multipleStatusView = multipleStatusView;
    this.recyclerShare = recyclerShare;
    this.rl = rl;
    this.rvComment = rvComment;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDianping = tvDianping;
    this.tvDianping1 = tvDianping1;
    this.tvNoMore = tvNoMore;
    this.tvTitle = tvTitle;
    this.tvZiliao = tvZiliao;
    this.view1 = view1;
  }

  /**
   * Returns the same RelativeLayout that bind received, which lets code written against
   * ViewBinding handle this layout generically.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivtiyDaythinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout's own root rather than parent, while
   * still using parent to build layout params; the root is then added by hand if asked. A true
   * attachToParent with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivtiyDaythinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activtiy_daythink_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivtiyDaythinkDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    // Labeled block: each step stores the name to report before its lookup, so a break leaves
    // missingId naming the view that failed; control never falls off the end, because the block's
    // last statement returns.
    missingId: {
      missingId = "drawableTextView";
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes the check.
      TextView drawableTextView = rootView.findViewById(R.id.drawableTextView);
      if (drawableTextView == null) {
        break missingId;
      }

      missingId = "fakeStatusBar";
      // Reported names follow the camel-case field names, for example "fakeStatusBar" for
      // R.id.fake_status_bar and "ll1" for R.id.ll_1.
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivHistory";
      ImageView ivHistory = rootView.findViewById(R.id.iv_history);
      if (ivHistory == null) {
        break missingId;
      }

      missingId = "ivPublish";
      ImageView ivPublish = rootView.findViewById(R.id.iv_publish);
      if (ivPublish == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "ll1";
      LinearLayout ll1 = rootView.findViewById(R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      missingId = "multipleStatusView";
      MultipleStatusView multipleStatusView = rootView.findViewById(R.id.multiple_status_view);
      if (multipleStatusView == null) {
        break missingId;
      }

      missingId = "recyclerShare";
      RecyclerView recyclerShare = rootView.findViewById(R.id.recycler_share);
      if (recyclerShare == null) {
        break missingId;
      }

      missingId = "rl";
      LinearLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "rvComment";
      RecyclerView rvComment = rootView.findViewById(R.id.rv_comment);
      if (rvComment == null) {
        break missingId;
      }

      missingId = "swiperefreshlayout";
      SmartRefreshLayout swiperefreshlayout = rootView.findViewById(R.id.swiperefreshlayout);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvContent2";
      TextView tvContent2 = rootView.findViewById(R.id.tv_content2);
      if (tvContent2 == null) {
        break missingId;
      }

      missingId = "tvDianping";
      TextView tvDianping = rootView.findViewById(R.id.tv_dianping);
      if (tvDianping == null) {
        break missingId;
      }

      missingId = "tvDianping1";
      TextView tvDianping1 = rootView.findViewById(R.id.tv_dianping1);
      if (tvDianping1 == null) {
        break missingId;
      }

      missingId = "tvNoMore";
      TextView tvNoMore = rootView.findViewById(R.id.tv_no_more);
      if (tvNoMore == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvZiliao";
      TextView tvZiliao = rootView.findViewById(R.id.tv_ziliao);
      if (tvZiliao == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The cast runs only after all 21 lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivtiyDaythinkDetailBinding((RelativeLayout) rootView, drawableTextView,
          fakeStatusBar, ivBack, ivHistory, ivPublish, ivShare, ll1, multipleStatusView,
          recyclerShare, rl, rvComment, swiperefreshlayout, tv1, tvContent, tvContent2, tvDianping,
          tvDianping1, tvNoMore, tvTitle, tvZiliao, view1);
    }
    // Reached only through a break: with fake_status_bar absent, the message reads "Missing
    // required view with ID: fakeStatusBar" and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
