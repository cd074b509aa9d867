/*
 * Shows a list of photo URLs in a swipeable pager with a dot indicator that follows the page.
 * start() packs the photo info and the download flag into the intent, and onCreate unpacks them.
 * It builds one image entry per URL and opens at the requested page, clamped to the valid range.
 * Saving fetches the current photo through Glide on a background thread, copies it into a pictures
 * folder, registers it with the media scanner and shows the path in a toast.
 */
package com.solnovik.jiuye.ui.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.solnovik.jiuye.adapter.gallery.PhotoBrowserAdapter;
import com.solnovik.jiuye.bean.gallery.ImageInfo;
import com.solnovik.jiuye.databinding.ActivityPhotoBrowseBinding;
import com.solnovik.jiuye.widget.MediaScanHelper;
import com.solnovik.jiuye.widget.photo.PhotoBrowseInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a post's photos (layout activity_photo_browse), opened at the tapped
 * photo, with a dot per photo. A tap on a photo closes it. With showDownload the download button
 * saves the current photo into the app's Pictures folder.
 */
public class PhotoBrowseActivity extends AppCompatActivity {

    /**
     * Extra keys shared by start() and onCreate, so both sides use the same names.
     */
    private static final String EXTRA_INFO = "photo_browse_info";
    private static final String EXTRA_SHOW_DOWNLOAD = "show_download";

    public static void start(Activity activity, PhotoBrowseInfo info, boolean showDownload) {
        Intent intent = new Intent(activity, PhotoBrowseActivity.class)
                .putExtra(EXTRA_INFO, info)
                .putExtra(EXTRA_SHOW_DOWNLOAD, showDownload);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhotoBrowseBinding binding = ActivityPhotoBrowseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PhotoBrowseInfo info = getIntent().getParcelableExtra(EXTRA_INFO);
        // A missing info or an empty URL list closes the screen at once, so the code below can
        // count on at least one image.
        if (info == null || info.getPhotoUrls().isEmpty()) {
            finish();
            return;
        }
        List<ImageInfo> images = new ArrayList<>();
        for (String url : info.getPhotoUrls()) {
            images.add(new ImageInfo(url));
        }
        PhotoBrowserAdapter adapter = new PhotoBrowserAdapter(this, images);
        adapter.setOnViewTapListener((view, x, y) -> finish());
        binding.photoViewpager.setAdapter(adapter);
        binding.dotIndicator.setDotCount(images.size());
        // The indicator appears only when there are two or more photos.
        binding.dotIndicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        binding.photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.dotIndicator.setCurrentSelection(position);
            }
        });
        // Clamps the requested index into 0..size-1: with 3 photos, 5 becomes 2 and -1 becomes 0.
        int position = Math.max(0, Math.min(info.getCurrentPhotoPosition(), images.size() - 1));
        binding.photoViewpager.setCurrentItem(position, false);
        // Setting the pager to page 0, which it already shows, does not fire onPageSelected, so
        // the dots are set directly.
        binding.dotIndicator.setCurrentSelection(position);
        binding.tvDownload.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_DOWNLOAD, false) ? View.VISIBLE : View.GONE);
        binding.tvDownload.setOnClickListener(v ->
                save(adapter.getImage(binding.photoViewpager.getCurrentItem()).getImagePath()));
    }

    private void save(String url) {
        // Runs off the main thread because submit().get() blocks until Glide has the file.
        new Thread(() -> {
            try {
                // Glide returns its cached or downloaded copy of the image as a local file.
                File source = Glide.with(this).asFile().load(url).submit().get();
                // getExternalFilesDir returns null when shared storage is unavailable, so a folder
                // under the app's internal files directory is used instead.
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = new File(getFilesDir(), "Pictures");
                }
                // If the folder cannot be created, the FileOutputStream below throws and the catch
                // shows the failure toast.
                dir.mkdirs();
                // The millisecond timestamp gives each save a new file name.
                File target = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    // Copies in 8 KB chunks until read returns -1 at end of file.
                    // try-with-resources closes both streams even when an error occurs.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // The media scan and the toast are posted back to the main thread.
                runOnUiThread(() -> {
                    new MediaScanHelper(this).scanFile(target.getAbsolutePath(), "image/jpeg");
                    Toast.makeText(this, "图片已保存至" + target.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                });
            } catch (Exception e) {
                // Any failure in the download, the folder or the copy ends here with one failure
                // message.
                runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
