/*
 * Recycler adapter for a single-choice list of report reasons. setData copies the given list into
 * the adapter's own list. selectItem marks one entry selected and redraws all rows, and
 * onBindViewHolder styles each row from that flag. Row taps only go to the listener; the selection
 * changes only when the caller calls selectItem.
 */
package com.solnovik.jiuye.ui.friend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.bean.friend.ReportReasonBean;
import com.solnovik.jiuye.databinding.ItemReportReasonBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * List of report reasons (layout item_report_reason) of which one can be selected; the selected
 * reason is shown selected and green. Taps are reported with the row's position.
 */
public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * id comes from getItemId, which this class does not override, so it is RecyclerView's
         * NO_ID.
         */
        void onItemClick(int position, long id);
    }

    private final Context context;
    private final List<ReportReasonBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ReportReasonAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list clears the adapter. Because the entries are copied, later additions to or
     * removals from the caller's list do not change the rows.
     */
    public void setData(List<ReportReasonBean> reasons) {
        data.clear();
        if (reasons != null) {
            data.addAll(reasons);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    public ReportReasonBean getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * A position outside 0..size-1, such as -1, clears every selection.
     */
    public void selectItem(int position) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemReportReasonBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportReasonBean reason = data.get(position);
        holder.binding.tvReason.setText(reason.getReason());
        holder.binding.tvReason.setSelected(reason.isSelected());
        holder.binding.tvReason.setTextColor(reason.isSelected() ? Color.parseColor("#4AC170") : Color.parseColor("#1A1A17"));
        // The divider line is hidden only under the last row.
        holder.binding.line.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time, because the bound position may be stale after the
            // data changes. NO_POSITION means the row is no longer part of the adapter's data.
            int index = holder.getAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(index, getItemId(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemReportReasonBinding binding;

        ViewHolder(ItemReportReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
