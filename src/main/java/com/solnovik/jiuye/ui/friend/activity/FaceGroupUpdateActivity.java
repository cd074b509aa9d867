/*
 * Lets the user type a room number and then puts them into a chat group for that room. Typing the
 * number triggers a server check through the presenter, and the answer comes back in
 * showRoomExist. When the server reports flag 0, a public open-join group is created through
 * EMClient; when it reports flag 1, the group id the server returns is joined instead. After
 * either succeeds, uploadRoomInfo posts the room number and group id, and showRoom opens
 * ChatActivity once the server answers with state 1. The fields roomNumber and huanxinId carry
 * state between these asynchronous callbacks, so both must be set before uploadRoomInfo runs.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.RoomBean;
import com.solnovik.jiuye.bean.friend.RoomExist;
import com.solnovik.jiuye.ui.friend.contract.RoomContract;
import com.solnovik.jiuye.ui.friend.presenter.FaceGroupPresenter;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.textview.edittext.SeparatedEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceGroupUpdateActivity extends BaseActivity<FaceGroupPresenter> implements RoomContract.RoomView {

    private StringBuilder builder = new StringBuilder();

    /**
     * A null context returns without starting anything; the intent carries no extras, because the
     * room number is typed on this screen.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, FaceGroupUpdateActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.edit_hollow)
    SeparatedEditText edit_hollow;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_group_update;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("面对面建群");

        // Focusing the field and forcing the soft keyboard to stay visible lets the user type the
        // room number as soon as the screen opens.
        edit_hollow.requestFocus();
        edit_hollow.setFocusableInTouchMode(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // onTextEntered stores the text in roomNumber for a later uploadRoomInfo and sends it as a
        // room_number JSON body to the room-exist check; the reply arrives in showRoomExist.
        edit_hollow.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onTextEntered(CharSequence text) {
                //输入的房间号
                roomNumber = text.toString();

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("room_number", text.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.checkRoomExist(ApiUrls.ROOM_EXIST, jsonObject.toString());
            }

            @Override
            public void onTextChanged(CharSequence s) {
                // Each change is only logged, and no request is sent until onTextEntered.
                LogUtils.log("aaaaaaaa", s.toString());

            }

        });
    }

    //输入的房间号
    private String roomNumber;
    /**
     * Group id, taken either from a newly created group or from the server's existing-room reply;
     * uploadRoomInfo sends it and showRoom passes it to ChatActivity.
     */
    private String huanxinId;

    /**
     * Posts both shared fields to the room-info endpoint, and the result comes back in showRoom.
     * If huanxinId is still null, org.json drops the key, so this is only called from the success
     * callbacks after the id is assigned.
     */
    public void uploadRoomInfo() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("room_number", roomNumber);
            jsonObject.put("huanxin_id", huanxinId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.searchRoom(ApiUrls.ROOM_INFO, jsonObject.toString());
    }

    @Override
    public void onBackPressed() {
        // The window forces the keyboard to stay visible, so it is hidden here before the activity
        // closes.
        if (KeyboardUtils.isSoftInputShown(this)) {
            KeyboardUtils.hideSoftInput(FaceGroupUpdateActivity.this);
        }
        super.onBackPressed();
    }

    @Override
    protected FaceGroupPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FaceGroupPresenter();
    }

    @Override
    public void showRoom(RoomBean bean) {
        // On state 1 the group id is passed as userId with chatType 2, and finish() removes this
        // screen so that going back skips the room-number entry; any other state shows the
        // server's message.
        if (bean.getState() == 1) {
            if (bean.getData().get(0) != null) {
                Intent intent = new Intent(FaceGroupUpdateActivity.this, ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", huanxinId);
                startActivityForResult(intent, 0);
                finish();
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }

    }

    @Override
    public void showRoomExist(RoomExist exist) {
        if (exist.getState() == 1) {

            // Flag 0 means the server has no group for this number yet, so this client creates
            // one; flag 1 means a group exists and is joined; any other flag does nothing.
            if (exist.getData().getRoom_number_is() == 0) {
                final EMGroupOptions option = new EMGroupOptions();
                // An open-join public style with no invite confirmation lets later users who type
                // the same number join directly through asyncJoinGroup, up to 500 members.
                option.maxUsers = 500; // 创建的群最大人数
                option.inviteNeedConfirm = false;
                String reason = EMClient.getInstance().getCurrentUser() + "申请加入群：公开群";
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;

                // The member list is empty, so nobody is invited when the group is created.
                List<String> members = new ArrayList<>();
                String[] allMembers = new String[members.size()];
                members.toArray(allMembers);

                EMClient.getInstance().groupManager().asyncCreateGroup("公开群", "公开群",
                        allMembers, reason, option, new EMValueCallBack<EMGroup>() {
                            @Override
                            public void onSuccess(final EMGroup value) {
                                // The result is posted to the main thread because it updates views
                                // and calls the presenter.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        //创建环信群成功
                                        huanxinId = value.getGroupId();
                                        // huanxinId is assigned on the line above, so
                                        // uploadRoomInfo sends the new group's id.
                                        uploadRoomInfo();
                                        hideLoading();
                                    }
                                });
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        String s1 = getResources().getString(R.string.Failed_to_create_groups);
                                        Toast.makeText(FaceGroupUpdateActivity.this, s1, Toast.LENGTH_SHORT).show();
                                        hideLoading();
                                    }
                                });
                            }
                        });


            } else if (exist.getData().getRoom_number_is() == 1) {

                // Reuses the group the server already holds for this room number, so every user
                // who enters the same number ends up in the same group.
                huanxinId = exist.getData().getHuanxin_id_();

                EMClient.getInstance().groupManager().asyncJoinGroup(huanxinId, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                // The upload runs only after the join succeeds; on error the SDK
                                // message is shown and nothing is sent.
                                uploadRoomInfo();
                            }
                        });
                    }


                    @Override
                    public void onError(int code, final String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(FaceGroupUpdateActivity.this, message, Toast.LENGTH_SHORT).show();
                                hideLoading();
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });

            }
        } else {
            ToastUtils.show(exist.getMsg());
        }

    }

    @Override
    public void showJoinResult(BaseResult result) {

    }

}
