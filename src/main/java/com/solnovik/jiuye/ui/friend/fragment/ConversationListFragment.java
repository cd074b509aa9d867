/*
 * Connects the chat conversation list to the Hyphenate chat server using the username and password
 * saved in PrefsManager, and shows a tappable error bar when the connection fails. initView adds
 * the error bar, registers the connection listener and the context menu, and opens a chat when a
 * row is tapped. Each list refresh calls loginChat. A failed login shows the bar and, up to
 * maxRetryCount times in a row, sends message 0 to the inherited handler after 5 seconds;
 * retryCount is the shared counter and a successful login resets it. Success loads groups and
 * conversations, refreshes the parent FriendFragment and sends message 1; some error codes in
 * showErrorLayout, and a tap on the bar, log out and call loginChat again.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.util.NetUtils;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.friend.activity.ChatActivity;
import com.solnovik.jiuye.ui.main.MainActivity;

public class ConversationListFragment extends EaseConversationListFragment {
	public static final String TAG2 = "ConversationListFragment";

	/**
	 * Set in initView; every path that shows the error bar writes its message here, so initView
	 * must have run first.
	 */
	private TextView errorText;
	private LinearLayout errorLayout2;
	/**
	 * Counts delayed retries scheduled since the last successful login; it is reset to 0 only in
	 * onSuccess.
	 */
	private int retryCount;
	private int maxRetryCount = 10;

	@Override
	protected void onListRefreshed() {
		// After the base class refreshes the list, every refresh also starts a new login attempt.
		super.onListRefreshed();
		loginChat();
		LogUtils.log(TAG2, "重新连接");
	}

	public static Fragment newInstance() {
		return new ConversationListFragment();
	}

	private void loginChat() {
		// Both stored values must be non-empty, otherwise the method returns without contacting
		// the server and without any error display.
		if (!TextUtils.isEmpty(PrefsManager.getInstance().getString("username")) && !TextUtils.isEmpty(PrefsManager.getInstance().getString("password"))) {
			EMClient.getInstance().login(
					PrefsManager.getInstance().getString("username"),
					PrefsManager.getInstance().getString("password"), new EMCallBack() {
						@Override
						public void onError(final int errorCode, final String msg) {
							// When the fragment is detached, getActivity() is null, so nothing is
							// shown and no retry is scheduled.
							if(getActivity()!=null){
								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										errorLayout2.setVisibility(View.VISIBLE);
										errorText.setText("连接不到聊天服务器,点击重连");
										LogUtils.logMessage("环信"+errorCode+"环信"+msg);
										// Code 204 also shows a toast, and 303 is only logged;
										// every other code just gets the error bar.
										if(errorCode==204){
											ToastUtils.show("请去环信后台添加用户");
										}else if(errorCode==303){
											LogUtils.log("zzzzzzzz","zzzzzz"+errorCode);
										}

										// retry the login a limited number of times
										if (retryCount < maxRetryCount ) {
											Handler handler1 = handler;
											if (handler1 != null) {
												handler1.sendEmptyMessageDelayed(0, 5000);
											}
											retryCount++;
										}

									}
								});
							}
						}

						@Override
						public void onProgress(int progress, String status) {
						}

						@Override
						public void onSuccess() {
							LogUtils.log(TAG2, "登陆成功");
							// Resetting here gives later disconnections the full ten retries
							// again.
							retryCount = 0;
							// Loads groups and conversations into the client before the parent
							// fragment refreshes, so the refreshed lists have data.
							EMClient.getInstance().groupManager().loadAllGroups();
							EMClient.getInstance().chatManager().loadAllConversations();

							// The parent refresh and message 1 happen only if the client reports a
							// live connection right after login.
							if (EMClient.getInstance().isConnected()) {
								LogUtils.log(TAG2, "onConnectionConnected+连接成功");
								// The parent must be a FriendFragment, or null, for this cast to
								// succeed.
								final FriendFragment friendFragment = (FriendFragment) getParentFragment();
								final Activity activity = getActivity();
								if (activity != null && friendFragment != null) {
									activity.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											friendFragment.refreshConversations();
											friendFragment.refreshContacts();
										}
									});
								}
								Handler handler1 = handler;
								if (handler1 != null) {
									handler1.sendEmptyMessage(1);
								}
							}

						}
					});
		}
	}

    /**
     * Registered in initView; onConnected sends message 1, and onDisconnected either raises the
     * inherited conflict flag or sends message 0.
     */
    protected EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onDisconnected(final int error) {

			// Codes 207, 206, 305, 216 and 217 only set conflict and send no message; every other
			// code sends message 0.
			switch (error) {
				case 207:
				case 206:
				case 305:
				case 216:
				case 217:
					conflict = true;
					break;
				default:
					handler.sendEmptyMessage(0);
					break;
			}
        }
    };


	@Override
	protected void onConnectionConnected() {
		super.onConnectionConnected();
		LogUtils.log("zzzzzzzzzaa","saaaaaa");
	}

	
	@Override
    public boolean onContextItemSelected(MenuItem item) {
        // Checked because a context-menu selection is offered to every fragment in the activity,
        // and only the one the user sees should delete.
        if(getUserVisibleHint()){
            // delete_message also deletes the messages and the ding data; delete_conversation
            // removes only the conversation entry.
            boolean deleteMessage =false;
            if (item.getItemId() == R.id.delete_message) {
                deleteMessage = true;
            } else if (item.getItemId() == R.id.delete_conversation) {
                deleteMessage = false;
            }
            // The position comes from the long-pressed row's AdapterContextMenuInfo.
            EMConversation tobeDeleteCons = conversationList.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
            if (tobeDeleteCons == null) {
                return true;
            }
            // A deleted group conversation is also removed from the "at me" group tracking.
            if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
                EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
            }
			// Deletion goes to the SDK and then to the local ConversationDao; an exception is
			// printed, and the list refresh and badge update below still run.
			try{
				EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
				new com.solnovik.jiuye.easechat.db.ConversationDao(getActivity()).deleteConversation(tobeDeleteCons.conversationId());
				if (deleteMessage) {
					EaseDingMessageHelper.get().delete(tobeDeleteCons);
				}
			}catch (Exception e1){
				e1.printStackTrace();
			}

            refresh();
			((MainActivity)getActivity()).updateUnreadBadge();
        }
        return super.onContextItemSelected(item);
    }
	
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Every long press on the registered list inflates the same delete menu.
        getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
    }
	
	@Override
    protected void initView(View v) {
        super.initView(v);
        // The error item is placed inside the inherited errorLayout, and its text view and root
        // are kept in fields for the error paths.
        LinearLayout errorItemContainer = (LinearLayout) View.inflate(getActivity(), R.layout.em_chat_neterror_item, null);
        errorLayout.addView(errorItemContainer);
        errorText=(TextView)errorItemContainer.findViewById(R.id.tv_connect_errormsg);
        errorLayout2=(LinearLayout)errorItemContainer.findViewById(R.id.ll_root);

		EMClient.getInstance().addConnectionListener(connectionListener);
		//检测断开连接状态
		EMClient.getInstance().isConnected();

		// Lets a long press on a row open the menu from onCreateContextMenu.
		registerForContextMenu(conversationList);
        conversationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversationList.getItem(position);
    			// The conversation id serves as the chat target; if it equals the current user's
    			// id, only a toast is shown.
    			String username = conversation.conversationId();
    			if (username.equals(EMClient.getInstance().getCurrentUser()))
    				Toast.makeText(getActivity(), "不能和自己聊天", Toast.LENGTH_SHORT).show();
    			else {
    				// start chat acitivity
    				Intent intent = new Intent(getActivity(), ChatActivity.class);
    				// Example: a chat room gets chatType 3, another group gets 2, and a one-to-one
    				// chat gets no chatType extra; only groups can get isOfficial.
    				if (conversation.isGroup()) {
    					if(EaseAtMessageHelper.get().hasOfficialId(username)){
    						intent.putExtra("isOfficial", true);
    					}
    					if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
    						intent.putExtra("chatType", 3);
    					} else {
    						intent.putExtra("chatType", 2);
    					}
    					
    				}
    				intent.putExtra("userId", username);
    				startActivityForResult(intent,0);
    			}
            }

        });

    }
	
	@Override
    protected void showErrorLayout(int error) {
        // The bar is always shown, and its click listener is replaced on every call.
        super.showErrorLayout(error);

        errorLayout2.setVisibility(View.VISIBLE);
        LogUtils.log(TAG2, "error" + error);
        if (NetUtils.hasNetwork(getActivity())) {// 有网络
            errorText.setText("连接不到聊天服务器");

			// With a network, these five codes are only logged; codes 2, 0 and 303 log out and
			// then log in again; any other code only sets the text.
			if (error == 207
					|| error == 206
					|| error == 305
					|| error == 216
					|| error == 217) {
				LogUtils.log(TAG2, "error" + error);
			} else {
				if(error==2||error==0||error==303){
					EaseChatHelper.getInstance().logout(true, new EMCallBack() {
						@Override
						public void onSuccess() {
							LogUtils.log(TAG2, "退出成功");
							// An exception thrown by loginChat inside the logout callback is
							// printed rather than passed on.
							try{
							loginChat();
							}catch (Exception e){
								e.printStackTrace();
							}
						}

						@Override
						public void onError(final int code, String message) {
							LogUtils.log(TAG2, code+message);
							if(getActivity()!=null){
								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										errorText.setText("连接不到聊天服务器");
										errorLayout2.setVisibility(View.VISIBLE);
										// If logout fails, message 0 goes to the handler instead
										// of a new login.
										handler.sendEmptyMessage(0);
									}
								});
							}
						}

						@Override
						public void onProgress(int progress, String status) {

						}
					});
				}
			}
        } else {
            errorText.setText("当前网络不可用，请检查网络设置");
        }

        // Tapping the bar logs out and, only on a successful logout, logs in again; a failed
        // logout is only logged.
        errorLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				EaseChatHelper.getInstance().logout(true, new EMCallBack() {
					@Override
					public void onSuccess() {
						LogUtils.log(TAG2, "重新连接");
						loginChat();
					}

					@Override
					public void onError(int code, String message) {
						LogUtils.log(TAG2, code+message);
					}

					@Override
					public void onProgress(int progress, String status) {

					}
				});
            }
        });
    }
	
}
