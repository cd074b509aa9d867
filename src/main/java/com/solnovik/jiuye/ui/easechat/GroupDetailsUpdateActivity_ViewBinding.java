/*
 * Binds the activity's view fields by looking up each resource id under a root view and casting to
 * the declared type, then clears them again on unbind. Every lookup is required: ButterKnife's
 * findRequiredViewAsType throws when the id is absent or the view has another type, and the quoted
 * field name goes into that error. The one-argument constructor uses the activity's decor view as
 * root, so it must run after the layout is set. Afterwards the activity's fields hold live views
 * until unbind sets each back to null; unbind may be called only once.
 */
package com.solnovik.jiuye.ui.easechat;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.recyclerview.MaxHeightRecyclerView;

/**
 * One instance serves one activity; it keeps the target only so unbind can find it.
 */
public class GroupDetailsUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as spent.
   */
  private GroupDetailsUpdateActivity target;

  @UiThread
  public GroupDetailsUpdateActivity_ViewBinding(GroupDetailsUpdateActivity target) {
    // The decor view covers the whole window, so every id in the content layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsUpdateActivity_ViewBinding(GroupDetailsUpdateActivity target, View source) {
    this.target = target;

    // Each line stores the found view straight into the activity's field; fields must be
    // non-private for this direct assignment.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recycle_member = Utils.findRequiredViewAsType(source, R.id.recycle_member, "field 'recycle_member'", MaxHeightRecyclerView.class);
    target.tv_group_announcement_tip = Utils.findRequiredViewAsType(source, R.id.tv_group_announcement_tip, "field 'tv_group_announcement_tip'", TextView.class);
    // Here and below the field name differs from the resource id, so renaming either side means
    // changing this line.
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.btn_exit_grp, "field 'exitBtn'", Button.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchButton'", EaseSwitchButton.class);
    target.rl_change_group_name = Utils.findRequiredViewAsType(source, R.id.rl_change_group_name, "field 'rl_change_group_name'", RelativeLayout.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.rl_change_group_description = Utils.findRequiredViewAsType(source, R.id.rl_change_group_description, "field 'rl_change_group_description'", RelativeLayout.class);
    target.rl_invite_friend_number = Utils.findRequiredViewAsType(source, R.id.rl_invite_friend_number, "field 'rl_invite_friend_number'", RelativeLayout.class);
    target.rl_change_group_master = Utils.findRequiredViewAsType(source, R.id.rl_change_group_master, "field 'rl_change_group_master'", RelativeLayout.class);
    target.rl_mute_friend = Utils.findRequiredViewAsType(source, R.id.rl_mute_friend, "field 'rl_mute_friend'", RelativeLayout.class);
    target.rl_stop_mute_friend = Utils.findRequiredViewAsType(source, R.id.rl_stop_mute_friend, "field 'rl_stop_mute_friend'", RelativeLayout.class);
    target.clearAllHistory = Utils.findRequiredViewAsType(source, R.id.clear_all_history, "field 'clearAllHistory'", RelativeLayout.class);
    target.changeGroupExtension = Utils.findRequiredViewAsType(source, R.id.rl_change_group_extension, "field 'changeGroupExtension'", RelativeLayout.class);
    target.blockOfflineLayout = Utils.findRequiredViewAsType(source, R.id.rl_switch_block_groupmsg, "field 'blockOfflineLayout'", RelativeLayout.class);
    target.rl_group_announcement = Utils.findRequiredViewAsType(source, R.id.rl_group_announcement, "field 'rl_group_announcement'", RelativeLayout.class);
    target.announcementText = Utils.findRequiredViewAsType(source, R.id.tv_group_announcement_value, "field 'announcementText'", TextView.class);
    target.groupNotiLayout = Utils.findRequiredViewAsType(source, R.id.layout_group_notification, "field 'groupNotiLayout'", RelativeLayout.class);
    target.sharedFilesLayout = Utils.findRequiredViewAsType(source, R.id.layout_share_files, "field 'sharedFilesLayout'", RelativeLayout.class);
    target.rl_scan_code = Utils.findRequiredViewAsType(source, R.id.rl_scan_code, "field 'rl_scan_code'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsUpdateActivity target = this.target;
    // A second call fails instead of silently doing nothing, which exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the target reference is dropped even if a later line fails.
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds the view tree after
    // unbinding.
    target.ll_root = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.recycle_member = null;
    target.tv_group_announcement_tip = null;
    target.exitBtn = null;
    target.switchButton = null;
    target.rl_change_group_name = null;
    target.tv_group_name = null;
    target.rl_change_group_description = null;
    target.rl_invite_friend_number = null;
    target.rl_change_group_master = null;
    target.rl_mute_friend = null;
    target.rl_stop_mute_friend = null;
    target.clearAllHistory = null;
    target.changeGroupExtension = null;
    target.blockOfflineLayout = null;
    target.rl_group_announcement = null;
    target.announcementText = null;
    target.groupNotiLayout = null;
    target.sharedFilesLayout = null;
    target.rl_scan_code = null;
  }
}
