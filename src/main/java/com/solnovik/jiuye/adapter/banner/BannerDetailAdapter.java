/*
 * Binds banner detail entries into a reused row that holds a title, a content text, a zoomable
 * image and a video player, and shows one of them according to the entry's type string. convert
 * picks the branch and hides the other three views for each recognized type, because rows are
 * recycled. Image entries are fetched into a file and then handed to the
 * SubsamplingScaleImageView. Video entries pass cover setup to a VideoPlayListener. A
 * DismissListener, when set, is called at the end of every bind.
 */
package com.solnovik.jiuye.adapter.banner;

import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.banner.BannerDetailBean;
import com.solnovik.jiuye.util.ImageUtils;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

import java.io.File;
import java.util.List;

public class BannerDetailAdapter extends BaseQuickAdapter<BannerDetailBean.DataBean, BaseViewHolder> {

    private DismissListener dismissListener;
    public VideoPlayListener videoListener;

    public BannerDetailAdapter(int layoutResId, @Nullable List<BannerDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Type "3" shows the image, "1" the title text, "2" the content text and "4" the video.
     * getType() must be non-null because equals is called on it. Any other type leaves all four
     * visibilities as the reused row last had them.
     */
    @Override
    protected void convert(BaseViewHolder helper, BannerDetailBean.DataBean item) {
        TextView title = helper.getView(R.id.tv_title);
        TextView content = helper.getView(R.id.tv_content);
        final SubsamplingScaleImageView imageView = helper.getView(R.id.sub_imageview);
        // This runs before the type check, so every bind resets the view to scale 2 centered at
        // the origin, even on rows where the image is then hidden.
        imageView.setScaleAndCenter(2.0f, new PointF(0, 0));
        imageView.setTag(R.id.sub_imageview, item);
        SampleCoverVideo videoView = helper.getView(R.id.sampleCoverVideo);

        if (item.getType().equals("3")) {
            title.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(helper.itemView.getContext())
                    .load(item.getContent())
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // The file arrives asynchronously, after convert has returned. The
                            // scale is derived from the downloaded file's path and used as the
                            // initial ImageViewState scale, with center (0,0) and orientation 0.
                            if (imageView.getTag(R.id.sub_imageview) != item) {
                                return;
                            }
                            float scale = ImageUtils.getImageScale(helper.itemView.getContext(), resource.getAbsolutePath());
                            //设置图片
                            imageView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(scale, new PointF(0, 0), 0));
                        }
                    });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (item.getType().equals("1")) {
            content.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            // Empty or null content hides the title instead of showing a blank line.
            if (!TextUtils.isEmpty(item.getContent())) {
                title.setVisibility(View.VISIBLE);
                title.setText(item.getContent());
            } else {
                title.setVisibility(View.GONE);
            }
        } else if (item.getType().equals("2")) {
            imageView.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getContent())) {
                content.setVisibility(View.VISIBLE);
                content.setText(item.getContent());
            } else {
                content.setVisibility(View.GONE);
            }
        } else if (item.getType().equals("4")) {
            title.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // Both callbacks get the same content string, onVideoCoverSet first and then
            // onVideoCoverClicked. With no listener, the video view is shown but nothing is loaded
            // into it.
            if (videoListener != null) {
                videoListener.onVideoCoverSet(videoView, item.getContent());
                videoListener.onVideoCoverClicked(videoView, item.getContent());
            }
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public interface VideoPlayListener {
        void onVideoCoverSet(SampleCoverVideo sampleCoverVideo, String videoCoverUrl);

        void onVideoCoverClicked(SampleCoverVideo sampleCoverVideo, String videoCoverUrl);
    }

    public interface DismissListener {
        void dismiss();
    }

    public VideoPlayListener getVideoListener() {
        return videoListener;
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    public void setVideoListener(VideoPlayListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
