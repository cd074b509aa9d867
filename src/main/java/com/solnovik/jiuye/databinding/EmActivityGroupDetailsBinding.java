/*
 * Holds references to nineteen child views of the em_activity_group_details layout, plus its
 * LinearLayout root. Both inflate paths end in bind. bind resolves each id once in a fixed order
 * and returns a holder whose final fields never change afterwards. If any id is absent, bind stops
 * at the first one and throws instead of returning a partly filled holder. The order of lookups
 * therefore decides which view the error names.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.solnovik.jiuye.R;

public final class EmActivityGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnExitGroup;

  @NonNull
  public final RelativeLayout clearAllHistory;

  @NonNull
  public final EaseExpandGridView gridview;

  @NonNull
  public final RelativeLayout layoutGroupAnnouncement;

  @NonNull
  public final RelativeLayout layoutGroupNotification;

  @NonNull
  public final RelativeLayout layoutShareFiles;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlChangeGroupDescription;

  @NonNull
  public final RelativeLayout rlChangeGroupExtension;

  @NonNull
  public final RelativeLayout rlChangeGroupName;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSwitchBlockGroupMsg;

  @NonNull
  public final RelativeLayout rlSwitchBlockOfflineMessage;

  /**
   * Both this field and switchBtn are EaseSwitchButton instances found under distinct ids,
   * switch_block_offline_message and switch_btn.
   */
  @NonNull
  public final EaseSwitchButton switchBlockOfflineMessage;

  @NonNull
  public final EaseSwitchButton switchBtn;

  @NonNull
  public final TextView tvGroupAnnouncement;

  @NonNull
  public final TextView tvGroupAnnouncementValue;

  @NonNull
  public final TextView tvGroupNick;

  @NonNull
  public final TextView tvGroupOwner;

  /**
   * The constructor is private and takes all twenty views already checked by bind. Its parameter
   * order must match the argument order in bind's return statement, because many parameters share
   * a type. Swapping two RelativeLayout arguments would still compile but store the wrong views.
   */
  private EmActivityGroupDetailsBinding(@NonNull LinearLayout root, @NonNull Button btnExitGroup,
      @NonNull RelativeLayout clearAllHistory, @NonNull EaseExpandGridView gridview,
      @NonNull RelativeLayout layoutGroupAnnouncement,
      @NonNull RelativeLayout layoutGroupNotification,
      @NonNull RelativeLayout layoutShareFiles, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlChangeGroupDescription,
      @NonNull RelativeLayout rlChangeGroupExtension, @NonNull RelativeLayout rlChangeGroupName,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSwitchBlockGroupMsg,
      @NonNull RelativeLayout rlSwitchBlockOfflineMessage,
      @NonNull EaseSwitchButton switchBlockOfflineMessage, @NonNull EaseSwitchButton switchBtn,
      @NonNull TextView tvGroupAnnouncement, @NonNull TextView tvGroupAnnouncementValue,
      @NonNull TextView tvGroupNick, @NonNull TextView tvGroupOwner) {
    this.root = root;
    this.btnExitGroup = btnExitGroup;
    this.clearAllHistory = clearAllHistory;
    this.gridview = gridview;
    this.layoutGroupAnnouncement = layoutGroupAnnouncement;
    this.layoutGroupNotification = layoutGroupNotification;
    this.layoutShareFiles = layoutShareFiles;
    this.progressBar = progressBar;
    this.rlChangeGroupDescription = rlChangeGroupDescription;
    this.rlChangeGroupExtension = rlChangeGroupExtension;
    this.rlChangeGroupName = rlChangeGroupName;
    this.rlSearch = rlSearch;
    this.rlSwitchBlockGroupMsg = rlSwitchBlockGroupMsg;
    this.rlSwitchBlockOfflineMessage = rlSwitchBlockOfflineMessage;
    this.switchBlockOfflineMessage = switchBlockOfflineMessage;
    this.switchBtn = switchBtn;
    this.tvGroupAnnouncement = tvGroupAnnouncement;
    this.tvGroupAnnouncementValue = tvGroupAnnouncementValue;
    this.tvGroupNick = tvGroupNick;
    this.tvGroupOwner = tvGroupOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the tree detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent, when given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.em_activity_group_details, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGroupDetailsBinding bind(@NonNull View rootView) {
    // missingId holds the name reported if the view looked up next is not found.
    String missingId;
    // Each lookup records its name before searching, so the first missing id breaks out with that
    // name set. If both tv_group_nick and tv_group_owner are absent, the message names tvGroupNick
    // because it is checked first.
    missingId: {
      // The reported name follows the id btn_exit_grp, so it reads btnExitGrp while the field is
      // btnExitGroup.
      missingId = "btnExitGrp";
      Button btnExitGroup = rootView.findViewById(R.id.btn_exit_grp);
      if (btnExitGroup == null) {
        break missingId;
      }

      missingId = "clearAllHistory";
      RelativeLayout clearAllHistory = rootView.findViewById(R.id.clear_all_history);
      if (clearAllHistory == null) {
        break missingId;
      }

      missingId = "gridview";
      EaseExpandGridView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      missingId = "layoutGroupAnnouncement";
      RelativeLayout layoutGroupAnnouncement = rootView.findViewById(R.id.layout_group_announcement);
      if (layoutGroupAnnouncement == null) {
        break missingId;
      }

      missingId = "layoutGroupNotification";
      RelativeLayout layoutGroupNotification = rootView.findViewById(R.id.layout_group_notification);
      if (layoutGroupNotification == null) {
        break missingId;
      }

      missingId = "layoutShareFiles";
      RelativeLayout layoutShareFiles = rootView.findViewById(R.id.layout_share_files);
      if (layoutShareFiles == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rlChangeGroupDescription";
      RelativeLayout rlChangeGroupDescription = rootView.findViewById(R.id.rl_change_group_description);
      if (rlChangeGroupDescription == null) {
        break missingId;
      }

      missingId = "rlChangeGroupExtension";
      RelativeLayout rlChangeGroupExtension = rootView.findViewById(R.id.rl_change_group_extension);
      if (rlChangeGroupExtension == null) {
        break missingId;
      }

      missingId = "rlChangeGroupName";
      RelativeLayout rlChangeGroupName = rootView.findViewById(R.id.rl_change_group_name);
      if (rlChangeGroupName == null) {
        break missingId;
      }

      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      // Here too the id spelling wins. A missing rl_switch_block_groupmsg is reported as
      // rlSwitchBlockGroupmsg, while the field is rlSwitchBlockGroupMsg.
      missingId = "rlSwitchBlockGroupmsg";
      RelativeLayout rlSwitchBlockGroupMsg = rootView.findViewById(R.id.rl_switch_block_groupmsg);
      if (rlSwitchBlockGroupMsg == null) {
        break missingId;
      }

      missingId = "rlSwitchBlockOfflineMessage";
      RelativeLayout rlSwitchBlockOfflineMessage = rootView.findViewById(R.id.rl_switch_block_offline_message);
      if (rlSwitchBlockOfflineMessage == null) {
        break missingId;
      }

      missingId = "switchBlockOfflineMessage";
      // The assignment carries an implicit cast from the generic findViewById. A view with this id
      // of another class throws ClassCastException instead of reaching the throw at the end.
      EaseSwitchButton switchBlockOfflineMessage = rootView.findViewById(R.id.switch_block_offline_message);
      if (switchBlockOfflineMessage == null) {
        break missingId;
      }

      missingId = "switchBtn";
      EaseSwitchButton switchBtn = rootView.findViewById(R.id.switch_btn);
      if (switchBtn == null) {
        break missingId;
      }

      missingId = "tvGroupAnnouncement";
      TextView tvGroupAnnouncement = rootView.findViewById(R.id.tv_group_announcement);
      if (tvGroupAnnouncement == null) {
        break missingId;
      }

      missingId = "tvGroupAnnouncementValue";
      TextView tvGroupAnnouncementValue = rootView.findViewById(R.id.tv_group_announcement_value);
      if (tvGroupAnnouncementValue == null) {
        break missingId;
      }

      missingId = "tvGroupNick";
      TextView tvGroupNick = rootView.findViewById(R.id.tv_group_nick);
      if (tvGroupNick == null) {
        break missingId;
      }

      missingId = "tvGroupOwner";
      TextView tvGroupOwner = rootView.findViewById(R.id.tv_group_owner);
      if (tvGroupOwner == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout, or this cast throws ClassCastException after
      // all nineteen children were found.
      return new EmActivityGroupDetailsBinding((LinearLayout) rootView, btnExitGroup,
          clearAllHistory, gridview, layoutGroupAnnouncement, layoutGroupNotification,
          layoutShareFiles, progressBar, rlChangeGroupDescription, rlChangeGroupExtension,
          rlChangeGroupName, rlSearch, rlSwitchBlockGroupMsg, rlSwitchBlockOfflineMessage,
          switchBlockOfflineMessage, switchBtn, tvGroupAnnouncement, tvGroupAnnouncementValue,
          tvGroupNick, tvGroupOwner);
    }
    // The thrown exception names only the first missing view. Views later in the order are not
    // checked, so fixing one id may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
