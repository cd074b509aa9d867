/*
 * Connects MineFragment1's six annotated view fields to views under the fragment's root. Clicks on
 * six rows (collect, download, personal page, phone, settings, messages) go to the single
 * onViewClicked method, which switches on the view id. Every lookup uses findRequired*, so a
 * missing id or wrong view type fails during binding rather than on later use. Each click view is
 * kept in its own field so unbind can remove its listener, and each listener is a
 * DebouncingOnClickListener that drops rapid repeat taps. unbind clears target before nulling the
 * fragment's fields, and a second call throws IllegalStateException.
 */
package com.solnovik.jiuye.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class MineFragment1_ViewBinding implements Unbinder {
  private MineFragment1 target;

  /**
   * Held for unbind, like the five click-view fields that follow.
   */
  private View viewTvCollect;

  private View viewTvDownload;

  private View viewTvMyCenter;

  private View viewRlPhone;

  private View viewTvSetting;

  private View viewLlMessage;

  @UiThread
  public MineFragment1_ViewBinding(MineFragment1 target, View source) {
    this.target = target;

    // Reused for each click view before that view is stored in its own field.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.unread_msg_number = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unread_msg_number'", TextView.class);
    target.tvDefaultPhone = Utils.findRequiredViewAsType(source, R.id.tv_default_phone, "field 'tvDefaultPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    viewTvCollect = view;
    // Every row gets the same listener shape; onViewClicked tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_center, "method 'onViewClicked'");
    viewTvMyCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
    viewLlMessage = view;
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
    MineFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails the null check above.
    this.target = null;

    target.tvName = null;
    target.tv_signature = null;
    target.ivUser = null;
    target.swipeRefreshLayout = null;
    target.unread_msg_number = null;
    target.tvDefaultPhone = null;

    // Removing each listener drops the view's reference to it, and the listener holds the
    // fragment.
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
    viewTvMyCenter.setOnClickListener(null);
    viewTvMyCenter = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;
  }
}
