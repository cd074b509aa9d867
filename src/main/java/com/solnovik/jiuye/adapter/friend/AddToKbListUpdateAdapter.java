/*
 * Binds contacts to rows that show an avatar, a display name and a checkbox image, and keeps a
 * list of picked contacts in single or multiple selection mode. Bulk changes go through
 * selectionMode: selectAll and clearSelection set it and call notifyDataSetChanged, and the next
 * convert call applies it once to the whole list before it marks its own row. A checkbox tap
 * changes the list directly and passes the full list to the listener.
 */
package com.solnovik.jiuye.adapter.friend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.glide.ImageLoader;
import com.solnovik.jiuye.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选 的是 联系人列表  的  adapter
 */
public class AddToKbListUpdateAdapter extends BaseQuickAdapter<EaseUser, BaseViewHolder> {
    /**
     * Fixed at construction; when true, each tap empties the list before adding, so at most one
     * contact stays selected.
     */
    private final boolean singleSelect; // 是否单选
    private List<EaseUser> selectedUsers = new ArrayList<>(); // 已选的数据
    /**
     * A one-shot request that convert reads: 1 clears the selection, 2 selects every row in
     * getData(), and 0 means no request is pending.
     */
    private int selectionMode;

    public SelectionListener listener;
    public interface SelectionListener {
        void onSelectionChanged(List<EaseUser> selectedData);
    }
    public AddToKbListUpdateAdapter(int layoutResId, @Nullable List<EaseUser> data, boolean singleSelect) {
        super(layoutResId, data);
        this.singleSelect = singleSelect;

    }
    public SelectionListener getListener() {
        return listener;
    } // 获取监听器

    public List<EaseUser> getSelectedUsers() {
        return selectedUsers;
    } // 获取已选的数据

    public void setSelectionMode(int mode) {
        this.selectionMode = mode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EaseUser item) {
        LogUtils.log("zzzzz头像",item.getAvatar());
        ImageLoader.loadAvatar(helper.itemView.getContext(),item.getAvatar(),(ImageView) helper.getView(R.id.iv_icon));
        // The name comes from the remark first, then the nickname, then the username. An
        // 11-character username that passes EaseUserUtils.isNumeric shows only its last four
        // characters, so 12345678901 becomes 用户8901.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_name, item.getRemark());
        } else if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_name, item.getNickname());
        } else {
            if(item.getUsername().length()==11&& EaseUserUtils.isNumeric(item.getUsername())){
                helper.setText(R.id.tv_name, "用户"+item.getUsername().substring(item.getUsername().length()-4));
            }else{
                helper.setText(R.id.tv_name, item.getUsername());
            }

        }
        // The first row bound after a request makes the bulk change and sets the mode back to 0,
        // so the rows bound after it in the same refresh see the updated list. Example: selectAll
        // with 5 rows fills the list with all 5 contacts on the first bind, and every row then
        // shows as checked.
        if (selectionMode == 1) {
            selectedUsers.clear();
            selectionMode = 0;

        } else if (selectionMode == 2) {
            selectedUsers.clear();
            selectedUsers.addAll(getData());
            selectionMode = 0;

        }

        // 显示是否选中的状态
        ImageView checkBox = helper.getView(R.id.iv_choose);

        if (selectedUsers.contains(item)) {
            checkBox.setSelected(true);
        } else {
            checkBox.setSelected(false);
        }

        // 设置item的点击事件，根据 是否是单选判断怎么选择
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list was just emptied, so the contains check below is false and the tapped
                // contact is always added, even if it was already selected.
                if (singleSelect) {
                    selectedUsers.clear(); // 单选模式先清空已选列表
                    notifyDataSetChanged();
                }
                    //如果已选集合中没有该数据，就添加，反之移除
                    if (!selectedUsers.contains(item)) {
                        selectedUsers.add(item);
                        checkBox.setSelected(true);
                    } else {
                        selectedUsers .remove(item);
                        checkBox.setSelected(false);
                    }

                // Only a tap calls the listener; selectAll and clearSelection change the list
                // without a callback.
                if(listener!=null)
                listener.onSelectionChanged(selectedUsers);

            }

        });
    }
    /**
     * Only the null check uses allData; the contacts to select are read from getData() when the
     * next bind runs.
     */
    public void selectAll(List<EaseUser> allData) {


        // 如果传入列表不为空，则切换为全选模式并刷新 UI
        if (allData != null) {

            selectionMode = 2;
            notifyDataSetChanged();
        }
    }

    /**
     * The change happens on the next bind, not at once, so getSelectedUsers keeps returning the
     * old picks until a row is bound.
     */
    public void clearSelection() {

        selectionMode = 1;
        notifyDataSetChanged();
    }


    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }


}
