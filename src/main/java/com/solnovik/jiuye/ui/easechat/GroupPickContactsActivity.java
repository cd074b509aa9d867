/*
 * Shows the user's contacts as a sorted checkbox list and returns the usernames newly ticked. When
 * a group id is passed, that group's members, owner and admins are pre-checked, drawn grey and
 * cannot be unticked, and are left out of the result. Tick states live in an array indexed by row
 * position, so they survive view recycling; save reads that array to build the result array under
 * "newmembers".
 */
package com.solnovik.jiuye.ui.easechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.adapter.EaseContactAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.easechat.EaseChatHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Needs no presenter; all work happens in the startup hook and the button handlers.
 */
public class GroupPickContactsActivity extends BaseActivity {

	private CheckableContactAdapter adapter;
	/**
	 * True when no group id was given, meaning the picker serves a group still to be created.
	 */
	protected boolean creatingNewGroup;
	/**
	 * Usernames already in the group; an empty list, never null, after startup.
	 */
	private List<String> existingMembers;

	@Override
	protected int getLayoutId() {
		return R.layout.em_activity_group_pick_contacts;
	}

	@Override
	protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
		// No presenter, so nothing presenter-based may be used from this screen.
		return null;
	}

	@Override
	protected void checkAgreementAndStart() {
		//获取此群中的群成员
		String groupId = getIntent().getStringExtra("groupId");
		// Without a group id there are no existing members to lock.
		if (groupId == null) {
			creatingNewGroup = true;
		}else {
			// Reads the group from the SDK's local cache; the owner and admins are added so every
			// current role is treated as existing.
			EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
			existingMembers = group.getMembers();
			existingMembers.add(group.getOwner());
			existingMembers.addAll(group.getAdminList());
		}

		// Keeps existingMembers non-null so the contains calls below never need a null check.
		if (existingMembers == null) {
			existingMembers = new ArrayList<String>();
		}

		// 获取好友列表
		List<EaseUser> alluserList = new ArrayList<EaseUser>();
		// Drops the four placeholder list entries by username; all four comparisons run on each
		// user because the non-short-circuit & operator is used.
		for (EaseUser user : EaseChatHelper.getInstance().getContactMap().values())
			if (!user.getUsername().equals("item_new_friends") & !user.getUsername().equals("item_groups") & !user.getUsername().equals("item_chatroom") & !user.getUsername().equals("item_robots"))
				alluserList.add(user);
		// 对list进行排序
		Collections.sort(alluserList, new Comparator<EaseUser>() {
			@Override
			public int compare(EaseUser lhs, EaseUser rhs) {
				// Same initial letter orders by nickname; otherwise "#" always sorts last, e.g.
				// "#" vs "A" returns 1 so "#" goes after, and other letters compare as strings.
				if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
					return lhs.getNickname().compareTo(rhs.getNickname());
				} else {
					if ("#".equals(lhs.getInitialLetter())) {
						return 1;
					} else if ("#".equals(rhs.getInitialLetter())) {
						return -1;
					}
					return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
				}

			}
		});

		ListView listView = (ListView) findViewById(R.id.list);
		adapter = new CheckableContactAdapter(this, R.layout.em_row_contact_with_checkbox, alluserList);
		listView.setAdapter(adapter);
		EaseSidebar sidebar = (EaseSidebar) findViewById(R.id.sidebar);
		sidebar.setListView(listView);
		// A tap anywhere on the row toggles the checkbox, which fires the row's change listener
		// and updates checkedStates.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CheckBox checkBox = ((CheckBox)view.findViewById(R.id.checkbox));
				checkBox.toggle();
			}
		});
	}

	// 返回选中的新成员
	public void save(View view) {
		List<String> members = getNewMembers();
		setResult(RESULT_OK, new Intent().putExtra("newmembers", members.toArray(new String[members.size()])));
		finish();
	}

	private List<String> getNewMembers() {
		List<String> members = new ArrayList<String>();
		// The array was sized from the contact list at construction, so each index matches an
		// adapter row.
		int length = adapter.checkedStates.length;
		for (int i = 0; i < length; i++) {
			String username = adapter.getItem(i).getUsername();
			// Existing members are always marked checked, so this check is what keeps them out of
			// the result.
			if (adapter.checkedStates[i] && !existingMembers.contains(username)) {
				members.add(username);
			}
		}
		return members;
	}

	public void back(View view) {
		finish();
	}

	/**
	 * Adds per-row checkbox state to the library's contact adapter.
	 */
	private class CheckableContactAdapter extends EaseContactAdapter {

		/**
		 * One flag per row position; the checkbox views are recycled, so this array is the source
		 * of truth.
		 */
		private boolean[] checkedStates;

		public CheckableContactAdapter(Context context, int resource, List<EaseUser> objects) {
			super(context, resource, objects);
			checkedStates = new boolean[objects.size()];
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			final String username = getItem(position).getUsername();
			final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
			ImageView avatar = view.findViewById(R.id.avatar);
			TextView nameText = view.findViewById(R.id.name);
			// Rows from a layout without a checkbox are returned without tick handling.
			if (checkBox != null) {
				if (existingMembers != null && existingMembers.contains(username)) {
					checkBox.setButtonDrawable(R.drawable.em_checkbox_bg_gray_selector);
				} else {
					checkBox.setButtonDrawable(R.drawable.em_checkbox_bg_selector);
				}

				// Set before setChecked below, so the recycled box's old listener for another
				// position cannot write into the wrong slot when the state is restored.
				checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton v, boolean isChecked) {
						// Unticking an existing member is reverted at once and its state stays
						// true.
						if (existingMembers.contains(username)) {
							checkBox.setChecked(true);
							isChecked = true;
						}
						checkedStates[position] = isChecked;
					}
				});
				// Restores this row's state on a possibly recycled view; existing members are
				// forced checked.
				if (existingMembers.contains(username)) {
					checkBox.setChecked(true);
					checkedStates[position] = true;
				} else {
					checkBox.setChecked(checkedStates[position]);
				}
			}
			return view;
		}
	}

}
