/*
 * Gathers the sixteen child views of the activity_goods_detail1 layout, under a LinearLayout root,
 * into final fields so screens use them without their own lookups. inflate creates the tree and
 * passes its root to bind, which looks each view up by ID in declaration order. The first lookup
 * that returns null aborts with a NullPointerException naming that view. The private constructor
 * is reached only when all sixteen views are present.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.flowlayout.TagFlowLayout;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.solnovik.jiuye.widget.viewpager.CustomViewPager;

public final class ActivityGoodsDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  @NonNull
  public final SubsamplingScaleImageView subImageview;

  @NonNull
  public final NestedScrollView svTitle;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvAddToShoppingCart;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Takes the root first and then the sixteen views in the order bind finds them; it only stores
   * them.
   */
  private ActivityGoodsDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull SampleCoverVideo sampleCoverVideo, @NonNull SubsamplingScaleImageView subImageview,
      @NonNull NestedScrollView svTitle, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvAddToShoppingCart, @NonNull TextView tvAmount, @NonNull TextView tvBuyNow,
      @NonNull TextView tvCount, @NonNull TextView tvCustomService,
      @NonNull TextView tvDetailContent, @NonNull TextView tvDetailHeader, @NonNull TextView tvName,
      @NonNull TextView tvNews, @NonNull TextView tvShoppingCart, @NonNull TextView tvTime,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.sampleCoverVideo = sampleCoverVideo;
    this.subImageview = subImageview;
    this.svTitle = svTitle;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAddToShoppingCart = tvAddToShoppingCart;
    this.tvAmount = tvAmount;
    this.tvBuyNow = tvBuyNow;
    this.tvCount = tvCount;
    this.tvCustomService = tvCustomService;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailHeader = tvDetailHeader;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvShoppingCart = tvShoppingCart;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment, so placing getRoot() is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout's own root rather than parent, and bind then
    // casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_goods_detail1, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation rather than inside the inflater, so a true
      // attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetail1Binding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Any break leaves this block with missingId holding the name of the step that failed, and the
    // return below is skipped.
    missingId: {
      missingId = "sampleCoverVideo";
      // findViewById returns its result through a type parameter, so a view with this ID but a
      // different class fails with ClassCastException at this assignment rather than at the null
      // check.
      SampleCoverVideo sampleCoverVideo = rootView.findViewById(R.id.sampleCoverVideo);
      if (sampleCoverVideo == null) {
        break missingId;
      }

      missingId = "subImageview";
      SubsamplingScaleImageView subImageview = rootView.findViewById(R.id.sub_imageview);
      if (subImageview == null) {
        break missingId;
      }

      missingId = "svTitle";
      NestedScrollView svTitle = rootView.findViewById(R.id.sv_title);
      if (svTitle == null) {
        break missingId;
      }

      // The name reported here is "tagflowlayout", matching the resource ID, while the field is
      // tagFlowLayout, so the error text uses the lowercase spelling.
      missingId = "tagflowlayout";
      TagFlowLayout tagFlowLayout = rootView.findViewById(R.id.tagflowlayout);
      if (tagFlowLayout == null) {
        break missingId;
      }

      missingId = "tvAddToShoppingCart";
      TextView tvAddToShoppingCart = rootView.findViewById(R.id.tv_add_to_shopping_cart);
      if (tvAddToShoppingCart == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvBuyNow";
      TextView tvBuyNow = rootView.findViewById(R.id.tv_buy_now);
      if (tvBuyNow == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCustomService";
      TextView tvCustomService = rootView.findViewById(R.id.tv_custom_service);
      if (tvCustomService == null) {
        break missingId;
      }

      missingId = "tvDetailContent";
      TextView tvDetailContent = rootView.findViewById(R.id.tv_detail_content);
      if (tvDetailContent == null) {
        break missingId;
      }

      missingId = "tvDetailHeader";
      TextView tvDetailHeader = rootView.findViewById(R.id.tv_detail_header);
      if (tvDetailHeader == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNews";
      TextView tvNews = rootView.findViewById(R.id.tv_news);
      if (tvNews == null) {
        break missingId;
      }

      missingId = "tvShoppingCart";
      TextView tvShoppingCart = rootView.findViewById(R.id.tv_shopping_cart);
      if (tvShoppingCart == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // As with tagflowlayout, the reported name follows the resource ID "viewpager" rather than
      // the field name viewPager.
      missingId = "viewpager";
      CustomViewPager viewPager = rootView.findViewById(R.id.viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityGoodsDetail1Binding((LinearLayout) rootView, sampleCoverVideo,
          subImageview, svTitle, tagFlowLayout, tvAddToShoppingCart, tvAmount, tvBuyNow, tvCount,
          tvCustomService, tvDetailContent, tvDetailHeader, tvName, tvNews, tvShoppingCart, tvTime,
          viewPager);
    }
    // For example, a layout without tv_buy_now passes the first six checks, then breaks with
    // missingId set to "tvBuyNow", and the message ends in that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
