/*
 * A frame view that inflates its reply layout into itself when constructed and fills it from one
 * reply item on request. It shows a circle-cropped avatar, with the default user icon as
 * placeholder and error image, a display name, the reply text, and a time shown in relative form
 * when recent and as a date otherwise. The child views are looked up again on each setCommentText
 * call rather than cached.
 */
package com.solnovik.jiuye.adapter.daythink;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.TimeUtils;

public class DayCommentWidget extends FrameLayout {

    private Context context;

    public DayCommentWidget(Context context) {
        this(context, null);
        // The field is set only after the chained constructor has inflated the layout, and only in
        // this constructor; setCommentText passes it to Glide.
        this.context = context;
    }

    public DayCommentWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_day_think, this, true);


    }

    public void setCommentText(JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean.CommentSonResultBean item) {
        // 头像，名字，内容，时间
        ImageView imgPerson = findViewById(R.id.iv_user);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvComment=findViewById(R.id.tv_content);
        TextView tvTime=findViewById(R.id.tv_time);

        Glide.with(context).load(item.getPicture()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).dontAnimate().into(imgPerson);
        // The nickname wins over the anonymous name; when both are empty the name view keeps its
        // previous text.
        if(!TextUtils.isEmpty(item.getNickname())){
            tvName.setText(item.getNickname());
        }else if(!TextUtils.isEmpty(item.getAnonymou_name())){
            tvName.setText(item.getAnonymou_name());
        }
        LogUtils.debug("aaqwww",item.getCommentContent());
        tvComment.setText(item.getCommentContent());
        if(TimeUtils.isRecent(item.getCreate_time())){
            tvTime.setText(TimeUtils.formatRecent(item.getCreate_time()));
        }else {
            tvTime.setText(TimeUtils.formatDate(item.getCreate_time()));
        }
    }
}
