/*
 * Shows a downloaded PDF from the download directory. The caller passes only a file name in the
 * intent, and initData sets up the toolbar, resolves the file and loads it into the PDF view.
 */
package com.solnovik.jiuye.ui.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.util.StorageUtils;

import java.io.File;

/**
 * 查看下载好的 PDF 讲义：文件在下载目录（StorageUtils.getDownloadDir）中，按文件名打开。
 */
public class PDFViewActivity extends BaseActivity {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The "fileName" extra key must match the key read in initData.
     */
    public static void start(Context context, String fileName) {
        Intent intent = new Intent(context, PDFViewActivity.class);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_view;
    }

    @Override
    protected void initData() {
        setupToolbar(toolbar);
        // The name is resolved against StorageUtils.getDownloadDir(). A plain name such as "a.pdf"
        // becomes that directory plus "a.pdf".
        File file = new File(StorageUtils.getDownloadDir(), getIntent().getStringExtra("fileName"));
        // Opens at the first page. The PDF view handles rendering and paging.
        pdfView.fromFile(file).defaultPage(0).load();
    }
}
