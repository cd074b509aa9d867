/*
 * Fills a three-column grid of hot-city names and reports taps to an optional OnCityClickListener.
 * Each cell is sized to a third of the screen width left after padding, two spacings and the index
 * bar. CityListAdapter creates one of these for each bind of its hot row.
 */
package com.solnovik.jiuye.adapter.city;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.job.JobCityBean;

import java.util.List;

public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {

    /**
     * Column count that CityListAdapter also uses for its grid layout manager, its decoration and
     * its location cell width.
     */
    public static final int SPAN_COUNT = 3;

    private Context                                 context;
    private List<JobCityBean.DataBean.HotCityListBean>  cities;
    private OnCityClickListener onCityClickListener;

    public GridListAdapter(Context context, List<JobCityBean.DataBean.HotCityListBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.grid_item_layout, parent, false);
        return new GridViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {


        // The adapter position is captured for the click callback, so a tap reports the index this
        // cell had at bind time.
        final int adapterPosition = holder.getAdapterPosition();
        final JobCityBean.DataBean.HotCityListBean city = cities.get(adapterPosition);
        if (city == null) {
            return;
        }

        int width = context.getResources().getDisplayMetrics().widthPixels;

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.cpGridItemSpace, typedValue, true);
        // Spacing comes from the theme attribute cpGridItemSpace, so the theme must map that
        // attribute to a dimension resource. If it is unresolved, resourceId stays 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int spaceDimenResId = typedValue.resourceId;
        int cpGridItemSpace = context.getResources().getDimensionPixelSize(spaceDimenResId);


        // 条目宽度=(屏幕宽度-内边距-间距*2-索引栏宽度)/SPAN_COUNT
        int itemWidth = (width - context.getResources()
                .getDimensionPixelSize(R.dimen.cp_default_padding) - cpGridItemSpace * 2 - context.getResources().getDimensionPixelSize(R.dimen.cp_index_bar_width)) / SPAN_COUNT;
        // Worked example: a 720 px screen, 20 px padding, 8 px spacing and a 40 px index bar give
        // (720 - 20 - 16 - 40) / 3 = 214 px cells.
        ViewGroup.LayoutParams layoutParams = holder.layout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.layout.setLayoutParams(layoutParams);
        holder.nameView.setText(city.getName());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    // Grid taps always send jumpandsend true and a null citys list.
                    onCityClickListener.onCityClick(adapterPosition, city.getName(),true,null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null city list shows no cells.
        return cities == null ? 0 : cities.size();
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {

        FrameLayout layout;

        TextView nameView;

        public GridViewHolder(View itemView) {
            super(itemView);

            layout = (FrameLayout) itemView.findViewById(R.id.cp_grid_item_layout);
            nameView = (TextView) itemView.findViewById(R.id.cp_gird_item_name);
        }
    }
}
