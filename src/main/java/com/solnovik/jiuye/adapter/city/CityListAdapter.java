/*
 * Drives an indexed province list whose first two rows can be a location header and a hot-city
 * grid; all other rows are plain names. getItemViewType picks the row kind from the position and
 * the first character of the entry's section, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills the row and routes taps to one shared OnCityClickListener. The hot row
 * nests a GridListAdapter over hotCities and relays its clicks outward. setLayoutManager must be
 * given the list's LinearLayoutManager before scrollToSection can scroll.
 */
package com.solnovik.jiuye.adapter.city;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.city.decoration.GridItemDecoration;
import com.solnovik.jiuye.bean.job.JobCityBean;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {

    /**
     * View type codes for the two header rows. All other rows use the superclass default.
     */
    private static final int TYPE_LOCATION = 10;
    private static final int TYPE_HOT = 11;

    private Context                                  context;
    private List<JobCityBean.DataBean.ProvincesListBean> provinces;
    private List<JobCityBean.DataBean.HotCityListBean>   hotCities;

    private OnCityClickListener onCityClickListener;
    private LinearLayoutManager layoutManager;

    /**
     * Gates the refresh of row 0: refreshPendingHeader and the delayed task in scrollToSection
     * notify only while it is true, and refreshPendingHeader clears it.
     */
    private boolean pendingHeaderRefresh;

    public CityListAdapter(Context context, List<JobCityBean.DataBean.ProvincesListBean> provinces, List<JobCityBean.DataBean.HotCityListBean> hotCities) {
        this.provinces = provinces;
        this.context = context;
        this.hotCities = hotCities;
    }



    @Override
    public int getItemCount() {
        return provinces == null ? 0 : provinces.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 can be the location row and only position 1 the hot row, and each also
        // needs its section to start with 当 or 热. For example, if the section at row 1 starts with
        // another character, row 1 renders as a default name. Sections must be non-empty because
        // substring(0,1) is taken.
        if(position==0 && TextUtils.equals("当",provinces.get(position).getSection().substring(0,1))){
            return TYPE_LOCATION;
        }else if(position==1 && TextUtils.equals("热",provinces.get(position).getSection().substring(0,1))){
            return TYPE_HOT;
        }

        return super.getItemViewType(position);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Replaces the list reference and redraws every row. Later edits the caller makes to that list
     * show up on the next bind.
     */
    public void setProvinces(List<JobCityBean.DataBean.ProvincesListBean> provinces) {
        this.provinces = provinces;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;

        switch (viewType) {
            case TYPE_LOCATION:
                itemView = LayoutInflater.from(context).inflate(R.layout.list_item_location_layout, parent, false);
                return new LocationViewHolder(itemView);
            case TYPE_HOT:
                itemView = LayoutInflater.from(context).inflate(R.layout.cp_list_item_hot_layout, parent, false);
                return new HotViewHolder(itemView);
            default:
                itemView = LayoutInflater.from(context).inflate(R.layout.list_item_default_layout, parent, false);
                return new DefaultViewHolder(itemView);
        }
    }

    /**
     * 替换列表头部（位置 0）的条目
     */
    public void replaceHeaderItem(JobCityBean.DataBean.ProvincesListBean defaultProvincesListBean,int locateState) {
        // The list must be non-empty and support remove and add, because index 0 is removed and
        // the new bean is inserted in its place.
        provinces.remove(0);
        provinces.add(0, defaultProvincesListBean);
        pendingHeaderRefresh = true;
        refreshPendingHeader();
    }

    public void refreshPendingHeader() {
        // Notifies row 0 only when a refresh is pending and row 0 is the first visible row;
        // otherwise the flag stays set for a later call. The layout manager is consulted only once
        // the flag is true.
        if (pendingHeaderRefresh && layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
            pendingHeaderRefresh = false;
            notifyItemChanged(0);
        }
    }

    public void scrollToSection(String section) {
        // Only first characters are compared, so the first entry whose section starts with the
        // same character wins. A null or empty section returns without scrolling.
        if (provinces != null && !provinces.isEmpty()) {
            if (TextUtils.isEmpty(section)) {
                return;
            }

            int size = provinces.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(section.substring(0,1), provinces.get(i).getSection().substring(0,1))) {
                    // Without a layout manager, a match is skipped and the loop runs to the end
                    // without scrolling.
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        // Jumping to the location section also queues a one-second delayed check
                        // of the pending flag, on a Handler bound to the calling thread's looper.
                        if (TextUtils.equals(section.substring(0,1),"当")) {
                            // 延时一秒后刷新当前位置
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (pendingHeaderRefresh) {
                                        notifyItemChanged(0);
                                    }
                                }
                            }, 1000);
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final CityViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {

            // The holder's adapter position, not the position argument, indexes provinces and is
            // captured for the click. A tap therefore reports the index the row had at bind time.
            final int adapterPosition = holder.getAdapterPosition();
            final JobCityBean.DataBean.ProvincesListBean bean = provinces.get(adapterPosition);
            if (bean == null) {
                return;
            }

            final DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;
            defaultHolder.nameView.setText(bean.getName());
            // Only entries with is_show "1" get the dark color and a click listener. jumpandsend
            // is true when the entry's citys list is empty, and that list is passed along with the
            // tap.
            if(bean.getIs_show().equals("1")){
                defaultHolder.nameView.setTextColor(Color.parseColor("#1A1A17"));
                defaultHolder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(adapterPosition, bean.getName(),bean.getCitys().size()==0,provinces.get(adapterPosition).getCitys());
                        }
                    }
                });
            }else {
                defaultHolder.nameView.setTextColor(Color.parseColor("#999999"));
                defaultHolder.nameView.setOnClickListener(null);
            }

        }

        if (holder instanceof LocationViewHolder) {

            final int adapterPosition = holder.getAdapterPosition();
            final JobCityBean.DataBean.ProvincesListBean bean = provinces.get(adapterPosition);
            if (bean == null) {
                return;
            }

            // Worked example of the width below, with spacing taken from the cp_grid_item_space
            // dimension: a 1080 px screen, 30 px padding, 10 px spacing and a 60 px index bar give
            // (1080 - 30 - 20 - 60) / 3 = 323 px after integer division.
            int width = context.getResources().getDisplayMetrics().widthPixels;

            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.cpGridItemSpace, typedValue, true);
            int cpGridItemSpace = context.getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space);


            // 条目宽度=(屏幕宽度-内边距-间距*2-索引栏宽度)/列数
            int itemWidth = (width - context.getResources()
                    .getDimensionPixelSize(R.dimen.cp_default_padding) - cpGridItemSpace * 2 - context.getResources().getDimensionPixelSize(R.dimen.cp_index_bar_width)) / GridListAdapter.SPAN_COUNT;

            LocationViewHolder viewHolder = (LocationViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = viewHolder.layout.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.layout.setLayoutParams(layoutParams);
            viewHolder.nameView.setText(bean.getName());
                // A location tap always reports position 0, jumpandsend true and a null citys
                // list.
                viewHolder.nameView.setOnClickListener(v -> {
                    if (onCityClickListener != null) {
                        onCityClickListener.onCityClick(0, bean.getName(),true,null);
                    }
                });
        }


        if (holder instanceof HotViewHolder) {


            // The province bean at this row is only checked for null; the grid itself shows
            // hotCities. Every bind creates a fresh GridListAdapter whose clicks pass through to
            // the outer listener with unchanged arguments.
            int adapterPosition = holder.getAdapterPosition();
            final JobCityBean.DataBean.ProvincesListBean bean = provinces.get(adapterPosition);
            if (bean == null) {
                return;
            }

            GridListAdapter gridListAdapter = new GridListAdapter(context, hotCities);
            gridListAdapter.setOnCityClickListener(new OnCityClickListener() {
                @Override
                public void onCityClick(int position, String name, boolean jumpandsend, List<JobCityBean.DataBean.ProvincesListBean> citys) {
                    if (onCityClickListener != null) {
                        onCityClickListener.onCityClick(position, name,jumpandsend,citys);
                    }
                }
            });
            HotViewHolder viewHolder = (HotViewHolder) holder;
            viewHolder.recyclerView.setAdapter(gridListAdapter);
        }
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * Shared base type, so that one adapter can hold all three row holders. onBindViewHolder tells
     * them apart with instanceof.
     */
    static class CityViewHolder extends RecyclerView.ViewHolder {
        CityViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DefaultViewHolder extends CityViewHolder {
        TextView nameView;

        DefaultViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.cp_list_item_name);
        }
    }

    public static class HotViewHolder extends CityViewHolder {

        RecyclerView recyclerView;

        HotViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.cp_hot_list);
            recyclerView.setHasFixedSize(true);
            // The grid uses GridListAdapter.SPAN_COUNT vertical columns, and GridItemDecoration is
            // given the same span count and the cp_grid_item_space spacing.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(),GridListAdapter.SPAN_COUNT
                    ,RecyclerView.VERTICAL,false));

            /*网格间隙*/
            int cpGridItemSpace = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space);
            recyclerView.addItemDecoration(new GridItemDecoration(GridListAdapter.SPAN_COUNT,cpGridItemSpace));
        }
    }

    public static class LocationViewHolder extends CityViewHolder {
        FrameLayout layout;
        TextView nameView;

        LocationViewHolder(View itemView) {
            super(itemView);

            layout = (FrameLayout) itemView.findViewById(R.id.cp_list_item_location_layout);
            nameView = (TextView) itemView.findViewById(R.id.cp_list_item_location);
        }
    }
}
