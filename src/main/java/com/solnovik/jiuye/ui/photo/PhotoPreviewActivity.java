/*
 * Shows one image full screen from a URL passed in the launching intent, and closes when the image
 * is tapped. start stores the URL under the "imageUrl" extra that initView reads back, getLayoutId
 * turns the window into untitled full screen before naming the layout, and no presenter is
 * created.
 */
package com.solnovik.jiuye.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;

/**
 * 图片预览
 */
public class PhotoPreviewActivity extends BaseActivity {

    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so this must run
        // ahead of the layout being inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        return R.layout.activity_photo_preview;
    }

    @Override
    protected void initView() {
        String imageUrl = getIntent().getStringExtra("imageUrl");
        PhotoView photoView = findViewById(R.id.photo_view);

        // A missing extra gives null, and then nothing is loaded and the view stays empty.
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).into(photoView);
        }

        // Tapping the image goes through onBackPressed, so it closes the screen the same way the
        // system back button does.
        photoView.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
