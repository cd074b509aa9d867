// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib): the picker: lists the device's images (MediaStore), lets the user check up to the maximum and returns the checked ones as LocalMedia in the result intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a plain list of file names instead of the real picker's thumbnail grid with album folders,
 * a camera tile and preview.
 */
public class PictureSelectorActivity extends Activity {

    static final String EXTRA_THEME = "themeStyleId";
    static final String EXTRA_MAX = "maxSelectNum";
    static final String EXTRA_MIN = "minSelectNum";
    static final String EXTRA_SINGLE = "singleSelect";
    static final String EXTRA_GIF = "isGif";
    static final String EXTRA_SELECTED = "selectList";
    static final String EXTRA_BAR_COLOR = "titleBarColor";
    static final String EXTRA_TITLE_COLOR = "titleTextColor";

    private final List<LocalMedia> images = new ArrayList<>();
    private ListView listView;
    private TextView doneView;
    private int maxSelectNum;
    private int minSelectNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        maxSelectNum = getIntent().getIntExtra(EXTRA_MAX, 9);
        minSelectNum = getIntent().getIntExtra(EXTRA_MIN, 0);
        boolean single = getIntent().getBooleanExtra(EXTRA_SINGLE, false);
        List<LocalMedia> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(getIntent().getIntExtra(EXTRA_BAR_COLOR, Color.DKGRAY));
        int titleColor = getIntent().getIntExtra(EXTRA_TITLE_COLOR, Color.WHITE);
        TextView cancel = barText("取消", titleColor);
        TextView title = barText("相机胶卷", titleColor);
        title.setGravity(Gravity.CENTER);
        doneView = barText("完成", titleColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(doneView);
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        listView = new ListView(this);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        root.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);

        loadImages(getIntent().getBooleanExtra(EXTRA_GIF, false), selected);
        List<String> names = new ArrayList<>();
        for (LocalMedia media : images) {
            names.add(new File(media.getPath()).getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        if (selected != null) {
            for (LocalMedia media : selected) {
                int index = indexOf(media.getPath());
                if (index >= 0) listView.setItemChecked(index, true);
            }
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.isItemChecked(position) && checkedCount() > maxSelectNum) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "你最多可以选择" + maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
            }
            updateDone();
        });
        cancel.setOnClickListener(v -> finish());
        doneView.setOnClickListener(v -> done());
        updateDone();
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(this);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    /** The device's images, newest first, GIFs only if allowed; chosen images missing from it come first. */
    private void loadImages(boolean withGif, List<LocalMedia> selected) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String mimeType = cursor.getString(1);
                if (path != null && (withGif || !"image/gif".equals(mimeType))) {
                    images.add(new LocalMedia(path, mimeType));
                }
            }
        } catch (SecurityException e) {
            // Without storage permission this only shows a message and leaves the list empty; the
            // real picker asks for the permission itself.
            Toast.makeText(this, "请开启存储权限", Toast.LENGTH_SHORT).show();
        }
        if (selected != null) {
            for (int i = selected.size() - 1; i >= 0; i--) {
                if (selected.get(i).getPath() != null && indexOf(selected.get(i).getPath()) < 0) {
                    images.add(0, selected.get(i));
                }
            }
        }
    }

    private int indexOf(String path) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getPath().equals(path)) return i;
        }
        return -1;
    }

    private int checkedCount() {
        return listView.getCheckedItemCount();
    }

    private void updateDone() {
        doneView.setText("完成(" + checkedCount() + "/" + maxSelectNum + ")");
    }

    private void done() {
        if (checkedCount() < minSelectNum) {
            Toast.makeText(this, "图片最低选择不能少于" + minSelectNum + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        List<LocalMedia> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < images.size(); i++) {
            if (checked.get(i)) result.add(images.get(i));
        }
        setResult(RESULT_OK, PictureSelector.putIntentResult(result));
        finish();
    }
}
