/*
 * Wires GoodsDetailActivity1's five view fields to their layout ids and routes clicks on tv_next
 * to onViewClicked, then undoes all of it in unbind. findRequiredView and findRequiredViewAsType
 * throw when a view is missing or has the wrong type, so the layout must contain every one of
 * these ids. The next view is kept in nextView so that unbind can detach its listener.
 */
package com.solnovik.jiuye.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.viewpager.CustomViewPager;

public class GoodsDetailActivity1_ViewBinding implements Unbinder {
  private GoodsDetailActivity1 target;

  private View nextView;

  @UiThread
  public GoodsDetailActivity1_ViewBinding(GoodsDetailActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity1_ViewBinding(final GoodsDetailActivity1 target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_recommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'iv_recommend'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.sub_imageview = Utils.findRequiredViewAsType(source, R.id.sub_imageview, "field 'sub_imageview'", SubsamplingScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity1 target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvName = null;
    target.iv_recommend = null;
    target.tv_number = null;
    target.sub_imageview = null;

    // Removing the listener drops the click handler's reference to the activity along with the
    // view reference.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
