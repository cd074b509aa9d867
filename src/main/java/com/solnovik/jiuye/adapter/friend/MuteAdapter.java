/*
 * Lists phone strings as selectable rows, each showing its chat profile name, its avatar and a
 * checkmark. Selection is kept in selectedPositions as adapter positions, not phones. convert
 * reads it to set each checkmark, the checkmark click and selectAll change it, and both then
 * rebind every row.
 */
package com.solnovik.jiuye.adapter.friend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.jiuye.R;

import java.util.ArrayList;
import java.util.List;

public class MuteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds row indices. getSelectedPositions returns this same list object, so a caller's
     * reference reflects later taps.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    public MuteAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void setSelectedPositions(List<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    @Override
    protected void convert(BaseViewHolder holder, String phone) {
        // The shown name falls back from nickname to username, and to the raw phone when no
        // profile is found.
        EaseUser easeUser = EaseUserUtils.getUserInfo(phone);
        if (easeUser != null) {
            if (!TextUtils.isEmpty(easeUser.getNickname()))
                holder.setText(R.id.tv_name, easeUser.getNickname());
            else
                holder.setText(R.id.tv_name, easeUser.getUsername());
        } else {
            holder.setText(R.id.tv_name, phone);
        }


        // Placeholder and error both point to ic_user, so a missing profile or a failed load still
        // shows that icon in a circle.
        Glide.with(holder.itemView.getContext()).load(easeUser != null ? easeUser.getAvatar() : null).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into((ImageView) holder.getView(R.id.iv_icon));

        ImageView ivChoose = holder.getView(R.id.iv_choose);
        if (selectedPositions.contains(holder.getAdapterPosition())) {
            ivChoose.setSelected(true);
        } else {
            ivChoose.setSelected(false);
        }

        ivChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPositions.contains(holder.getAdapterPosition())) {
                    // Integer.valueOf makes this remove the value rather than the index: with [0,
                    // 3] selected, tapping row 3 leaves [0].
                    selectedPositions.remove(Integer.valueOf(holder.getAdapterPosition()));
                } else {
                    selectedPositions.add(holder.getAdapterPosition());
                }

                notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds the selection as 0 through size minus one of the given list, so a list of 4 gives
     * [0, 1, 2, 3].
     */
    public void selectAll(List<String> list) {
        selectedPositions.clear();
        for (int i = 0; i < list.size(); i++) {
            selectedPositions.add(i);
        }
        notifyDataSetChanged();
    }
}
