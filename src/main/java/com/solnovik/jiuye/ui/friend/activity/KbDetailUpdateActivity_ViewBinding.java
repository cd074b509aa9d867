/*
 * Connects the views of the KbDetailUpdateActivity layout to the activity's fields and sends
 * clicks on the status, edit and iv_jubao images to the activity's onViewClicked. The constructor
 * looks up each view by id and stores it on the target. It also keeps its own reference to each
 * clickable view. unbind later uses those references to clear the fields and remove the listeners.
 * The binding is used once: bind, then unbind exactly one time.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KbDetailUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to detect a
   * second call.
   */
  private KbDetailUpdateActivity target;

  /**
   * This field, ivEditView and ivJubaoView are kept only so unbind can detach the click listeners
   * set in the constructor.
   */
  private View ivStatusView;

  private View ivEditView;

  private View ivJubaoView;

  @UiThread
  public KbDetailUpdateActivity_ViewBinding(KbDetailUpdateActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KbDetailUpdateActivity_ViewBinding(final KbDetailUpdateActivity target, View source) {
    this.target = target;

    // Each findRequired call throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so layout ids and field types must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    View view;
    // This lookup both fills the ivStatus field and attaches a click handler, which is why the
    // view is fetched untyped first and cast separately.
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus' and method 'onViewClicked'");
    target.ivStatus = Utils.castView(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    ivStatusView = view;
    // All three clickable views share target.onViewClicked, which must tell them apart by v's id;
    // the debouncing listener drops a repeat click that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Fetched as a plain View with no cast, so any view type under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rvKbFriends = Utils.findRequiredViewAsType(source, R.id.rv_kb_friends, "field 'rvKbFriends'", RecyclerView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onViewClicked'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_member_logo = Utils.findRequiredViewAsType(source, R.id.iv_member_logo, "field 'iv_member_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'iv_jubao' and method 'onViewClicked'");
    target.iv_jubao = Utils.castView(view, R.id.iv_jubao, "field 'iv_jubao'", ImageView.class);
    ivJubaoView = view;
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
    KbDetailUpdateActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.ivAvatar = null;
    target.ivStatus = null;
    target.tvNick = null;
    target.tvMark = null;
    target.tvNumber = null;
    target.tvStatus = null;
    target.view = null;
    target.rvKbFriends = null;
    target.tvSignature = null;
    target.smartRefreshLayout = null;
    target.iv_edit = null;
    target.iv_member_logo = null;
    target.iv_jubao = null;

    // The anonymous listeners capture the target, so detaching them stops the views from keeping
    // the finished activity reachable.
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivJubaoView.setOnClickListener(null);
    ivJubaoView = null;
  }
}
