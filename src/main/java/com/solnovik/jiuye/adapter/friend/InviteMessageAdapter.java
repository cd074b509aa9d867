/*
 * Shows friend and group requests of type FriendRequestMsg through an ArrayAdapter and lets the
 * user answer the pending ones. getView fills a recycled row, chooses the text and buttons from
 * the message's InvitationStatus, and wires the agree and refuse buttons to acceptInvite and
 * refuseInvite. Those show a ProgressDialog and start a background thread running AcceptInviteTask
 * or DeclineInviteTask. The tasks read this adapter's context and inviteMessageDao directly and
 * post their result back to the UI thread. Because the tasks cast context to Activity, the adapter
 * must be built with an Activity context.
 */
package com.solnovik.jiuye.adapter.friend;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg.InvitationStatus;
import com.solnovik.jiuye.easechat.db.ConversationDao;

import java.util.List;

public class InviteMessageAdapter extends ArrayAdapter<FriendRequestMsg>{

	/**
	 * Package-private so the invite tasks can reach it; it must be an Activity for their
	 * runOnUiThread calls.
	 */
	Context context;
	/**
	 * Shared by all rows; the tasks write the new status through it after answering.
	 */
	ConversationDao inviteMessageDao;
	
	public InviteMessageAdapter(Context context, int resource, List<FriendRequestMsg> objects) {
		super(context, resource, objects);
		this.context = context;
		inviteMessageDao = new ConversationDao(context);
	}


	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		final InviteViewHolder holder;

		View view = contentView;
		// A new row inflates the layout once and caches its views in an InviteViewHolder tag; a
		// recycled row reuses that holder.
		if (view == null) {
			holder = new InviteViewHolder();
			view = View.inflate(context, R.layout.em_row_invite_msg, null);
			holder.avatar = (ImageView) view.findViewById(R.id.avatar);
			holder.nameView = (TextView) view.findViewById(R.id.name);
			holder.messageView = (TextView) view.findViewById(R.id.message);
			holder.agreeButton = (Button) view.findViewById(R.id.agree);
			holder.refuseButton = (Button) view.findViewById(R.id.refuse);
			view.setTag(holder);
		} else {
			holder = (InviteViewHolder) view.getTag();
		}

		final FriendRequestMsg msg = getItem(position);
		if(msg != null) {
			// Both buttons start hidden on every bind, because a recycled row may still show them
			// from a pending request; only the pending branch below makes them visible again.
			holder.agreeButton.setVisibility(View.GONE);
			holder.refuseButton.setVisibility(View.GONE);
			
			holder.messageView.setText(msg.getReason());
			holder.nameView.setText(msg.getFrom());
			// The avatar is loaded only when EaseUserUtils knows the sender; otherwise the image
			// view shows the default user icon.
			EaseUser userInfo = EaseUserUtils.getUserInfo(msg.getFrom());
			if(userInfo != null){
				Glide.with(context)
						.load(userInfo.getAvatar())
						.apply(RequestOptions.bitmapTransform(new CircleCrop())
								.placeholder(R.mipmap.ic_user)
								.error(R.mipmap.ic_user)
						)
						.into(holder.avatar);
			} else {
				Glide.with(context).clear(holder.avatar);
				holder.avatar.setImageResource(R.mipmap.ic_user);
			}

			// The status decides the row: an accepted request shows a fixed text, the three
			// pending states show the buttons, and every other state shows a status text from the
			// switch.
			if (msg.getStatus() == InvitationStatus.BEAGREED) { // 对方通过了你的请求(被同意)
				// 隐藏相应按钮
				holder.agreeButton.setVisibility(View.GONE);
				holder.refuseButton.setVisibility(View.GONE);

				holder.messageView.setText(context.getResources().getString(R.string.Has_agreed_to_your_friend_request));

			} else if (msg.getStatus() == InvitationStatus.BEINVITEED
					|| msg.getStatus() == InvitationStatus.BEAPPLYED
					|| msg.getStatus() == InvitationStatus.GROUPINVITATION) {
				// 待处理的请求,显示同意/拒绝按钮
				holder.agreeButton.setVisibility(View.VISIBLE);
				holder.refuseButton.setVisibility(View.VISIBLE);

				if (msg.getStatus() == InvitationStatus.BEINVITEED) {
					// A null or empty reason is replaced here, as in the two group cases below.
					if (TextUtils.isEmpty(msg.getReason())) {
						holder.messageView.setText(context.getResources().getString(R.string.Request_to_add_you_as_a_friend));
					}
				} else if (msg.getStatus() == InvitationStatus.BEAPPLYED) { // 入群申请
					if (TextUtils.isEmpty(msg.getReason())) {
						// The group name is appended directly to the resource text, with no
						// separator added by the code.
						holder.messageView.setText(context.getResources().getString(R.string.Apply_to_the_group_of) + msg.getGroupName());
					}
				} else if (msg.getStatus() == InvitationStatus.GROUPINVITATION) {
					if (TextUtils.isEmpty(msg.getReason())) {
						holder.messageView.setText(context.getResources().getString(R.string.invite_join_group) + msg.getGroupName());
					}
				}
				// Listeners are set again on every bind so they capture this row's msg and holder
				// rather than those of a previous occupant of the recycled view.
				holder.agreeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						acceptInvite(holder.agreeButton, holder.refuseButton, msg);
					}
				});
				
				holder.refuseButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						refuseInvite(holder.agreeButton, holder.refuseButton, msg);
					}
				});

			} else { // 其它状态显示对应的提示文字
				InvitationStatus status = msg.getStatus();
				// Starts empty, so a status with no case below clears the message text instead of
				// leaving the reason.
				String str = "";
				switch (status){
				case AGREED:
					str = context.getResources().getString(R.string.Has_agreed_to);
					break;
				case REFUSED:
					str = context.getResources().getString(R.string.Has_refused_to);
					break;
				case GROUPINVITATION_ACCEPTED:
					// String.format fills the resource's format argument with the group inviter;
					// the multi-device contact cases use the sender from getFrom instead.
					str = String.format(context.getResources().getString(R.string.accept_join_group), msg.getGroupInviter());
					break;
				case GROUPINVITATION_DECLINED:
					str = String.format(context.getResources().getString(R.string.refuse_join_group), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_CONTACT_ADD:
					str = String.format(context.getResources().getString(R.string.multi_device_contact_add), msg.getFrom());
					break;
				case MULTI_DEVICE_CONTACT_BAN:
					str = String.format(context.getResources().getString(R.string.multi_device_contact_ban), msg.getFrom());
					break;
				case MULTI_DEVICE_CONTACT_ALLOW:
					str = String.format(context.getResources().getString(R.string.multi_device_contact_allow), msg.getFrom());
					break;
				case MULTI_DEVICE_CONTACT_ACCEPT:
					str = String.format(context.getResources().getString(R.string.multi_device_contact_accept), msg.getFrom());
					break;
				case MULTI_DEVICE_CONTACT_DECLINE:
					str = String.format(context.getResources().getString(R.string.multi_device_contact_decline), msg.getFrom());
					break;
				case MULTI_DEVICE_GROUP_CREATE:
					// Group create, destroy, join, leave, apply, block and unblock use their
					// resource text as is, without a format argument.
					str = context.getResources().getString(R.string.multi_device_group_create);
					break;
				case MULTI_DEVICE_GROUP_DESTROY:
					str = context.getResources().getString(R.string.multi_device_group_destroy);
					break;
				case MULTI_DEVICE_GROUP_JOIN:
					str = context.getResources().getString(R.string.multi_device_group_join);
					break;
				case MULTI_DEVICE_GROUP_LEAVE:
					str = context.getResources().getString(R.string.multi_device_group_leave);	
					break;
				case MULTI_DEVICE_GROUP_APPLY:
					str = context.getResources().getString(R.string.multi_device_group_apply);		
					break;
				case MULTI_DEVICE_GROUP_APPLY_ACCEPT:
					str = String.format(context.getResources().getString(R.string.multi_device_group_apply_accept), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_APPLY_DECLINE:
					str = String.format(context.getResources().getString(R.string.multi_device_group_apply_decline), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_INVITE:
					str = String.format(context.getResources().getString(R.string.multi_device_group_invite), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_INVITE_ACCEPT:
					str = String.format(context.getResources().getString(R.string.multi_device_group_invite_accept), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_INVITE_DECLINE:
					str = String.format(context.getResources().getString(R.string.multi_device_group_invite_decline), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_KICK:
					str = String.format(context.getResources().getString(R.string.multi_device_group_kick), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_BAN:
					str = String.format(context.getResources().getString(R.string.multi_device_group_ban), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_ALLOW:
					str = String.format(context.getResources().getString(R.string.multi_device_group_allow), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_BLOCK:
					str = context.getResources().getString(R.string.multi_device_group_block);
					break;
				case MULTI_DEVICE_GROUP_UNBLOCK:
					str = context.getResources().getString(R.string.multi_device_group_unblock);
					break;
				case MULTI_DEVICE_GROUP_ASSIGN_OWNER:
					str = String.format(context.getResources().getString(R.string.multi_device_group_assign_owner), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_ADD_ADMIN:
					str = String.format(context.getResources().getString(R.string.multi_device_group_add_admin), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_REMOVE_ADMIN:
					str = String.format(context.getResources().getString(R.string.multi_device_group_remove_admin), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_ADD_MUTE:
					str = String.format(context.getResources().getString(R.string.multi_device_group_add_mute), msg.getGroupInviter());
					break;
				case MULTI_DEVICE_GROUP_REMOVE_MUTE:
					str = String.format(context.getResources().getString(R.string.multi_device_group_remove_mute), msg.getGroupInviter());
					break;
				}
				holder.messageView.setText(str);
			}
		}
		return view;
	}



	/**
	 * accept invitation
	 */
	private void acceptInvite(final Button agreeButton, final Button refuseButton, final FriendRequestMsg msg) {
		// The dialog is created and shown on the UI thread before the worker starts; the task
		// dismisses it on success and on failure.
		final ProgressDialog pd = new ProgressDialog(context);
		String str1 = context.getResources().getString(R.string.Are_agree_with);
		final String str2 = context.getResources().getString(R.string.Has_agreed_to);
		final String str3 = context.getResources().getString(R.string.Agree_with_failure);
		pd.setMessage(str1);
		// Outside touches do not close the dialog while the request runs.
		pd.setCanceledOnTouchOutside(false);
		pd.show();

		// agreeButton is the target that receives the success text and refuseButton is the one
		// that is hidden; str2 and str3 are the success and failure texts.
		new Thread(new AcceptInviteTask(this, msg, pd, agreeButton, str2, refuseButton, str3)).start();

	}

	/**
	 * reject invitation
	 */
	private void refuseInvite(final Button agreeButton, final Button refuseButton, final FriendRequestMsg msg) {
		final ProgressDialog pd = new ProgressDialog(context);
		String str1 = context.getResources().getString(R.string.Are_refuse_with);
		final String str2 = context.getResources().getString(R.string.Has_refused_to);
		final String str3 = context.getResources().getString(R.string.Refuse_with_failure);
		pd.setMessage(str1);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		// The button roles are swapped compared with acceptInvite: refuseButton shows the refused
		// text and agreeButton is hidden.
		new Thread(new DeclineInviteTask(this, msg, pd, refuseButton, str2, agreeButton, str3)).start();
	}

	/**
	 * Caches one row's child views in its tag, so getView avoids repeated findViewById calls.
	 */
	private static class InviteViewHolder{
		ImageView avatar;
        TextView nameView;
        TextView messageView;
        Button agreeButton;
        Button refuseButton;
	}

}
