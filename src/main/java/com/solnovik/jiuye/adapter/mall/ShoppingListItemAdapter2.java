/*
 * Binds each course row in a shop list: enrollment count, cover image, title, and a whole-row tap
 * that reports position, course id and associated introduction id. Rows marked as recommended get
 * an inline badge image drawn before the title.
 */
package com.solnovik.jiuye.adapter.mall;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.widget.CenteredImageSpan;
import com.solnovik.jiuye.widget.imageview.CustomRoundAngleImageView;

import java.util.List;

public class ShoppingListItemAdapter2 extends BaseQuickAdapter<CourseBean.DataBean.RowsBean, BaseViewHolder> {

    public interface ShoppingItemClickListener{
        void onItemClick(int position, String id, String associaId);
    }

    public ShoppingItemClickListener itemClickListener;

    public ShoppingItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public ShoppingListItemAdapter2(int layoutResId, @Nullable List<CourseBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public void setItemClickListener(ShoppingItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CourseBean.DataBean.RowsBean item) {
        // The enrollment total is followed by a fixed text suffix.
        holder.setText(R.id.tv_count, item.getEnroll_total() + "人已报名");
        CustomRoundAngleImageView image = holder.getView(R.id.iv_icon);
        // The first file is the cover; a null or empty list falls through to the flat-colour
        // branch.
        if (item.getFile() != null && item.getFile().size() > 0){
            Glide.with(holder.itemView.getContext()).load(item.getFile().get(0))
                    .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8"))).error(new ColorDrawable(Color.parseColor("#D8D8D8")))
            .into(image);
        } else {
            // Clearing cancels any pending load left from the previous row this reused view
            // showed, which could otherwise finish later and replace the flat colour.
            Glide.with(holder.itemView.getContext()).clear(image);
            image.setImageDrawable(new ColorDrawable(Color.parseColor("#D8D8D8")));
        }

        // Only a recommend value of "2" gets the badge; any other value, including null, shows the
        // plain title.
        if ("2".equals(item.getRecommend())){
            // The four letters of "icon" are only a slot for the image span, and the two spaces
            // leave a gap before the title.
            SpannableString spanString = new SpannableString("icon  " + item.getTitle());
            Drawable d = mContext.getResources().getDrawable(R.mipmap.iv_shop_recommend);
            // An image span draws the drawable at its bounds, so they are set to the drawable's
            // intrinsic size first.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            CenteredImageSpan span = new CenteredImageSpan(d);
            // The span covers indices 0 to 3, exactly the placeholder word.
            spanString.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_name, spanString);
        }else {
            holder.setText(R.id.tv_name, item.getTitle());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener){
                    // The adapter position is read at tap time and can be RecyclerView.NO_POSITION
                    // (-1) while the row is being removed.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), item.getId(), item.getIntroduce_associated_id());
                }
            }
        });
    }
}
