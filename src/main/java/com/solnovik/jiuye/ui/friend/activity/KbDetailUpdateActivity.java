/*
 * Shows one user's profile page with that user's moments feed, and lets the viewer set a friend
 * remark, report the user, send a friend request or open a chat. initViews reads the login name
 * and id from the launch intent, starts a background contact load and, when the id is already
 * known, requests the first page of moments. When the contact load ends, the user info request
 * goes out. showMyUser then fills the header, decides whether the viewer is a friend by scanning
 * the loaded contacts, and tags the status icon so the click handler knows which action to take.
 * Two presenters kept under string keys send their results back to the view callbacks below.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.jiuye.AppApplication;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.adapter.friend.TestCircleAdapter;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.MvpActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.bean.friend.FriendCircleDetailBean;
import com.solnovik.jiuye.bean.friend.IsMember;
import com.solnovik.jiuye.bean.friend.MyUserBean;
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.easechat.db.ContactDao;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.friend.contract.FriendCircleContract;
import com.solnovik.jiuye.ui.friend.contract.MemberContract;
import com.solnovik.jiuye.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.jiuye.ui.friend.presenter.UserPresenter;
import com.solnovik.jiuye.ui.gallery.PhotoBrowseActivity;
import com.solnovik.jiuye.widget.dialog.ConfirmContentDialog;
import com.solnovik.jiuye.widget.dialog.InputTagDialog;
import com.solnovik.jiuye.widget.dialog.SimpleMessageDialog;
import com.solnovik.jiuye.widget.photo.PhotoBrowseInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户主页
 */
public class KbDetailUpdateActivity extends MvpActivity implements FriendCircleContract.FriendCircleView, MemberContract.MemberView {

    /**
     * Keys under which createPresenters stores the two presenters; every getPresenter call casts
     * the presenter to the type stored under the same key, so each key and its cast must stay
     * paired.
     */
    private static final String FRIEND_CIRCLE_KEY = "friendCircle";
    private static final String USER_KEY = "user";

    private HashMap<String, BasePresenter> presenters;
    private TestCircleAdapter circleAdapter;
    /**
     * Page sent by loadMoments; showFriendCircle treats 1 as a refresh that replaces the list and
     * any other value as a load-more that appends.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    /**
     * Login name of the profile being shown, from the "login_name" extra; it is used as the
     * contact id for the remark, friend request, chat and report, and compared with the stored
     * "username" to detect the viewer's own page.
     */
    private String loginName;
    /**
     * Id of the profiled user from the "user_id" extra; when absent it is filled from the user
     * info response, and moments are requested only once it is known.
     */
    private String userId;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    /**
     * Its tag holds the drawable id last set by showMyUser, which onViewClicked reads to choose
     * between adding a friend and opening a chat.
     */
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rv_kb_friends)
    RecyclerView rvKbFriends;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.iv_jubao)
    ImageView iv_jubao;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Contact names written on the background thread by loadAllContacts and read on the main
     * thread by showMyUser; stays null if both the server and the local lookup throw.
     */
    private List<String> contacts;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.iv_member_logo)
    ImageView iv_member_logo;

    /**
     * 获取所有联系人
     */
    private Map<String, EaseUser> loadAllContacts() {

        // Asks the server for the contact list first and falls back to the locally cached list
        // when the server call throws. The result is stored in contacts and the returned map is
        // null, so readers use the field. The server call blocks, so this runs from
        // LoadContactsTask.doInBackground.
        try {
            contacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
        } catch (HyphenateException e) {
            e.printStackTrace();
            try {
                contacts = EMClient.getInstance().contactManager().getContactsFromLocal();
            } catch (HyphenateException e1) {
                e1.printStackTrace();
            }
        }
        return null;
    }

    //加载联系人异步
    public class LoadContactsTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            loadAllContacts();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        /**
         * 执行完毕
         *
         * @param aVoid
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            //请求用户信息
            JSONObject datasObj = new JSONObject();
            // Sends {"name": loginName} to USER_INFO through the user presenter; its answer is
            // handled by showMyUser.
            try {
                datasObj.put("name", loginName);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ((UserPresenter) getPresenter(USER_KEY))
                    .loadUserInfo(ApiUrls.USER_INFO, datasObj.toString(), false, false);

        }
    }


    /**
     * 加备注
     */

    private void showRemarkDialog() {
        // On confirm the text is posted to UPDATE_FRIEND_REMARK, and only a state of 1 updates the
        // on-screen label and the locally stored contact.
        final InputTagDialog dialog = new InputTagDialog(this);
        dialog.show();
        dialog.setTitle("添加备注");
        dialog.setInputHint("请输入备注");
        // Caps the remark at 6 characters as the user types.
        dialog.getInputView().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(6)}
        );
        dialog.setOnInputListener(new InputTagDialog.TagInputListener() {
            @Override
            public void onInput(final String text) {
                // Hides the keyboard tied to the input before the dialog is closed and the request
                // is sent.
                KeyboardUtils.hideSoftInput(dialog.getInputView());
                dialog.dismiss();
                ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
                org.json.JSONObject datasObj = new org.json.JSONObject();
                try {
                    // Body example: {"friend_id": loginName, "describe": text}, posted as UTF-8
                    // JSON.
                    datasObj.put("friend_id", loginName);
                    datasObj.put("describe", text);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), datasObj.toString());
                apiService.postUserOperation(ApiUrls.UPDATE_FRIEND_REMARK, requestBody)
                        .map(new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(BaseResult result) throws Exception {
                                return result;
                            }
                        })
                        .compose(RetrofitClient.IO_MAIN_SCHEDULERS)
                        .subscribe(new Observer<BaseResult>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                // State 1 counts as success: the remark label is set, and the
                                // cached EaseUser for loginName, if one exists, gets the new
                                // remark and is saved through ContactDao. Any other state shows
                                // the server message.
                                if (baseResult.getState() == 1) {
                                    tvMark.setText(text);
                                    ToastUtils.showToast("备注成功");
                                    EaseUser user = EaseUserUtils.getUserInfo(loginName);
                                    if (user != null) {
                                        user.setRemark(text);
                                        new ContactDao(AppApplication.getAppContext()).saveContact(user);
                                    }

                                } else {
                                    ToastUtils.showToast(baseResult.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures that reach onError are shown through showError with the
                                // exception message.
                                showError(e.getMessage());

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onCancel() {
                KeyboardUtils.hideSoftInput(dialog.getInputView());
            }
        });
    }

    @Override
    protected void initStatusBar() {
        // Makes the status bar transparent with dark icons over a full-screen layout, uses the
        // top_view view for the status bar area, and sets a white navigation bar.
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).fullScreen(true).init();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard first if it is open, then goes back as usual.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        super.onBackPressed();
    }


    @OnClick({R.id.iv_edit, R.id.iv_jubao, R.id.iv_status})
    public void onViewClicked(View view) {
        // Edit opens the remark dialog, report launches ReportActivity, and the status icon either
        // sends a friend request or opens a chat depending on its tag.
        switch (view.getId()) {
            case R.id.iv_edit:
                showRemarkDialog();
                break;
            case R.id.iv_jubao:

                // The report names the user by loginName with an empty associated id; only a
                // RESULT_OK return shows the confirmation dialog, whose callback does nothing.
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("passivePhone", loginName);
                intent.putExtra("appLocation", "考伴圈");
                intent.putExtra("associatedId", "");
                new ActivityResultHelper(this).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            new ConfirmContentDialog(KbDetailUpdateActivity.this, "举报成功", "我们已收到您的举报信息，将会第一 时间对被举报人进行审核", new ConfirmContentDialog.ChoiceCallback() {
                                @Override
                                public void onResult(boolean result) {

                                }
                            }).show();
                        }
                    }
                });
                break;
            case R.id.iv_status:
                // The tag is null until showMyUser has set it. It then becomes 0, which matches no
                // resource id, so a tap before the profile loads does nothing.
                Integer tag = (Integer) ivStatus.getTag();

                int img = tag == null ? 0 : tag;
                switch (img) {
                    case R.mipmap.iv_addkb:
                        if (!TextUtils.isEmpty(loginName)) {

                            // addContact blocks on the network, so it runs on a new thread and
                            // posts each toast back with runOnUiThread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String s = getResources().getString(R.string.Add_a_friend);
                                        EMClient.getInstance().contactManager().addContact(loginName, s);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                String s2 = getResources().getString(R.string.send_successful);
                                                Toast.makeText(getApplicationContext(), s2, Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    } catch (final HyphenateException e) {

                                        runOnUiThread(new Runnable() {
                                            public void run() {

                                                // Error code 201 gets its own error toast; any other
                                                // code shows the failure text followed by the
                                                // exception message. Both cases log the code.
                                                if (e.getErrorCode() == 201) {
                                                    ToastUtils.showErrorToast("环信用户未登陆");
                                                } else {
                                                    String s2 = getResources().getString(R.string.Request_add_buddy_failure);
                                                    Toast.makeText(getApplicationContext(), s2 + e.getMessage(), Toast.LENGTH_LONG).show();
                                                }

                                                LogUtils.log("zzzzzzzz", "zzzzzz" + e.getErrorCode());
                                            }
                                        });
                                    }
                                }
                            }).start();


                        } else {
                            // With an empty login name no request is sent.
                            ToastUtils.showToast("名字不能为空");
                        }

                        break;
                    case R.mipmap.iv_send:

                        // Opens ChatActivity with chatType 1 and the login name as the partner id.
                        Intent intent1 = new Intent(this, ChatActivity.class);
                        intent1.putExtra("chatType", 1);
                        intent1.putExtra("userId", loginName);
                        startActivityForResult(intent1, 0);
                        break;
                }
                break;
        }
    }

    /**
     * Launches this page; the extra keys "user_id" and "login_name" must match the ones read in
     * initViews. userId may be null, in which case the page takes it from the user info response.
     */
    public static void start(Context context, String userId, String loginName) {
        Intent intent = new Intent(context, KbDetailUpdateActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("login_name", loginName);
        context.startActivity(intent);
    }

    /**
     * 回复结果
     *
     * @param bean
     */
    @Override
    public void showReplyResult(BaseResult bean) {
        // A successful reply reloads the current page without a loading dialog; otherwise the
        // server message is shown.
        if (bean.getState() == 1) {
            loadMoments(false);
        } else {
            ToastUtils.showToast(bean.getMsg());
        }
    }


    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean bean) {

    }

    /**
     * 提交结果
     *
     * @param bean
     */
    @Override
    public void showSubmitResult(BaseResult bean) {

    }

    @Override
    public void showCommentDicts(List<CommentDictBean> list, int click, boolean isOneself, boolean isAllAttention) {

    }

    /**
     * 更新结果
     *
     * @param bean
     */
    @Override
    public void showUpdateResult(BaseResult bean) {

    }

    /**
     * 撤销结果
     *
     * @param bean
     */
    @Override
    public void showQuitResult(BaseResult bean) {

    }

    /**
     * 点赞结果
     *
     * @param bean
     */
    @Override
    public void showPraiseResult(BaseResult bean) {

    }

    /**
     * 加入结果
     *
     * @param bean
     */
    @Override
    public void showJoinResult(BaseResult bean) {

    }

    /**
     * 是否成为会员
     *
     * @param bean
     */
    @Override
    public void showMemberCheck(IsMember bean) {

    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // Builds both presenters under their keys and also keeps the map in presenters.
        presenters = new HashMap<>();
        presenters.put(FRIEND_CIRCLE_KEY, new FriendCirclePresenter());
        presenters.put(USER_KEY, new UserPresenter());
        return presenters;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null; this activity's presenters come from createPresenters.
        return null;
    }

    @Override
    protected void initViews() {


        setupToolbar(toolbar);
        // Reads both launch extras. loginName is then compared with the stored "username" to tell
        // the viewer's own page (report icon hidden, personal title) from someone else's page.
        loginName = getIntent().getStringExtra("login_name");
        userId = getIntent().getStringExtra("user_id");
        if (!loginName.equals(PrefsManager.getInstance().getString("username"))) {
            iv_jubao.setVisibility(View.VISIBLE);
            toolbar_title.setText("用户主页");
        } else {
            iv_jubao.setVisibility(View.GONE);
            toolbar_title.setText("个人主页");
        }
        // Contact loading starts before any user info request; that request is sent from
        // onPostExecute once contacts are in place.
        new LoadContactsTask().execute();
        // With no id yet, moments wait until showMyUser supplies one.
        if (userId != null) {
            loadMoments(true);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb_detailupdate;
    }


    /**
     * 显示朋友圈信息
     */
    @Override
    public void showFriendCircle(FriendCircleBean bean) {
        // Only state 1 counts as success; other states show the message both as a toast and
        // through showError.
        if (bean.getState() == 1) {
            // For an empty page: on page 1 only the refresh spinner stops; on later pages the
            // layout is marked as having no more data.
            if (bean.getData().getRows().size() == 0) {
                if (pageNumber == 1) smartRefreshLayout.finishRefresh(true);
                else {
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                if (pageNumber == 1) {
                    // The first successful page 1 builds the adapter, its listeners and the list
                    // setup once; later refreshes only swap the rows with setNewData and keep the
                    // listeners.
                    if (circleAdapter == null) {
                        circleAdapter = new TestCircleAdapter(R.layout.item_friendcircle, bean.getData().getRows());
                        circleAdapter.setUserImageListener(new TestCircleAdapter.UserImageClickListener() {
                            @Override
                            public void onImageClick(List<String> urls, List<Rect> bounds, int index) {
                                // Image taps open the photo browser with the image urls, their
                                // on-screen bounds and the tapped index.
                                PhotoBrowseActivity.start(KbDetailUpdateActivity.this, PhotoBrowseInfo.create(urls, bounds, index), true);
                            }

                            @Override
                            public void onUserClick(String id, String phone) {
                                // Tapping a user in the feed opens another instance of this page
                                // for that user.
                                KbDetailUpdateActivity.start(KbDetailUpdateActivity.this, id, phone);
                            }
                        });
                        circleAdapter.setActionListener(new TestCircleAdapter.MomentActionListener() {
                            @Override
                            public void onCommentClick(int position) {
                                // Passes the tapped moment's user and moment data, its comment and
                                // like counts, and the moment id to the detail screen. isFirst is
                                // true only when the row is at position 0 and its login name
                                // equals the literal "32323232". Whatever result the detail screen
                                // returns, the feed is reloaded.
                                Intent intent = new Intent(KbDetailUpdateActivity.this, TestCircleDetailActivity.class);
                                intent.putExtra("userMessageBean", circleAdapter.getData().get(position).getUser_message());
                                intent.putExtra("momentMessageBean", circleAdapter.getData().get(position).getMoment_message());
                                intent.putExtra("moment_count", circleAdapter.getData().get(position).getComment_dict().size());
                                intent.putExtra("like_count", circleAdapter.getData().get(position).getComment_like_message().getTotal());
                                intent.putExtra("isFirst", circleAdapter.getData().get(position).getUser_message().getLogin_name().equals("32323232") && position == 0);

                                intent.putExtra("moment_id", circleAdapter.getData().get(position).getMoment_message().getId());
                                new ActivityResultHelper(KbDetailUpdateActivity.this).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent data) {
                                        loadMoments(false);
                                    }
                                });
                            }

                            @Override
                            public void onParseClick(String id, boolean isPraise, int position) {
                                // Body example: {"id": "42", "action": "add"} for a like and
                                // "remove" for an unlike. isPraise and position are handed to the
                                // presenter along with it, matching the like flag and position
                                // that showLikeResult takes.
                                JSONObject datasObj = new JSONObject();
                                try {
                                    datasObj.put("id", id);
                                    if (isPraise) {
                                        datasObj.put("action", "add");
                                    } else {
                                        datasObj.put("action", "remove");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY))
                                        .submitCircleOption(ApiUrls.MOMENT_LIKE, datasObj.toString(), isPraise, position);

                            }

                            @Override
                            public void onDeleteClick(String id) {
                                // Deletion goes ahead only when the confirm dialog returns enter
                                // as true; the id is then sent to DELETE_MOMENT through
                                // praiseCircle.
                                new SimpleMessageDialog(KbDetailUpdateActivity.this, null, "是否删除该动态", null, new SimpleMessageDialog.ResultListener() {
                                    @Override
                                    public void onResult(boolean enter, Bundle bundle) {
                                        if (enter) {
                                            JSONObject datasObj = new JSONObject();
                                            try {
                                                datasObj.put("id", id);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY))
                                                    .praiseCircle(ApiUrls.DELETE_MOMENT, datasObj.toString());
                                        }
                                    }
                                }, true).show();
                            }
                        });
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        rvKbFriends.setLayoutManager(manager);
                        rvKbFriends.setAdapter(circleAdapter);
                        rvKbFriends.setNestedScrollingEnabled(false);
                    } else {
                        circleAdapter.setNewData(bean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else if (pageNumber <= bean.getData().getTotal()) {
                    circleAdapter.addData(bean.getData().getRows());
                    smartRefreshLayout.finishLoadMore(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            ToastUtils.showToast(bean.getMsg());
            LogUtils.log(bean.getMsg() + "xxxxxxxxxxx");
            showError(bean.getMsg());

        }
    }

    @Override
    public void showCommentResult(BaseResult bean, int position) {
    }

    @Override
    public void showLikeResult(BaseResult bean, boolean like, int pos) {
        // On success the row at pos is updated in place without a reload: a like sets status "1"
        // and adds one to the total, and an unlike sets "0" and subtracts one, so a total of 5
        // becomes 6 after a like. Other states show the server message.
        if (bean.getState() == 1) {
            if (like) {
                (circleAdapter.getData().get(pos)).getMoment_message().setUser_like_status("1");
                (circleAdapter.getData().get(pos)).getComment_like_message().setTotal((circleAdapter.getData().get(pos)).getComment_like_message().getTotal() + 1);
            } else {
                (circleAdapter.getData().get(pos)).getMoment_message().setUser_like_status("0");
                (circleAdapter.getData().get(pos)).getComment_like_message().setTotal((circleAdapter.getData().get(pos)).getComment_like_message().getTotal() - 1);
            }
            // Redraws the whole list so the changed row shows its new like state.
            circleAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(bean.getMsg());
        }
    }

    public void loadMoments(boolean showLoadingDialog) {
        // Builds the moment list query with string page values, for example page_number "1",
        // page_size "10", other_id set to userId and my_moments "1". showLoadingDialog is passed
        // on to the presenter, and the answer is handled by showFriendCircle.
        JSONObject datasObj = new JSONObject();
        try {
            datasObj.put("page_number", pageNumber + "");
            datasObj.put("page_size", pageSize + "");
            datasObj.put("other_id", userId);
            datasObj.put("my_moments", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY))
                .loadCircles(ApiUrls.MOMENT_LIST, datasObj.toString(), showLoadingDialog);
    }

    /**
     * 显示用户信息
     *
     * @param bean
     * @param isCurrent
     */
    @Override
    public void showMyUser(MyUserBean bean, boolean isCurrent) {
        // A failed lookup shows the message and closes the page.
        if (bean.getState() == 1) {
            // Profiles opened without an id take it from this response and only then request their
            // first page of moments.
            if (userId == null) {
                userId = bean.getData().getId();
                loadMoments(true);
            }
            com.bumptech.glide.Glide.with(this).load(bean.getData().getPicture()).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into(ivAvatar);
            // The nickname is shown with a prefix, or a placeholder text when it is empty.
            tvNick.setText(!TextUtils.isEmpty(bean.getData().getNickname()) ? "昵称:" + bean.getData().getNickname() : "昵称:未设置");
            tvSignature.setText(bean.getData().getSignature());
            // Compares the profiled name with the stored "username": another user's page shows
            // either friend controls or add-friend controls, while the viewer's own page hides the
            // edit and status icons.
            if (!bean.getData().getName().equals(PrefsManager.getInstance().getString("username"))) {
                //是否为好友
                boolean contain = false;
                // The viewer counts as a friend when any loaded contact's username equals
                // loginName; if contacts is still null, no match is found and the add-friend state
                // is shown.
                if (contacts != null) {
                    for (String contact : contacts) {
                        String username = EaseChatHelper.getInstance().getUserInfo(contact).getUsername();
                        if (username.equals(loginName)) {
                            contain = true;
                            break;
                        }
                    }
                }
                // Friend case: the label shows the remark or a prompt to add one, edit becomes
                // visible, and the status icon and its tag become the send icon. Non-friend case:
                // the label shows the anonymous name, the ID line is hidden, and the tag becomes
                // the add icon.
                if (contain) {
                    tvMark.setText(!TextUtils.isEmpty(bean.getData().getDescribe()) ? bean.getData().getDescribe() : "添加好友备注");
                    iv_edit.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.mipmap.iv_send);
                    ivStatus.setTag(R.mipmap.iv_send);
                    tvNumber.setText("ID:" + bean.getData().getAnonymou_name());


                } else {
                    tvMark.setText(bean.getData().getAnonymou_name());
                    tvNumber.setVisibility(View.GONE);
                    iv_edit.setVisibility(View.GONE);
                    ivStatus.setImageResource(R.mipmap.iv_addkb);
                    ivStatus.setTag(R.mipmap.iv_addkb);
                }
            } else {
                iv_edit.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
                tvMark.setText(bean.getData().getAnonymou_name());

                tvNumber.setVisibility(View.GONE);

            }


        } else {
            ToastUtils.showToast(bean.getMsg());
            finish();

        }
    }
}
