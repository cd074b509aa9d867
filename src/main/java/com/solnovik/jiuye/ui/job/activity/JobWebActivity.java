/*
 * Shows a job-detail web page in AgentWeb and lets the user mark the job as collected. The url,
 * the job id and the starting collect state come from the launching intent, and the selected flag
 * of ivShare holds the current collect state. The collect action sends the inverse of that flag
 * through JobEmployRequestViewModel and flips the flag only when the reply reports state 1. Pause,
 * resume and destroy are forwarded to AgentWeb's web lifecycle, and AgentWeb gets key events
 * first.
 */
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
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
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

    /**
     * Null until initView builds it; onKeyDown, onPause, onResume and onDestroy all check for
     * that.
     */
    protected AgentWeb agentWeb;
    private JobWebViewModel viewModel;
    private JobEmployRequestViewModel employViewModel;
    private ActivityJobCollectBinding binding;
    private String url;
    private String id;
    /**
     * Starting collect state from the "isCollect" extra; false when the extra is absent.
     */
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


        // Handles replies to collect requests. State 1 toggles ivShare so it matches what was just
        // requested; any other state leaves it unchanged and shows the server message.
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
        // Queries with the job id at start; the reply on getCollectResult is only logged.
        employViewModel.loadApplyResult(employViewModel.getCollectResult(), id);
        employViewModel.getCollectResult().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                LogUtils.debug("ssss", baseResult.getMsg());
            }
        });
        // Applied after the observers are registered, so the icon starts out selected for a job
        // that is already collected.
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        if (isCollect) {
            binding.ivShare.setSelected(true);
        }
        // AgentWeb fills llContainer (-1 is MATCH_PARENT for both width and height) and starts
        // loading url at once, so the WebSettings changes below are applied after loading has
        // begun.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()
                .setWebView(new AgentWebView(JobWebActivity.this))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden. The wide viewport with
        // overview mode fits the page width to the screen.
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setDisplayZoomControls(false);
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
    }


    /**
     * Set into the layout through setWebListener, which calls collect and onBack.
     */
    public class WebActionHandler {

        public void collect() {
            // Example: with ivShare unselected, the request carries "1". Once the reply has state
            // 1 the icon becomes selected, and the next tap sends "0".
            employViewModel.setJobCollect(employViewModel.getBaseResult(), id, !binding.ivShare.isSelected() ? "1" : "0");
        }

        public void onBack() {
            onBackPressed();

        }

    }

    private WebViewClient pageListener = new WebViewClient() {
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
    private WebChromeClient chromeListener = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * AgentWeb gets the first chance at each key; only keys it does not consume reach the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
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
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {

        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();

    }

    /**
     * The result is set before super.onBackPressed, so the caller receives RESULT_OK with an empty
     * intent whether or not the collect state changed.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
        finish();

    }


    /**
     * The web lifecycle is destroyed after super.onDestroy returns.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }

    }
}
