/*
 * Binds the payment layout's views: inflate loads R.layout.layout_payment into a caller-supplied
 * parent, then calls bind on that parent. bind finds six child views by id and stores them, with
 * the parent as root, in final public fields. Callers reach the views through those fields and
 * getRoot.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutPaymentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout aliPayLayout;

  @NonNull
  public final FrameLayout wechatPayLayout;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final TextView alipayDiscountText;

  @NonNull
  public final TextView wechatDiscountText;

  @NonNull
  public final ImageView wechatPayIcon;

  private LayoutPaymentBinding(@NonNull View rootView, @NonNull FrameLayout aliPayLayout,
      @NonNull FrameLayout wechatPayLayout, @NonNull ImageView alipayIcon,
      @NonNull TextView alipayDiscountText, @NonNull TextView wechatDiscountText,
      @NonNull ImageView wechatPayIcon) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.wechatPayLayout = wechatPayLayout;
    this.alipayIcon = alipayIcon;
    this.alipayDiscountText = alipayDiscountText;
    this.wechatDiscountText = wechatDiscountText;
    this.wechatPayIcon = wechatPayIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the layout's content to that parent.
    // That is why the binding is built on parent, and why getRoot returns the caller's own
    // container.
    inflater.inflate(R.layout.layout_payment, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPaymentBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Each lookup either keeps its view or sets missingId and breaks out of this block. The return
    // is reached only when all six views are found, so the throw below reports just the first
    // missing view in lookup order.
    missingId: {
      FrameLayout aliPayLayout = rootView.findViewById(R.id.fl_ali_pay);
      if (aliPayLayout == null) {
        missingId = "flAliPay";
        break missingId;
      }

      FrameLayout wechatPayLayout = rootView.findViewById(R.id.fl_wechat_pay);
      if (wechatPayLayout == null) {
        missingId = "flWechatPay";
        break missingId;
      }

      ImageView alipayIcon = rootView.findViewById(R.id.iv_alipay);
      if (alipayIcon == null) {
        missingId = "ivAlipay";
        break missingId;
      }

      TextView alipayDiscountText = rootView.findViewById(R.id.iv_alipay_discount);
      if (alipayDiscountText == null) {
        missingId = "ivAlipayDiscount";
        break missingId;
      }

      TextView wechatDiscountText = rootView.findViewById(R.id.iv_wechat_discount);
      if (wechatDiscountText == null) {
        missingId = "ivWechatDiscount";
        break missingId;
      }

      ImageView wechatPayIcon = rootView.findViewById(R.id.iv_wechat_pay);
      if (wechatPayIcon == null) {
        missingId = "ivWechatPay";
        break missingId;
      }

      return new LayoutPaymentBinding(rootView, aliPayLayout, wechatPayLayout, alipayIcon,
          alipayDiscountText, wechatDiscountText, wechatPayIcon);
    }
    // For example, if fl_ali_pay and fl_wechat_pay are found but iv_alipay is not, the message
    // ends in "ivAlipay": the camel-case form of the id, not the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
