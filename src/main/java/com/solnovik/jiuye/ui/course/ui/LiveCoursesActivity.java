/*
 * Lists the sessions of one course and, on a tap, either opens a session or downloads its handout
 * and opens it. initData reads the course id that launch or launchWithReturnFlag put on the intent
 * and sends a single page query through the presenter. showLiveCourse takes the loaded result,
 * keeps its rows, builds the list and handles taps on two child views by row position. A handout
 * tap first stores the file extension in a field and then calls downloadFile2, whose callback
 * copies that field when it is created and uses it to choose between the in-app PDF viewer and an
 * external app. The returnTrainingFirst flag changes what the back key does.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.course.LiveCourseAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.course.LiveCourseBean;
import com.solnovik.jiuye.bean.course.LiveCourseUserBean;
import com.solnovik.jiuye.client.download.DownloadCallback;
import com.solnovik.jiuye.client.download.DownloadManager;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.StorageUtils;
import com.solnovik.jiuye.ui.courses.contract.LiveCourseContract;
import com.solnovik.jiuye.ui.course.presenter.LiveCoursesPresenter;
import com.solnovik.jiuye.ui.download.PDFViewActivity;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCoursesActivity extends BaseActivity<LiveCoursesPresenter> implements LiveCourseContract.LiveCourseView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recycler_live_course)
    RecyclerView recyclerView;
    /**
     * Replaced by the server rows in showLiveCourse; the click handler indexes it with adapter
     * positions, so it must be the same list the adapter shows.
     */
    private List<LiveCourseBean.DataBean.RowsBean> courseRows = new ArrayList<>();
    /**
     * pageNumber is never advanced here, so only the first page of up to pageSize rows is
     * requested.
     */
    private int pageNumber = 1;
    private int pageSize = 100;
    private int currentPosition;
    /**
     * Text after the last dot of the handout URL, or empty when there is no URL; for
     * "x/y/notes.pdf" it is "pdf". With no dot, lastIndexOf gives -1, so the whole URL becomes the
     * extension.
     */
    private String fileExtension;
    /**
     * Read from the intent in initData; when absent it is false.
     */
    private boolean returnTrainingFirst;

    @Override
    public void showResult(BaseResult result) {
        // Both states only show the server message.
        if (result.getState() == 1) {
            ToastUtils.show(result.getMsg());

        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    protected void initData() {
        setupToolbar(toolbar);
        toolbar_title.setText("课程安排");
        // Only launchWithReturnFlag sets this extra; launch leaves it out, so the default false
        // applies.
        returnTrainingFirst = getIntent().getBooleanExtra("returnTrainingFirst", false);
        JSONObject jsonObject = new JSONObject();
        try {
            // A missing courseId gives null, and org.json drops a key put with a null value, so
            // the body then has no course_id.
            jsonObject.put("course_id", getIntent().getStringExtra("courseId"));
            jsonObject.put("page_number", pageNumber);
            jsonObject.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is made once per initData; the rows arrive later through showLiveCourse.
        presenter.loadLiveCourses(jsonObject.toString());

    }

    @Override
    public void onBackPressed() {
        // With the flag set, back opens MainActivity and skips super, so this activity is not
        // popped by the back key here.
        if (returnTrainingFirst) {
            MainActivity.start(this, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends no return flag, so back behaves normally; always returns true.
     */
    public static boolean launch(Context context, String courseId) {
        Intent intent = new Intent(context, LiveCoursesActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
        return true;
    }

    public static void launchWithReturnFlag(Context context, String courseId, boolean returnTrainingFirst) {
        Intent intent = new Intent(context, LiveCoursesActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("returnTrainingFirst", returnTrainingFirst);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_courses;
    }

    @Override
    protected LiveCoursesPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new LiveCoursesPresenter();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.show(msg);
    }

    @Override
    public void showLiveCourse(LiveCourseBean liveCourse) {
        // State 1 is success. A successful but empty row list leaves the list without an adapter
        // and shows no message.
        if (liveCourse.getState() == 1) {
            if (liveCourse.getData().getRows().size() > 0) {
                this.courseRows = liveCourse.getData().getRows();
                // The list is set up here rather than in initData, so it is configured only once
                // rows exist.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                LiveCourseAdapter adapter = new LiveCourseAdapter(courseRows);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping the row body opens a session, but only for rows of type "1";
                        // other types do nothing.
                        if (view.getId() == R.id.relativeLayout) {
                            if (courseRows.get(position).getType().equals("1")) {
                                String filePath = "";
                                // Only the first file's path is passed; it stays an empty string
                                // when the row has no files.
                                if (courseRows.get(position).getFile_list() != null && courseRows.get(position).getFile_list().size() > 0) {
                                    filePath = courseRows.get(position).getFile_list().get(0).getPath();
                                }
                                ArrayList<String> list = new ArrayList<>();
                                // Handout paths are passed in list order; the list stays empty
                                // when there are none.
                                if (courseRows.get(position).getHandouts_list() != null && courseRows.get(position).getHandouts_list().size() > 0) {
                                    for (LiveCourseBean.DataBean.RowsBean.HandoutsListBean handoutsListBean : courseRows.get(position).getHandouts_list()) {
                                        list.add(handoutsListBean.getPath());
                                    }
                                }
                                // The fast-double-click check runs after the arguments are built,
                                // so a quick second tap returns without starting another screen.
                                if (DoubleUtils.isFastDoubleClick()) return;
                                DemandCoursesActivity.start(LiveCoursesActivity.this, filePath, courseRows.get(position).getTitle(), courseRows.get(position).getHandouts(), list, getIntent().getStringExtra("courseId"), courseRows.get(position).getId());
                            }
                        } else if (view.getId() == R.id.tv_handout) {
                            currentPosition = position;
                            // Must be set before downloadFile2 runs, because the download callback
                            // copies this field when it is created.
                            fileExtension = TextUtils.isEmpty(courseRows.get(position).getHandouts_annex_url()) ? "" : courseRows.get(position).getHandouts_annex_url().substring(courseRows.get(position).getHandouts_annex_url().lastIndexOf(".") + 1);
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // The join request is sent before the URL is checked, so it goes
                                // out even when the row has no handout file.
                                jsonObject.put("contingencyId", courseRows.get(position).getId());
                                jsonObject.put("type", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            presenter.joinLiveCourse(jsonObject.toString());
                            String url = courseRows.get(position).getHandouts_annex_url();
                            if (TextUtils.isEmpty(url)) return;
                            // For "x/y/notes.pdf" the base is "x/y/" and the file name is
                            // "notes.pdf"; the local copy is named title plus extension, for
                            // example "Week 1.pdf".
                            String baseUrl = url.substring(0, url.lastIndexOf("/") + 1);
                            String fileName = url.substring(url.lastIndexOf("/") + 1);
                            LogUtils.d("LiveCoursesActivity", "click ==> download ==> fileName = " + courseRows.get(position).getTitle() + "." + fileExtension);
                            downloadFile2(baseUrl, fileName, courseRows.get(position).getTitle() + "." + fileExtension);
                        }
                    }
                });
            }
        } else {
            ToastUtils.show(liveCourse.getMsg());
        }
    }

    @Override
    public void showLiveCourseUser(LiveCourseUserBean liveCourseUser) {
    }

    private void onStatusChanged(String roomId) {
    }

    /**
     * url is the base address, fileUrl the name fetched under it, and fileName the local name
     * handed to DownloadCallback and looked up again in onSuccess.
     */
    private void downloadFile2(String url, String fileUrl, final String fileName) {
        DownloadManager.getInstance(url).download(fileUrl, new DownloadCallback(fileName) {
            // A copy made when the callback is built, so a later handout tap that changes the
            // field does not change how this download is opened.
            private final String fileExtension = LiveCoursesActivity.this.fileExtension;

            @Override
            public void onProgress(long current, long total) {
                // Called on every progress report, not only the first.
                showLoading();
            }

            @Override
            public void onSuccess() {
                LogUtils.d("LiveCoursesActivity", "downloadFile() ==> onSuccess()");
                hideLoading();
                LogUtils.d("LiveCoursesActivity", fileName);
                // The file is looked up by its local name in the download directory; if it is not
                // there, the method shows a toast and stops.
                File file1 = new File(StorageUtils.getDownloadDir(), fileName);
                if (!file1.exists()) {
                    ToastUtils.show("文件不存在");
                    return;
                }
                // PDFs open in the app's own viewer by file name; all other types go to an
                // external app.
                if (fileExtension.equals("pdf")) {
                    PDFViewActivity.start(LiveCoursesActivity.this, fileName);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    if (!file1.exists()) {
                        ToastUtils.show("文件不存在");
                        return;
                    }
                    Uri uri1;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //通过FileProvider创建一个content类型的Uri
                        uri1 = FileProvider.getUriForFile(LiveCoursesActivity.this, getApplicationContext().getPackageName() + ".fileProvider", file1);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    } else {
                        uri1 = Uri.fromFile(file1);
                    }
                    // Required when starting an activity from a context that is not an activity;
                    // here it also starts the viewer in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // The docx test checks the end of fileName while the other tests check the
                        // extension; an extension of "docx" gives a name ending in "docx", so both
                        // match.
                        if (fileExtension.equals("doc") || fileName.endsWith("docx") || fileExtension.equals("word")) {
                            intent.setDataAndType(uri1, "application/msword");
                            startActivity(intent);
                        } else if (fileExtension.equals("ppt") || fileExtension.equals("pptx")) {
                            intent.setDataAndType(uri1, "application/vnd.ms-powerpoint");
                            startActivity(intent);
                            // After a PowerPoint file is handed off, this screen finishes; the
                            // Word branch leaves it open.
                            finish();
                        } else {
                            ToastUtils.show("没有找到打开该文件的应用程序");
                        }
                    } catch (Exception e) {
                        ToastUtils.show("没有找到打开该文件的应用程序");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("LiveCoursesActivity", "onError ==> e" + e.getLocalizedMessage());
                // Hides the loading indicator that onProgress showed, then tells the user the
                // download failed.
                hideLoading();
                ToastUtils.show("下载失败");
            }
        });
    }
}
