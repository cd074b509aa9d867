/*
 * Shows a web page in an embedded AgentWeb view. launch passes the URL as the "url" extra.
 * initView sets up the data-bound layout with its view models and back handler, then builds
 * AgentWeb inside rootLayout and loads that URL. onPause, onResume and onDestroy forward to
 * AgentWeb's web lifecycle, and key presses reach AgentWeb before the default handling.
 */
package com.solnovik.jiuye.ui.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseMVVMActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.databinding.ActivityBannnerwebBinding;
import com.solnovik.jiuye.ui.job.request.JobEmployRequestViewModel;
import com.solnovik.jiuye.ui.job.state.JobWebViewModel;

public class BannerWebActivity extends BaseMVVMActivity {
    protected com.just.agentweb.AgentWeb agentWeb;
    private String url;
    /**
     * Read from the "id" extra, which launch does not set, so it is null when the activity is
     * started through launch.
     */
    private String pageId;
    private ActivityBannnerwebBinding binding;
    private JobWebViewModel webViewModel;
    private JobEmployRequestViewModel employRequestViewModel;

    ImageView imageView;

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    public static void launch(Context context, String url) {
        // A null context returns before any Intent is built.
        if(context == null)return;
        Intent intent = new Intent(context, BannerWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Fetched before the layout is bound, because webViewModel is set as the binding's
        // viewModel below.
        webViewModel = getViewModelProvider(BannerWebActivity.this).get(JobWebViewModel.class);
        employRequestViewModel = getViewModelProvider(BannerWebActivity.this).get(JobEmployRequestViewModel.class);
        binding = (ActivityBannnerwebBinding)DataBindingUtil.setContentView(this, R.layout.activity_bannnerweb);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(webViewModel);
        binding.titleText.setText("就业信息详情");
        // BackHandler.goBack routes to onBackPressed, which gives the layout a back action it can
        // bind to.
        binding.setClickHandler(new BackHandler());
        url = getIntent().getStringExtra("url");
        pageId = getIntent().getStringExtra("id");

        // Width and height of -1 are MATCH_PARENT, so the web view fills rootLayout. Opening other
        // apps asks the user first, and unknown URL schemes are intercepted. go(url) starts
        // loading the "url" extra.
        agentWeb = com.just.agentweb.AgentWeb.with(this)
                .setAgentWebParent(binding.rootLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebView(new AgentWebView(this))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(com.just.agentweb.AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    public class BackHandler{
        public void goBack(){
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String re = "onResult:" + requestCode + " onResult:" + resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            BannerWebActivity.this.hideLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            // Tears down the web view after the activity's own destruction.
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example to go back within the page history. The
        // activity handles the key only when AgentWeb does not consume it.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            // Pauses the web view before the activity pauses; onResume below likewise resumes it
            // before the activity resumes.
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
}
