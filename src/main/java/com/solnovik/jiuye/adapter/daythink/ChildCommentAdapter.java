/*
 * Renders each reply under a comment as one row: the author's login name and a colon in a fixed
 * colour, then the reply text, a vertical list of the reply's pictures, and one red text line per
 * teacher remark. Each bind builds a fresh image adapter and rebuilds the remark views, so a
 * recycled row keeps nothing from the reply it showed before.
 */
package com.solnovik.jiuye.adapter.daythink;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;

import java.util.List;

public class ChildCommentAdapter extends BaseQuickAdapter<JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean.CommentSonResultBean, BaseViewHolder> {
    public ChildCommentAdapter(int layoutResId, @Nullable List<JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean.CommentSonResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean.CommentSonResultBean item) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(item.getLoginname()+":");
        // The span runs from 0 to the prefix length, e.g. 3 for "li:", and is exclusive at both
        // ends, so the content appended next keeps the default colour.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#517fae")), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append(new SpannableString(item.getCommentContent()));
        helper.setText(R.id.tv_content,spannable);
        RecyclerView rvChildImages= helper.getView(R.id.rv_child_image);
        rvChildImages.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        rvChildImages.setAdapter(new DynamicImagesAdapter1(item.getComment_picture_list()));

        LinearLayout linearLayout=helper.getView(R.id.ll_layout);
        // Rows are recycled, so the remark views added for an earlier reply must be cleared before
        // this reply's are added, or they would pile up.
        linearLayout.removeAllViews();

        if(item.getComment_teacher_list().size()>0){
            for (String value : item.getComment_teacher_list()) {
                //添加要显示的数据
                TextView textView1 = new TextView(helper.itemView.getContext());
                textView1.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.textRed));
                textView1.setText(value);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixels, not dp.
                layoutParams1.setMargins(10, 10, 10, 10);
                textView1.setLayoutParams(layoutParams1);
                linearLayout.addView(textView1);
            }
        }


    }
}
