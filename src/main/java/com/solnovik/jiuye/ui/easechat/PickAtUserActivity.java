/*
 * Builds a pickable list from the locally known group: owner, admins and members, minus the
 * current user. Each id becomes a contact entry with an initial letter. Entries are sorted by that
 * letter with '#' last and shown with a side index bar. A tap returns the chosen user id.
 */
package com.solnovik.jiuye.ui.easechat;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.adapter.EaseContactAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.databinding.ActivityPickAtUserBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the group member to @-mention ("groupId"): the owner, admins and members but oneself, by initial letter;
 * returns RESULT_OK with the user id in "username".
 */
public class PickAtUserActivity extends EaseBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPickAtUserBinding binding = ActivityPickAtUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the group is not found, the list stays empty and only an empty screen is shown.
        EMGroup group = EMClient.getInstance().groupManager().getGroup(getIntent().getStringExtra("groupId"));
        List<EaseUser> users = new ArrayList<>();
        if (group != null) {
            List<String> names = new ArrayList<>();
            names.add(group.getOwner());
            names.addAll(group.getAdminList());
            names.addAll(group.getMembers());
            // List.remove(Object) drops just the first occurrence of the current user's id from
            // the combined list.
            names.remove(EMClient.getInstance().getCurrentUser());
            for (String name : names) {
                EaseUser user = EaseUserUtils.getUserInfo(name);
                // Users with no stored profile still get an entry built from the bare id.
                if (user == null) {
                    user = new EaseUser(name);
                }
                EaseCommonUtils.setUserInitialLetter(user);
                users.add(user);
            }
        }
        // Entries with the same letter are ordered by toString. Otherwise '#' sorts after every
        // other letter, so letters B, #, A come out as A, B, #.
        Collections.sort(users, (a, b) -> a.getInitialLetter().equals(b.getInitialLetter())
                ? a.toString().compareTo(b.toString())
                : "#".equals(a.getInitialLetter()) ? 1 : "#".equals(b.getInitialLetter()) ? -1
                : a.getInitialLetter().compareTo(b.getInitialLetter()));
        EaseContactAdapter adapter = new EaseContactAdapter(this, R.layout.item_friend_contact, users);
        binding.list.setAdapter(adapter);
        binding.sidebar.setListView(binding.list);
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            // Reads the item from the adapter, so the returned id belongs to the row that was
            // tapped.
            setResult(RESULT_OK, new Intent().putExtra("username", adapter.getItem(position).getUsername()));
            finish();
        });
    }
}
