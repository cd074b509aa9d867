package com.solnovik.jiuye.ui.job.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.just.agentweb.AgentWebView;
import com.just.agentweb.c_2;
import com.just.agentweb.h1;
import com.just.agentweb.q_2;
import com.just.agentweb.y0;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseMVVMActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.databinding.ActivityJobCollectBinding;
import com.solnovik.jiuye.ui.job.request.JobEmployRequestViewModel;
import com.solnovik.jiuye.ui.job.state.JobWebViewModel;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;

public class JobWebActivity extends BaseMVVMActivity {

    protected c_2 agentWeb;
    private JobWebViewModel viewModel;
    private JobEmployRequestViewModel employViewModel;
    private ActivityJobCollectBinding binding;
    private String url;
    private String id;
    private boolean isCollect;

    @Override
    protected void initView() {
        viewModel = getViewModelProvider(this).get(JobWebViewModel.class);
        employViewModel = getViewModelProvider(this).get(JobEmployRequestViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_collect);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.tvTitle.setText("就业信息详情");
        binding.setWebListener(new WebActionHandler());


        employViewModel.getBaseResult().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.getState()==1) {
                    binding.ivShare.setSelected(!binding.ivShare.isSelected());
                } else {
                    ToastUtils.show(baseResult.getMsg());
                }
            }
        });

        url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
        employViewModel.loadApplyResult(employViewModel.getCollectResult(), id);
        employViewModel.getCollectResult().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                LogUtils.debug("ssss", baseResult.getMsg());
            }
        });
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        if (isCollect) {
            binding.ivShare.setSelected(true);
        }
        agentWeb = c_2.a(this)
                .a(binding.llContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .b()
                .a(new AgentWebView(JobWebActivity.this))
                .a(R.layout.agentweb_error_page, -1)
                .a(c_2.g_2.STRICT_CHECK)
                .a(q_2.d_2.ASK)
                .c()
                .b()
                .b()
                .a(url);
        agentWeb.e().a().setSupportZoom(true);
        agentWeb.e().a().setBuiltInZoomControls(true);
        agentWeb.e().a().setDisplayZoomControls(false);
        agentWeb.e().a().setUseWideViewPort(true);
        agentWeb.e().a().setLoadWithOverviewMode(true);
    }


    public class WebActionHandler {

        public void collect() {
            employViewModel.setJobCollect(employViewModel.getBaseResult(), id, !binding.ivShare.isSelected() ? "1" : "0");
        }

        public void onBack() {
            onBackPressed();

        }

    }

    private h1 pageListener = new h1() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };
    private y0 chromeListener = new y0() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (agentWeb != null && agentWeb.a(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String msg = "onResult:" + requestCode + " onResult:" + resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.m().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {

        if (agentWeb != null) {
            agentWeb.m().onResume();
        }
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK, new Intent());
        finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (agentWeb != null) {
            agentWeb.m().a();
        }

    }
}
