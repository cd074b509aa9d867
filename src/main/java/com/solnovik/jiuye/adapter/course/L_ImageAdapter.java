/*
 * Binds banner items into card rows but reads nothing from the item itself. The only work is
 * adjusting the card margins of the first row and the last row. The adapter keeps the list
 * reference it was given at construction and uses that list's size to recognise the last row.
 */
package com.solnovik.jiuye.adapter.course;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.util.BitmapUtils;

import java.util.List;

public class L_ImageAdapter extends BaseQuickAdapter<CourseMainUpdateBean.DataBean.BannerListBean, BaseViewHolder> {
    /**
     * Assigned only in the constructor, so the last-row check always measures the list that was
     * passed in there.
     */
    private List<CourseMainUpdateBean.DataBean.BannerListBean> bannerList;

    public L_ImageAdapter(int layoutResId, @Nullable List<CourseMainUpdateBean.DataBean.BannerListBean> data) {
        super(layoutResId, data);
        this.bannerList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMainUpdateBean.DataBean.BannerListBean item) {
        ImageView iv_1 = helper.getView(R.id.iv_1);
        CardView cardView = helper.getView(R.id.cardView);
        // Recycled views start again from the margins the card was inflated with.
        LinearLayout.LayoutParams defaultParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        int[] defaultMargins = (int[]) cardView.getTag(R.id.cardView);
        if (defaultMargins == null) {
            defaultMargins = new int[]{defaultParams.leftMargin, defaultParams.topMargin, defaultParams.rightMargin, defaultParams.bottomMargin};
            cardView.setTag(R.id.cardView, defaultMargins);
        }
        defaultParams.setMargins(defaultMargins[0], defaultMargins[1], defaultMargins[2], defaultMargins[3]);
        cardView.setLayoutParams(defaultParams);
        // The first row gets a 15 dp margin on all four sides, converted to pixels for the item's
        // context.
        if (helper.getAdapterPosition() == 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.topMargin = BitmapUtils.dp2px(helper.itemView.getContext(), 15.0F);
            layoutParams.leftMargin = BitmapUtils.dp2px(helper.itemView.getContext(), 15.0F);
            layoutParams.rightMargin = BitmapUtils.dp2px(helper.itemView.getContext(), 15.0F);
            layoutParams.bottomMargin = BitmapUtils.dp2px(helper.itemView.getContext(), 15.0F);
            cardView.setLayoutParams(layoutParams);
        }
        // The last row gets no top margin and 15 dp on the other sides. With a single item both
        // branches run and this one wins, so top ends up 0.
        if (helper.getAdapterPosition() == bannerList.size() - 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.topMargin = BitmapUtils.dp2px(helper.itemView.getContext(), 0.0F);
            layoutParams.leftMargin = BitmapUtils.dp2px(helper.itemView.getContext(), 15.0F);
            layoutParams.rightMargin = BitmapUtils.dp2px(helper.itemView.getContext(), 15.0F);
            layoutParams.bottomMargin = BitmapUtils.dp2px(helper.itemView.getContext(), 15.0F);
            cardView.setLayoutParams(layoutParams);
        }

    }
}
