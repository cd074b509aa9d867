/*
 * Shows one agreement or policy page in an embedded AgentWeb view, chosen by the integer "type"
 * extra. Types 0 and 2 load web pages and type 1 loads a bundled asset, each with its own toolbar
 * title. Any other value sets no title and loads nothing, leaving agentWeb null. The lifecycle and
 * key handlers check for that null before forwarding pause, resume, destroy and key events to
 * AgentWeb.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;

public class RegisterTextActivity extends BaseActivity {
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Null until a recognized type loads a page.
     */
    protected AgentWeb agentWeb;
    private int type;

    /**
     * Only a null context is refused; the type is passed through unchecked and decides the page in
     * checkAgreementAndStart.
     */
    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RegisterTextActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentweb;
    }

    @Override
    protected void checkAgreementAndStart() {
        setupToolbar(toolbar);
        // Defaults to 0 when the extra is absent, which shows the user agreement.
        type = getIntent().getIntExtra("type", 0);
        // The web view fills the container (-1 is match_parent for both sizes), uses strict
        // security checks, asks before opening pages in other apps and intercepts unknown URL
        // schemes.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebView(new AgentWebView(this))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready();

        if (type == 0){
            toolbar_title.setText("就业上岸用户协议");
            agentWeb = preAgentWeb
                    .go("http://www.training.example/jiuye/"); // 传入Url
        }  else if (type == 1) {
            toolbar_title.setText("示例机构贫困生条例");
            agentWeb = preAgentWeb
                    .go("file:///android_asset/register1.html"); // 传入Url
        } else if (type == 2){
            toolbar_title.setText("隐私政策");
            agentWeb = preAgentWeb
                    .go("http://www.training.example/privacy/"); // 传入Url
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String str = "onResult:" + requestCode + " onResult:" + resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // agentWeb stays null when the type matched no branch.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // AgentWeb gets the key first, so it can take the key (for example back with page
        // history); otherwise the normal activity handling runs.
        if (null != agentWeb && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause, and in onResume it is resumed
        // before super.onResume.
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

}
