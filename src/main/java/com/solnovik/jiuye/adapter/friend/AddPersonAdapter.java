/*
 * Shows a list of EaseUser rows, each with a name and a Glide-loaded avatar, and lets the user tap
 * the avatar to add or remove that user from a selection list. The selection list is the one state
 * that binding and clicks share: convert reads it to mark the avatar as selected, and the click
 * handler changes it and then rebinds the row. Callers can pass in their own list with
 * setSelectedUsers and read the current picks with getSelectedUsers.
 */
package com.solnovik.jiuye.adapter.friend;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;
import com.solnovik.jiuye.R;

import java.util.ArrayList;
import java.util.List;

public class AddPersonAdapter extends BaseQuickAdapter<EaseUser, BaseViewHolder> {


    /**
     * Membership is checked with the list's contains and remove, so it follows EaseUser.equals;
     * getSelectedUsers returns this same list object.
     */
    private List<EaseUser> selectedUsers = new ArrayList<>();


    public AddPersonAdapter(int layoutResId, @Nullable List<EaseUser> data) {
        super(layoutResId, data);

    }

    public List<EaseUser> getSelectedUsers() {
        return selectedUsers;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EaseUser user) {
        // Falls back to the username only when the nickname is null; an empty nickname is shown as
        // it is.
        helper.setText(R.id.tv_name, user.getNickname()==null?user.getUsername() : user.getNickname());
        helper.getView(R.id.avatar).setContentDescription(user.getNickname() ==null ?user.getUsername() : user.getNickname());
        ImageView avatarView = helper.getView(R.id.avatar);
        // Set on every bind because a recycled view keeps the selected state of the row it showed
        // before.
        avatarView.setSelected(selectedUsers.contains(user));
        Glide.with(helper.itemView.getContext())
                .load(user.getAvatar())
                .apply(new RequestOptions().dontAnimate()
                        .placeholder(R.mipmap.ic_user)
                        .error(R.mipmap.ic_user))
                .into(avatarView);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedUsers.contains(user)) {
                    avatarView.setSelected(true);
                    if (!selectedUsers.contains(user)) {
                        selectedUsers.add(user);
                    }
                } else {
                    if (selectedUsers.contains(user)) {
                        selectedUsers.remove(user);
                    }
                    avatarView.setSelected(false);
                }
                // Rebinds only this row so convert reads the selection again; getAdapterPosition
                // is read when the tap happens, not when the row was bound.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });


    }

    /**
     * Keeps the caller's list itself, so later changes made through either reference are seen by
     * both; rows show the change only after their next bind.
     */
    public void setSelectedUsers(List<EaseUser> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

}
