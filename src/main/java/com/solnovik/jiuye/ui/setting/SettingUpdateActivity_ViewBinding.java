/*
 * Binds the settings screen's views into SettingUpdateActivity's fields and routes taps on nine
 * views to its single onViewClicked(View) handler, which tells them apart by the view passed in.
 * The constructor looks up every view under one source view and fails with an exception if a
 * required id is absent or has the wrong type. unbind then clears the activity's view fields and
 * detaches each listener. Bind once and unbind at most once, because a second unbind throws.
 */
package com.solnovik.jiuye.ui.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettingUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private SettingUpdateActivity target;

  /**
   * Clickable views keep their own fields so unbind can remove their listeners, including rows the
   * activity has no field for, such as the password or exit rows.
   */
  private View iconView;

  private View nickNameView;

  private View changePasswordView;

  private View scanCodeView;

  private View signatureView;

  private View scoreView;

  private View aboutView;

  private View cacheView;

  private View exitView;

  @UiThread
  public SettingUpdateActivity_ViewBinding(SettingUpdateActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUpdateActivity_ViewBinding(final SettingUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing under
    // source or the view is not of the requested class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    // Found and cast in two steps because the same view is both stored in ivIcon and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    iconView = view;
    // Each tap is forwarded with the tapped view, so onViewClicked must switch on its id; the
    // debouncing base class holds back rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_change_phone = Utils.findRequiredViewAsType(source, R.id.tv_change_phone, "field 'tv_change_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_nick_name, "field 'fl_nick_name' and method 'onViewClicked'");
    target.fl_nick_name = Utils.castView(view, R.id.fl_nick_name, "field 'fl_nick_name'", FrameLayout.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvCacheSize'", TextView.class);
    // Click-only binding: the row is not stored on the activity, only in changePasswordView so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.fl_change_password, "method 'onViewClicked'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_scan_code, "method 'onViewClicked'");
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_signature, "method 'onViewClicked'");
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_score, "method 'onViewClicked'");
    scoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_huancun, "method 'onViewClicked'");
    cacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    exitView = view;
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
    // Target is cleared before anything else so a second call hits the null check and throws
    // instead of repeating the work.
    SettingUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after unbind.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvNickName = null;
    target.tvSignature = null;
    target.tv_share = null;
    target.ivIcon = null;
    target.smartRefreshLayout = null;
    target.tv_change_phone = null;
    target.fl_nick_name = null;
    target.tvCacheSize = null;

    // Listeners are removed because each anonymous listener captures the activity; leaving them
    // set would keep it reachable from the views.
    iconView.setOnClickListener(null);
    iconView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
