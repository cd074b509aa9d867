/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id under source, which defaults to the window's decor
 * view, fills in the fields, and sends clicks on the confirm button, the right-hand label and the
 * back icon to onViewClicked through debouncing listeners. unbind undoes this by nulling the
 * target's fields and clearing the three listeners.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class InitiateGroupChatUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses it to detect that the bindings have already been
   * cleared.
   */
  private InitiateGroupChatUpdateActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewBtnConfirm;

  private View viewIvLeft;

  private View viewTvRight;

  @UiThread
  public InitiateGroupChatUpdateActivity_ViewBinding(InitiateGroupChatUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateGroupChatUpdateActivity_ViewBinding(final InitiateGroupChatUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if an id is missing or the view has the wrong type, and
    // the message names the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_text_number = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tv_text_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // The back icon has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiateGroupChatUpdateActivity target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tv_text_number = null;
    target.btn_confirm = null;
    target.tv_right = null;
    target.tv_title = null;
    target.rl_bottom = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
