/*
 * Shows the downloads as a paged list that can be refreshed, extended, multi-selected and deleted,
 * and opens an item by downloading its file. Page requests go out as JSON through the presenter,
 * and their answers arrive in showDownloads, which either builds the adapter or appends rows;
 * delete answers arrive in showDeleteResult. The rows list, the adapter and selectedIds are shared
 * by the edit toggle, the item click handler, the select-all button and the delete result. Each of
 * these guards on rows being null until the first page arrives. Opening a file goes through
 * downloadFile, whose callback reads the fileType and clickedPosition that the last click stored.
 */
package com.solnovik.jiuye.ui.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.mydownload.MyDownloadAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.mydownload.MyDownloadBean;
import com.solnovik.jiuye.client.download.DownloadCallback;
import com.solnovik.jiuye.client.download.DownloadManager;
import com.solnovik.jiuye.ui.download.contract.MyDownloadContract;
import com.solnovik.jiuye.ui.download.presenter.MyDownloadPresenter;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.StorageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDownloadActivity extends BaseActivity<MyDownloadPresenter> implements MyDownloadContract.MyDownloadView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.rv_download)
    RecyclerView recyclerView;
    @BindView(R.id.tv_choose_all)
    TextView tvAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Page last requested; refresh resets it to 1 and load-more increments it before requesting.
     */
    private int currentPage = 1;
    /**
     * Upper bound for load-more, taken from the response's total on each non-empty page; with a
     * value of 3 and currentPage at 3, load-more just stops.
     */
    private int totalPages = 1;
    private MyDownloadAdapter adapter;
    private List<MyDownloadBean.DataBean.RowsBean> rows;
    /**
     * Contingency ids of checked rows in check order; this list, not the rows' checked flags,
     * decides what the delete request sends.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private int editMode = 0; //1编辑模式  0非编辑模式
    private int selectAllMode = 0; //1全选  0全不选
    /**
     * Extension of the last clicked file URL, kept as a field because the download callback reads
     * it later.
     */
    private String fileType;
    /**
     * Row index of the last clicked item, read after the download to build the PDF title.
     */
    private int clickedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydownload;
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);
        toolbar_title.setText(getResources().getString(R.string.mydownload_title));
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText(getResources().getString(R.string.mydownload_title_right_edit));
        toolbar_right.setTextColor(getResources().getColor(R.color.color_252c35));
        // Toggles edit mode: shows or hides the edit bar, flips the button label, sets canEdit on
        // every loaded row and redraws the whole list; does nothing before the first page has set
        // rows.
        toolbar_right.setOnClickListener(view -> {
            if (rows == null) {
                return;
            }
            if (editMode == 0) {
                editMode = 1;
                toolbar_right.setText(getResources().getString(R.string.mydownload_title_right_cancle));
                editLayout.setVisibility(View.VISIBLE);
                for (MyDownloadBean.DataBean.RowsBean rowsBean : rows) {
                    rowsBean.setCanEdit(true);
                }
                adapter.notifyDataSetChanged();
            } else {
                editMode = 0;
                toolbar_right.setText(getResources().getString(R.string.mydownload_title_right_edit));
                editLayout.setVisibility(View.GONE);
                for (MyDownloadBean.DataBean.RowsBean rowsBean : rows) {
                    rowsBean.setCanEdit(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadData(currentPage);
        // Pull-to-refresh restarts from page 1, so showDownloads replaces rows and the adapter
        // instead of appending.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            loadData(1);
        });
        // Load-more only requests while pages remain; otherwise it ends the footer spinner at once
        // so it does not hang.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (currentPage < totalPages) {
                currentPage++;
                loadData(currentPage);
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Opens this screen; a null context is ignored.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent starter = new Intent(context, MyDownloadActivity.class);
            context.startActivity(starter);
        }
    }

    @Override
    protected MyDownloadPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MyDownloadPresenter();
    }

    /**
     * Builds the page request {type: "1", page_number, page_size: 10} and hands it to the
     * presenter; the parameter shadows the field, so callers pass the page explicitly.
     */
    private void loadData(int currentPage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "1");
            jsonObject.put("page_number", currentPage);
            jsonObject.put("page_size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadDownloads(jsonObject.toString());
    }

    @Override
    public void showDownloads(MyDownloadBean myDownloadBean) {
        // State 1 is treated as success; any other state shows the server message as a toast.
        if (myDownloadBean.getState() == 1) {
            // An empty row list swaps the content for an empty layout and turns off refresh and
            // load-more, so the user cannot pull again from this state.
            if (myDownloadBean.getData().getRows().size() == 0) {
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setEnableRefresh(false);
                // Inflated against the list's parent with attach false, so its layout params
                // resolve but MultipleStatusView decides where it is placed.
                View view = getLayoutInflater().inflate(
                        R.layout.layout_empty,
                        (ViewGroup) recyclerView.getParent(),
                        false);
                ImageView iv1 = view.findViewById(R.id.iv_1);
                Glide.with(this).load(R.mipmap.iv_download_empty).into(iv1);
                TextView emptyView = view.findViewById(R.id.empty_view_tv);
                emptyView.setText("没有可下载内容");
                multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(-1, -1));
            } else {
                totalPages = myDownloadBean.getData().getTotal();
                // Pages after the first are appended to the existing list and the same adapter is
                // notified; the early return skips rebuilding the adapter and its click listener.
                if (currentPage > 1 && rows != null && adapter != null) {
                    rows.addAll(myDownloadBean.getData().getRows());
                    adapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // First page, or no adapter yet: the response list becomes rows and a new adapter
                // is bound, which drops any earlier adapter and its listener.
                rows = myDownloadBean.getData().getRows();
                adapter = new MyDownloadAdapter(rows);
                adapter.bindToRecyclerView(recyclerView);
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // The check area toggles the row's checked flag, adds or removes its id in
                    // selectedIds, and redraws only that row.
                    if (view.getId() == R.id.choose_layout) {
                        if (rows.get(position).isChecked()) {
                            rows.get(position).setChecked(false);
                            selectedIds.remove(rows.get(position).getContingency_id());
                        } else {
                            rows.get(position).setChecked(true);
                            selectedIds.add(rows.get(position).getContingency_id());
                        }
                        adapter.notifyItemChanged(position);
                    } else if (view.getId() == R.id.item_layout) {
                        clickedPosition = position;
                        String url = rows.get(position).getHandouts_annex_url();
                        if (!TextUtils.isEmpty(url)) {
                            // Splits the URL at its last dot and last slash: for a URL ending in
                            // /files/notes.pdf, fileType is pdf, baseUrl runs up to and including
                            // /files/, and urlPart is notes.pdf. The local file name is the row
                            // title plus that extension.
                            fileType = url.substring(url.lastIndexOf(".") + 1);
                            String baseUrl = url.substring(0, url.lastIndexOf("/") + 1);
                            String urlPart = url.substring(url.lastIndexOf("/") + 1);
                            LogUtils.info("LiveCoursesActivity",
                                    "click ==> download ==> fileName = " +
                                            rows.get(position).getCourse_content_title() + "." + fileType);
                            downloadFile(baseUrl,
                                    urlPart,
                                    rows.get(position).getCourse_content_title() + "." + fileType);
                        }
                    }
                });
            }
        } else {
            ToastUtils.showLongToast(myDownloadBean.getMsg());
        }
        // Both spinners are stopped on every path that reaches here, including the empty and error
        // cases.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @OnClick({R.id.tv_choose_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_all:
                // Both buttons do nothing until a page has loaded.
                if (rows == null) {
                    return;
                }
                // The first press checks every loaded row and adds each id once, with contains
                // keeping ids checked by hand from doubling; the next press unchecks all and
                // removes their ids. Only rows loaded so far are affected.
                if (selectAllMode == 0) { //1全选  0全不选
                    //全选
                    selectAllMode = 1;
                    for (MyDownloadBean.DataBean.RowsBean rowsBean : rows) {
                        rowsBean.setChecked(true);
                        adapter.notifyItemChanged(rows.indexOf(rowsBean));
                        if (!selectedIds.contains(rowsBean.getContingency_id())) {
                            selectedIds.add(rowsBean.getContingency_id());
                        }
                    }
                    tvAll.setText(getResources().getString(R.string.mydownload_choose_all_cancel));
                } else {
                    //全不选
                    selectAllMode = 0;
                    for (MyDownloadBean.DataBean.RowsBean rowsBean : rows) {
                        rowsBean.setChecked(false);
                        adapter.notifyItemChanged(rows.indexOf(rowsBean));
                        selectedIds.remove(rowsBean.getContingency_id());
                    }
                    tvAll.setText(getResources().getString(R.string.mydownload_choose_all));
                }
                break;
            case R.id.tv_delete:
                if (rows == null) {
                    return;
                }

                // Sends {contingencyIdList: [ids]} built from selectedIds; with nothing selected
                // no request is made, and the answer arrives in showDeleteResult.
                if (selectedIds.size() > 0) {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    try {
                        for (String id : selectedIds) {
                            jsonArray.put(id);
                        }
                        jsonObject.put("contingencyIdList", jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.deleteDownload(jsonObject.toString());
                }

                break;
            default:
        }
    }

    @Override
    public void showDeleteResult(BaseResult baseResult) {
        // On success each selected id is matched against rows and each matching position is
        // removed through the adapter; selectedIds is then cleared so the next delete starts
        // empty. On failure the selection is kept and the server message shown.
        if (baseResult.getState() == 1) {
            ToastUtils.showLongToast("删除成功");
            for (String s : selectedIds) {
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getContingency_id().equals(s)) {
                        adapter.remove(i);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
            selectedIds.clear();
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    private void downloadFile(String baseUrl, String urlPart, String fileName) {
        // Downloads urlPart relative to baseUrl through DownloadManager, passing fileName to the
        // callback; loading is shown on every progress report and hidden on success or error.
        DownloadManager.getInstance(baseUrl).download(urlPart, new DownloadCallback(fileName) {
            @Override
            public void onProgress(long current, long total) {
                //下载进度
                showLoading();
            }

            @Override
            public void onSuccess() {
                hideLoading();
                // PDFs open in PDFViewActivity, which is passed the title of the row at
                // clickedPosition plus fileType, the same pattern used to form fileName.
                if (fileType.equals("pdf")) {
                    //PDF文件处理
                    PDFViewActivity.start(MyDownloadActivity.this,
                            rows.get(clickedPosition).getCourse_content_title() + "." + fileType);
                } else {
                    //word或ppt文件
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Other types are looked up in the download directory under fileName; a
                    // missing file stops here with a toast.
                    File file = new File(StorageUtils.getDownloadDir(), fileName);
                    if (!file.exists()) {
                        ToastUtils.showLongToast("文件不存在");
                        return;
                    }
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(
                                MyDownloadActivity.this,
                                getApplicationContext().getPackageName() + ".fileProvider",
                                file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);
                    }

                    // NEW_TASK lets the viewer start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // Word extensions use the msword MIME type and PowerPoint ones the
                        // ms-powerpoint type, and the PowerPoint branch also closes this screen.
                        // Any other extension, or a startActivity failure such as no app handling
                        // the type, ends in the same toast.
                        if (fileType.equals("doc") || fileType.equals("docx") || fileType.equals("word")) {
                            intent.setDataAndType(uri, "application/msword");
                            startActivity(intent);
                        } else if (fileType.equals("ppt") || fileType.equals("pptx")) {
                            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showLongToast("没有找到打开该文件的应用程序");
                        }
                    } catch (Exception e) {
                        ToastUtils.showLongToast("没有找到打开该文件的应用程序");
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged, the loading view hidden and a toast shown; nothing is
                // retried.
                LogUtils.info("MyDownloadActivity", "onError ==> e" + e.getLocalizedMessage());
                hideLoading();
                ToastUtils.showLongToast("下载失败");
            }
        });
    }

    @Override
    public void showError(String error) {
        // Also stops both spinners so a failed refresh or load-more does not leave them running.
        super.showError(error);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Left empty, so messages passed here are not displayed.
     */
    public void showMessage(String message) {
    }
}
