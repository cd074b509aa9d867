/*
 * Runs a profile-and-settings screen that keeps two presenters under string keys. UserPresenter
 * handles profile loading, avatar upload and chat-user creation; SettingPresenter handles logout.
 * initViews reads the stored login name and asks for the profile, and showMyUser shows the reply
 * and passes the nickname and avatar to the chat helper. An avatar change goes from the camera or
 * album, through onActivityResult, Luban compression and upload, to showUpdateResult, which
 * reloads the profile. Logout goes from submitUpdate through showResult to logout2, which ends the
 * local session and opens AccountCheckActivity.
 */
package com.solnovik.jiuye.ui.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.activity.AppManager;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.MvpActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.friend.IsMember;
import com.solnovik.jiuye.bean.friend.MyUserBean;
import com.solnovik.jiuye.bean.friend.UserBean;
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.storage2.JobTopRequest;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.callback.UserCallback;
import com.solnovik.jiuye.interactor.TopJobInteractor;
import com.solnovik.jiuye.interactor.UserInteractor;
import com.solnovik.jiuye.repository.TopJobRepository;
import com.solnovik.jiuye.repository.UserRepository;
import com.solnovik.jiuye.ui.AboutActivity;
import com.solnovik.jiuye.ui.friend.contract.MemberContract;
import com.solnovik.jiuye.ui.friend.presenter.UserPresenter;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.login.ui.ChangePwdFirstActivity;
import com.solnovik.jiuye.ui.mine.EditInfoActivity;
import com.solnovik.jiuye.ui.scancode.GenerateCodeActivity;
import com.solnovik.jiuye.ui.setting.contract.SettingContract;
import com.solnovik.jiuye.ui.setting.presenter.SettingPresenter;
import com.solnovik.jiuye.util.AppRatingUtils;
import com.solnovik.jiuye.util.CacheUtils2;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.FileUtils;
import com.solnovik.jiuye.widget.dialog.VerticalTwoOptionDialog;
import com.solnovik.jiuye.widget.photo.LegacyPhotoPathResolver;
import com.solnovik.jiuye.widget.photo.PhotoPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements two view contracts, so the replies from both keyed presenters arrive in this one
 * class.
 */
public class SettingUpdateActivity extends MvpActivity implements MemberContract.MemberView, SettingContract.ViewContract {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_change_phone)
    TextView tv_change_phone;


    @BindView(R.id.tv_nick_name)
    TextView tvNickName;


    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.fl_nick_name)
    FrameLayout fl_nick_name;


    @BindView(R.id.tv_size)
    TextView tvCacheSize;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.tv_signature)
    TextView tvSignature;
    /**
     * These are the keys into the map that createPresenters returns. Each getPresenter cast below
     * is correct only because its key is stored with a presenter of that type.
     */
    private static final String PRESENTER_KEY_USER = "user";
    private static final String PRESENTER_KEY_SET = "set";

    public static final String USER_INFO_ACTIVITY_TAG = "UserInfoActivity";
    public static final String TEST_CIRCLE_FRAGMENT_TAG = "TestCircleFragment";

    /**
     * The photo callback in onActivityResult sets this, and uploadAvatar reads it. It holds the
     * most recently picked image.
     */
    private String imagePath;//拍照呢图片路径

    private HashMap<String, BasePresenter> presenters6;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private int retryCount = 3;
    /**
     * initViews sets this. The profile request, the cached-user update, the result intent and the
     * QR payload all read it.
     */
    private String loginName;

    private TopJobInteractor logoutHelper;
    private UserInteractor userCache;
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // The map is also kept in presenters6. The two keys it holds must match the keys that
        // getPresenter uses below.
        presenters6 = new HashMap<>();
        presenters6.put(PRESENTER_KEY_USER,new UserPresenter());
        presenters6.put(PRESENTER_KEY_SET, new SettingPresenter());
        return presenters6;    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo1;
    }

    @Override
    protected void initViews() {
        loginName = PrefsManager.getDefaultInstance().getString("username");
        // Passes fresh as false, which is the value that later reaches showMyUser's on-screen
        // branch.
        updateUserName(loginName, false);
    }

    @Override
    protected void checkAgreementAndStart() {
          setupToolbar(toolbar);
        toolbar_title.setText("设置");

        // If measuring fails, the error is printed and the size label keeps its layout text.
        try {
            tvCacheSize.setText(CacheUtils2.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void showMyUser(MyUserBean userBean, boolean freshChat) {


        // State 1 carries profile data. State 0 with one particular message starts chat-user
        // creation. Every other state is ignored.
        if (userBean.getState() == 1) {

            // freshChat picks the branch. false updates this screen's avatar and nickname; true
            // rewrites the cached UserBean and closes the screen with a result.
            if (!freshChat) {


                Glide.with(this)
                        .load(userBean.getData().getPicture())
                        .apply(new RequestOptions().circleCrop().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)
                                .dontAnimate()
                        ).into(ivIcon);

                // The nickname falls back to anonymou_name when it is empty. For example, nickname
                // "" with anonymou_name "A1" shows "A1". The chat helper below uses the same rule.
                tvNickName.setText(TextUtils.isEmpty(userBean.getData().getNickname()) ? userBean.getData().getAnonymou_name() : userBean.getData().getNickname());


            } else if (freshChat) {
                userCache = UserInteractor.getInstance(new JobTopRequest(), UserRepository.getInstance());

                // Looks up the cached user by login name. Only onUserLoaded acts; the other two
                // callbacks do nothing.
                userCache.loadUser(loginName, new UserCallback() {
                    @Override
                    public void onEmpty() {

                    }

                    @Override
                    public void onUserLoaded(UserBean user) {
                        // If there is no cached user, nothing is saved, but the result is still
                        // set and the screen still finishes.
                        if (user != null) {

                            // The id and the login name are both set to loginName, so the saved
                            // record matches the key that was used to load it.
                            user.setId_(loginName);
                            user.setLogin_name_(loginName);
                            user.setNickname(userBean.getData().getNickname());
                            user.setUser_avatar(userBean.getData().getPicture());
                            user.setSignature_(userBean.getData().getSignature());
                            userCache.saveUser(user);
                        }
                                    // The caller gets the login name back under "loginname" with
                                    // RESULT_OK.
                                    Intent intent = new Intent();
                                    intent.putExtra("loginname", loginName);
                                    setResult(RESULT_OK, intent);
                                                finish();
                    }

                    @Override
                    public void onUsersLoaded(List<UserBean> user) {

                    }
                });





            }


            // Runs for every state-1 reply, in either branch, so the chat helper's nick and avatar
            // follow the latest server data.
            EaseChatHelper.getInstance().getUserProfileManager().setCurrentUserNick(TextUtils.isEmpty(userBean.getData().getNickname()) ? userBean.getData().getAnonymou_name() : userBean.getData().getNickname());
            EaseChatHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(userBean.getData().getPicture());


        } else if (userBean.getState() == 0) {
            // Calls equals on getMsg, so this expects a non-null message when the state is 0. On
            // this message, the user presenter asks the server to create the chat user, sending an
            // empty JSON body.
            if (userBean.getMsg().equals("没有该环信用户"))
                ((UserPresenter) getPresenter(PRESENTER_KEY_USER)).updateUserStatus(ApiUrls.CREATE_CHAT_USER, "{}");
        }
    }


    @Override
    public void showJoinResult(BaseResult baseResult) {

    }

    @Override
    public void showUpdateResult(BaseResult baseResult) {
        // On success the profile is reloaded, so the screen shows the saved avatar or details. The
        // server's message is shown as a toast either way.
        if (baseResult.getState() == 1) {
            updateUserName(loginName, false);
            ToastUtils.showLongToast(baseResult.getMsg());
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void showQuitResult(BaseResult quitResult) {
        // Only a successful result reloads the profile. A failed result changes nothing on screen.
        if (quitResult.getState() == 1) {
            updateUserName(loginName, false);
        }
    }

    @Override
    public void showMemberCheck(IsMember request) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PhotoPicker checks whether this result belongs to it. The callback receives the picked
        // path and the request code it was started with.
        PhotoPicker.handleResult(this,requestCode, resultCode, data, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String photoPath, int requestCode) {
                // For request code 20, when SdkVersionUtils.checkedAndroid_Q() is true, the path goes through
                // LegacyPhotoPathResolver before use. In every other case the picked path is used
                // as given.
                if (requestCode == 20 && SdkVersionUtils.checkedAndroid_Q()) {
                    imagePath = LegacyPhotoPathResolver.getCachedImagePath(SettingUpdateActivity.this, photoPath);
                }else {
                    imagePath = photoPath;
                }
                // Shows the picked image right away, before compression and upload, so the avatar
                // on screen changes even if the upload fails.
                Glide.with(SettingUpdateActivity.this)
                        .load(imagePath)
                        .apply(new RequestOptions().circleCrop().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)
                        ).into(ivIcon);
               uploadAvatar();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortToast(error);
            }
        });



    }

    /**
     * Compresses imagePath into the image directory and hands the compressed file to the user
     * presenter. The server's reply arrives in showUpdateResult.
     */
    private void uploadAvatar() {
            // ignoreBy(100) sets Luban's size threshold in KB for skipping compression. The filter
            // returns false for empty paths and for paths ending in .gif in any letter case, such
            // as "a.GIF".
            Luban.with(this).load(imagePath).ignoreBy(100).setTargetDir(FileUtils.getImageDir()).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    // In this listener, only onError hides the loading indicator shown here.
                    showLoading();
                }


                @Override
                public void onSuccess(File file) {
                    ((UserPresenter) getPresenter(PRESENTER_KEY_USER)).uploadAvatar(ApiUrls.UPLOAD_AVATAR, file);

                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.logLongMessage("error", e.getMessage());
                    hideLoading();

                }
            }).launch();

    }

    /**
     * Always sets RESULT_OK with an empty intent, so the caller sees OK even when nothing changed.
     * This intent has no "loginname" extra, unlike the one showMyUser sends.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }

    /**
     * Every bound id has a case here. The two edit rows get their results through
     * ActivityResultHelper callbacks rather than through onActivityResult.
     */
    @OnClick({R.id.iv_icon,  R.id.fl_score, R.id.fl_huancun,R.id.fl_signature,R.id.fl_nick_name,R.id.tv_exit,
            R.id.fl_about,R.id.fl_change_password,R.id.fl_scan_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.fl_change_password:
                ChangePwdFirstActivity.start(this, PrefsManager.getDefaultInstance().getString("username"));
                break;
            case R.id.iv_icon:
                showPhotoDialog();
                break;
            case R.id.fl_about:
                AboutActivity.start(this);
                break;
            case R.id.fl_signature:
                Intent intent2 = new Intent(this, EditInfoActivity.class);
                intent2.putExtra("type",1);
                // Sends the current text so the editor opens prefilled. Type 1 marks the
                // signature, and type 0 the nickname.
                intent2.putExtra("content",tvSignature.getText());
                new ActivityResultHelper(this).startForResult(intent2, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        if (resultCode == RESULT_OK) {
                            // Checks the returned type so that only a reply for the signature is
                            // applied. A missing extra defaults to 0, which does not match.
                            if (data.getIntExtra("type", 0) == 1) {
                                tvSignature.setText(data.getStringExtra("text"));
                            }
                        }
                    }
                });
                break;
            case R.id.tv_exit:
                ((SettingPresenter) getPresenter(PRESENTER_KEY_SET)).submitUpdate(ApiUrls.LOGOUT, "{}");
                break;
            case R.id.fl_nick_name:
                Intent intent3 = new Intent(this, EditInfoActivity.class);
                intent3.putExtra("type",0);
                intent3.putExtra("content",tvNickName.getText());
                new ActivityResultHelper(this).startForResult(intent3, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        if (resultCode == RESULT_OK) {
                            // Here the default 0 counts as a nickname reply, so a result with no
                            // type extra still updates the nickname.
                            if (data.getIntExtra("type",0)==0){
                                tvNickName.setText(data.getStringExtra("text"));
                            }
                        }
                    }
                });
                break;
            case R.id.fl_scan_code:
                // The QR payload is the nick, the login name and the user id joined by "++". For
                // example: "nick++a1++7".
                GenerateCodeActivity.start(this, PrefsManager.getDefaultInstance().getString("user_nick")+"++"+loginName+"++"+PrefsManager.getDefaultInstance().getInt("user_id"),true);
                break;
            case R.id.fl_score:
                AppRatingUtils.rateApp(this);
                break;
            case R.id.fl_huancun:
                // Same order as the clear in the other settings screen: caches first, then three
                // directories, then the size is measured again.
                CacheUtils2.clearAllCache();
                CacheUtils2.clearDiskCache();//清除缓存

                CacheUtils2.deleteDirectory(android.os.Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "M_DEFAULT_DIR");
                CacheUtils2.deleteDirectory(FileUtils.getImageDir());
                CacheUtils2.deleteDirectory(FileUtils.getCacheDir());

                try {
                    tvCacheSize.setText(CacheUtils2.getCacheSize(this));

                } catch (Exception e) {
                    e.printStackTrace();

                }

                break;
        }
    }



    @Override
    public void showResult(BaseResult baseResult) {
        // States 1 and 9 log out directly. Any other state shows the message as a toast, and also
        // logs out when the message is "用户不存在".
        if (baseResult.getState() == 1) {
            logout2();
        } else if (baseResult.getState() == 9) {
            logout2();
        } else {
            // For this message the session ends first, and the toast on the next line still
            // appears.
            if (baseResult.getMsg().equals("用户不存在"))
                logout2();
            ToastUtils.showLongToast(baseResult.getMsg());

        }
    }

    /**
     * Clears the local top jobs and the isLogin flag, signs out of the chat client and resets the
     * push alias. It then asks AppManager to keep only this activity, opens AccountCheckActivity
     * and finishes itself.
     */
    public void logout2() {
        logoutHelper = TopJobInteractor.getInstance(new JobTopRequest(), TopJobRepository.getInstance());
        logoutHelper.clearTopJobs();
        PrefsManager.getDefaultInstance().putBoolean("isLogin", false);
        EMClient.getInstance().logout(true, null);
        JPushInterface.setAlias(this, 1, "");
        AppManager.getInstance().keepOnlyActivity(SettingUpdateActivity.class);
        AccountCheckActivity.start(this, true);
        finish();


    }

    /**
     * Camera is the first option and album the second. The photo from either one comes back
     * through onActivityResult and PhotoPicker.handleResult.
     */
    public void showPhotoDialog() {

        VerticalTwoOptionDialog optionDialog = new VerticalTwoOptionDialog(this);
        optionDialog.setListener(new VerticalTwoOptionDialog.TwoOptionListener() {
            @Override
            public void onFirstClick() {
                new RxPermissions(SettingUpdateActivity.this).request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                PhotoPicker.openCamera(SettingUpdateActivity.this,false);
                            } else {
                                ToastUtils.show("没有相机权限，请在[设置]> [权限]中打开权限");
                            }
                        });
            }

            @Override
            public void onSecondClick() {
                PhotoPicker.openAlbum(SettingUpdateActivity.this,false);
            }
        });

        optionDialog.showOptions(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));
    }

    /**
     * Builds the body {"name": name2}. The key is a literal, so the JSONException catch serves
     * only to satisfy the checked exception.
     */
    private void updateUserName(String name2, boolean fresh) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name2);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((UserPresenter) getPresenter(PRESENTER_KEY_USER)).loadUserInfo(ApiUrls.USER_INFO, object.toString(), fresh, true);
    }

    public static void start(Context context) {
        // A null context returns without starting anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SettingUpdateActivity.class);
        context.startActivity(intent);
    }
}
