/*
 * Profile tab that shows the name, signature and avatar of the user whose name is stored under
 * "username" in PrefsManager. It links to messages, collections, downloads, a personal page, a
 * support phone number and settings. Two presenters are kept in a map under fixed keys: a
 * UserPresenter for the profile and a MessagePresenter for the unread count. The fragment
 * implements both view contracts so either presenter can call back, though most of those callbacks
 * are empty. initView, pull-to-refresh and returning from the message or settings screens trigger
 * reloads. The refresh spinner is stopped by the user-info, member-check and toast callbacks, with
 * a single 2-second fallback.
 */
package com.solnovik.jiuye.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.MvpFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.friend.IsMember;
import com.solnovik.jiuye.bean.friend.MyUserBean;
import com.solnovik.jiuye.bean.message.MessageCount;
import com.solnovik.jiuye.bean.message.MessagePersonListBean;
import com.solnovik.jiuye.bean.message.MessageSystemListBean;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.download.MyDownloadActivity;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.jiuye.ui.friend.contract.MemberContract;
import com.solnovik.jiuye.ui.friend.presenter.UserPresenter;
import com.solnovik.jiuye.ui.message.MessageHistoryUpdateActivity;
import com.solnovik.jiuye.ui.message.contract.MessageContract;
import com.solnovik.jiuye.ui.message.presenter.MessagePresenter;
import com.solnovik.jiuye.ui.mine.collect.activity.JobCollectActivity;
import com.solnovik.jiuye.ui.setting.SettingUpdateActivity;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.dialog.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment1 extends MvpFragment implements MemberContract.MemberView , MessageContract.MessageView {

    /**
     * Keys into the presenter map; getPresenter must be called with the same strings used in
     * createPresenters.
     */
    private static final String USER_PRESENTER_KEY = "user";
    private static final String MESSAGE_PRESENTER_KEY = "message";

    @BindView(R.id.unread_msg_number)
    TextView unread_msg_number;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_signature)
    TextView tv_signature;

    @BindView(R.id.iv_user)
    ImageView ivUser;

    @BindView(R.id.tv_default_phone)
    TextView tvDefaultPhone;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set only by a successful showMyUser and null until then, which the personal-page click
     * checks.
     */
    private MyUserBean userInfo;

    public static MineFragment1 newInstance() {
        return new MineFragment1();
    }

    private HashMap<String, BasePresenter> presenters;

    /**
     * Shown in the phone row and dialled when the confirm dialog returns true.
     */
    private static final String SERVICE_PHONE = "400-123-4567";

    /**
     * Sends the JSON body {"name": <stored username>} to the USER_INFO endpoint with both boolean
     * flags false.
     */
    private void loadUserInfo(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", PrefsManager.getInstance().getString("username"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((UserPresenter) getPresenter(USER_PRESENTER_KEY)).loadUserInfo(ApiUrls.USER_INFO,obj.toString(),false,false);
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // The map is kept in the presenters field and also returned to the caller.
        presenters = new HashMap<>();
        presenters.put(USER_PRESENTER_KEY, new UserPresenter());
        presenters.put(MESSAGE_PRESENTER_KEY, new MessagePresenter());
        return presenters;
    }

    /**
     * Sends an empty JSON object "{}" as the request parameter; the result arrives in
     * onCountLoaded.
     */
    public void loadMessageCount(){
        ((MessagePresenter) getPresenter(MESSAGE_PRESENTER_KEY)).loadMessageCount("{}");
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.0f)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine1;
    }

    @Override
    protected UserPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick({R.id.ll_message,R.id.tv_collect, R.id.tv_download, R.id.tv_my_center, R.id.rl_phone,
            R.id.tv_setting})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_message:
                intent = new Intent(getActivity(), MessageHistoryUpdateActivity.class);
                // The helper's callback reloads the unread count when the message screen reports
                // back.
                new ActivityResultHelper(getActivity()).startForResult(intent, (requestCode, data) -> loadMessageCount());
                break;
            case R.id.tv_collect:
                JobCollectActivity.start(getActivity());
                break;
            case R.id.tv_download:
                MyDownloadActivity.start(getActivity());
                break;
            case R.id.tv_my_center:
                // userInfo is null before the first successful load, so a toast is shown instead
                // of opening the page.
                if(userInfo != null){
                    KbDetailUpdateActivity.start(getActivity(),
                            userInfo.getData().getId(),userInfo.getData().getName());
                }else {
                    ToastUtils.show("用户信息获取失败");
                }
                break;
            case R.id.rl_phone:
                new ConfirmDialog(getActivity(), SERVICE_PHONE, new ConfirmDialog.BooleanCallback() {
                    @Override
                    public void onResult(boolean flag) {
                        if (flag) {
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + SERVICE_PHONE));
                            startActivity(intent);
                        }
                    }
                }).show();
                break;
            case R.id.tv_setting:
                intent = new Intent(getActivity(),SettingUpdateActivity.class);
                // Same pattern as the message row, but the returned result reloads the user info.
                new ActivityResultHelper(getActivity()).startForResult(intent, (requestCode, data) -> loadUserInfo());
                break;
        }

    }

    @Override
    protected void initView(View view) {
        // Initial load: both requests start without waiting for a pull gesture.
        tvDefaultPhone.setText(SERVICE_PHONE);
        loadUserInfo();
        loadMessageCount();
        swipeRefreshLayout.setColorSchemeResources(R.color.color_0078ff);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadUserInfo();
                loadMessageCount();
            }
        });

        // Runs once, 2000 ms after initView, and stops a refresh still spinning at that point. The
        // null check covers the view having been unbound in the meantime. Later refreshes rely on
        // the callbacks below to stop the spinner.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 2000);
    }

    @Override
    public void showUpdateResult(BaseResult result) {

    }

    @Override
    public void showMyUser(MyUserBean result,boolean showLoading) {
        // Stops the pull-to-refresh spinner whether or not the load succeeded.
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        // State 1 is treated as success. Any other state shows the server message and keeps the
        // previous userInfo and texts.
        if(result.getState() == 1){
            userInfo = result;
            // Falls back to getAnonymou_name when the nickname is empty or null.
            if(!TextUtils.isEmpty(result.getData().getNickname())){
                tvName.setText(result.getData().getNickname());
            }else {
                tvName.setText(result.getData().getAnonymou_name());
            }

            // An empty signature leaves whatever text the view already shows.
            if(!TextUtils.isEmpty(result.getData().getSignature())){
                tv_signature.setText(result.getData().getSignature());
            }
            // The avatar is circle-cropped; ic_user is shown while loading and if the load fails.
            Glide.with(getActivity()).load(result.getData().getPicture())
                    .apply(new RequestOptions().bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into(ivUser);
        }else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void showJoinResult(BaseResult result) {

    }

    @Override
    public void showQuitResult(BaseResult result) {

    }

    @Override
    public void showMemberCheck(IsMember flag) {
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPersonListLoaded(MessagePersonListBean bean) {

    }

    @Override
    public void onStatusChanged(BaseResult bean) {

    }

    @Override
    public void onReadMarked(BaseResult bean) {

    }

    @Override
    public void onSystemListLoaded(MessageSystemListBean bean) {

    }

    @Override
    public void onCountLoaded(MessageCount bean) {
        // Only a state other than 1 produces output; this method does not display the count
        // itself.
        if(bean.getState() != 1){
            ToastUtils.show(bean.getMsg());
        }
    }
}
