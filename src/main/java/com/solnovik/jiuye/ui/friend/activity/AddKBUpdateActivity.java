/*
 * Provides the screen for finding another user by name so they can be added as a friend. Tapping
 * the find button first rejects the signed-in user's own name, then sends the trimmed name as JSON
 * to the user-search endpoint through the presenter. The presenter reports back through
 * showMyUser. A state of 1 opens the user's detail screen; any other state shows an inline "user
 * not found" view. The other MemberView callbacks are implemented as no-ops.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.IsMember;
import com.solnovik.jiuye.bean.friend.MyUserBean;
import com.solnovik.jiuye.ui.friend.contract.MemberContract;
import com.solnovik.jiuye.ui.friend.presenter.UserPresenter;
import com.solnovik.jiuye.util.KeyboardUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddKBUpdateActivity extends BaseActivity<UserPresenter> implements MemberContract.MemberView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multiple_status_view;

    /**
     * Launches this screen from any context, and does nothing when the context is null.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent starter = new Intent(context, AddKBUpdateActivity.class);
            context.startActivity(starter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_kb_update;
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);
        toolbar_title.setText("添加好友");
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before normal back handling, so it is not left open over the
        // previous screen.
        if (KeyboardUtils.isSoftInputShown(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        super.onBackPressed();
    }


    @Override
    protected UserPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new UserPresenter();
    }

    @OnClick({R.id.tv_find})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_find:
                // The typed text is compared exactly with the chat client's current user name. On
                // a match, a dialog is shown and no search request is sent.
                if (EMClient.getInstance().getCurrentUser().equals(etName.getText().toString())) {
                    new EaseAlertDialog(this, R.string.not_add_myself).show();
                    return;
                }


                // The request body is a single-field JSON object, for example {"name":"alice"} for
                // the input "  alice ". The put can only fail on a JSON error, which is logged,
                // and the request is still sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", etName.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadUserInfo(ApiUrls.SEARCH_USER, jsonObject.toString(), false, true);
                break;
        }
    }


    @Override
    public void showMyUser(MyUserBean myUserBean, boolean isrefresh) {
        // State 1 is the only case treated as found. Its data supplies both the id and the name
        // passed to the detail screen.
        if (myUserBean.getState() == 1) {
            KbDetailUpdateActivity.start(AddKBUpdateActivity.this, myUserBean.getData().getId(), myUserBean.getData().getName());
        } else {
            // The empty view is inflated fresh on each failed search. It is laid out with -1 by -1
            // (MATCH_PARENT), so it fills the status view.
            View emptyView = View.inflate(AddKBUpdateActivity.this, R.layout.search_empty, null);
            TextView emptyText = emptyView.findViewById(R.id.empty_view_tv);
            emptyText.setText("未查询到该用户");
            multiple_status_view.showEmpty(emptyView, new LinearLayout.LayoutParams(-1, -1));
        }
    }

    @Override
    public void showMemberCheck(IsMember isMember) {

    }


    @Override
    public void showUpdateResult(BaseResult result) {

    }

    @Override
    public void showJoinResult(BaseResult result) {

    }

    @Override
    public void showQuitResult(BaseResult result) {

    }
}
