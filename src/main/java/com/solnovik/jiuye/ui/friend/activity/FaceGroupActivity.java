/*
 * Lets a user enter a room number on an on-screen number pad to join a face-to-face group chat.
 * Digits build up in a buffer that is mirrored into a separated input box. A complete entry sends
 * the number to the room-existence endpoint. Depending on that reply, the screen either creates a
 * new public chat-client group or joins the existing one, on a background thread, and stores the
 * group id in huanxinId. The add button is enabled only after that succeeds. Tapping it sends the
 * room number and group id to the room-search endpoint; a successful reply opens ChatActivity for
 * the group and closes this screen.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.widget.linearlayout.IntegerLayout;
import com.solnovik.jiuye.widget.textview.edittext.SeparatedEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceGroupActivity extends BaseActivity<FaceGroupPresenter> implements RoomContract.RoomView {

    @BindView(R.id.edit_hollow)
    SeparatedEditText edit_hollow;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.il_input)
    IntegerLayout ilInput;
    @BindView(R.id.tv_add_group)
    TextView tv_add_group;
    /**
     * Source of truth for the typed digits. The input box is rewritten from it on every key press.
     */
    private StringBuilder inputBuffer = new StringBuilder();
    /**
     * Chat-client group id, null until a create or join result sets it. The add-button handler
     * refuses to proceed while it is null.
     */
    private String huanxinId;
    /**
     * Set when the input box reports a complete entry, and later sent with the search request.
     */
    private String roomNumber;

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, FaceGroupActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_group;
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);
        // Starts disabled, and is enabled only from the create or join success paths below.
        tv_add_group.setEnabled(false);
        edit_hollow.requestFocus();
        edit_hollow.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onTextEntered(CharSequence charSequence) {

                // Only this listener callback stores the room number and starts the existence
                // check. Each completed entry sends one request.
                roomNumber = charSequence.toString();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("room_number_", charSequence.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                presenter.checkRoomExist(ApiUrls.CHECK_ROOM_EXIST, jsonObject.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence) {
                LogUtils.log("aaaaaaaa", charSequence.toString());
            }
        });
        //点击事件
        ilInput.setCalculatorListener(new IntegerLayout.CalculatorListener() {
            @Override
            public void onInput(String value) {
                // Each key press appends to the buffer and rewrites the whole input box. For
                // example, buffer "12" plus "3" shows "123".
                inputBuffer.append(value);
                edit_hollow.setText(inputBuffer);
            }

            @Override
            public void onDelete() {
                // Deleting on an empty buffer does nothing. Otherwise one trailing character is
                // removed, so "123" becomes "12".
                if (inputBuffer.length() > 0) {
                    inputBuffer.delete(inputBuffer.length() - 1, inputBuffer.length());
                    edit_hollow.setText(inputBuffer);
                }
            }
        });
    }

    @Override
    protected FaceGroupPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FaceGroupPresenter();
    }

    @Override
    public void showRoom(RoomBean roomBean) {
        // State 1 with a non-null first element opens the group chat. ChatActivity receives
        // chatType 2 and the stored group id as "userId", and this screen then finishes.
        if (roomBean.getState() == 1) {
            if (roomBean.getData().get(0) != null) {
                Intent intent = new Intent(FaceGroupActivity.this, ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", huanxinId);
                startActivityForResult(intent, 0);
                finish();
            }
        } else {
            ToastUtils.showMessage(roomBean.getMsg());
        }
    }

    @Override
    public void showRoomExist(RoomExist roomExist) {
        if (roomExist.getState() == 1) {
            // A room_number_is value of 0 leads to creating a new group, and 1 leads to joining
            // the group id returned by the server. Any other value does nothing.
            if (roomExist.getData().getRoom_number_is() == 0) {
                String reason = EMClient.getInstance().getCurrentUser() + "申请加入群：" + "公开群";
                EMGroupOptions option = new EMGroupOptions();
                // The new group allows up to 200 users, needs no invite confirmation, and uses the
                // public open-join style.
                option.maxUsers = 200;
                option.inviteNeedConfirm = false;
                EMGroupManager.EMGroupStyle groupStyle = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
                option.style = groupStyle;
                List<String> memberList = new ArrayList<>();
                // The member list is always empty, so the group is created without any invited
                // members.
                final String[] members = new String[memberList.size()];
                memberList.toArray(members);
                // The chat-client call runs on a new thread. Its callbacks post their UI changes
                // back with runOnUiThread, because views may only be touched on the main thread.
                new Thread(new Runnable() {
                    public void run() {
                        EMClient.getInstance().groupManager().asyncCreateGroup("公开群", "公开群", members, reason, option, new EMValueCallBack<EMGroup>() {
                            @Override
                            public void onSuccess(EMGroup emGroup) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Storing the new group id is what lets the add-button
                                        // click go on to the room search.
                                        huanxinId = emGroup.getGroupId();
                                        tv_add_group.setEnabled(true);
                                        hideLoading();

                                    }
                                });

                            }

                            @Override
                            public void onError(int i, String s) {
                                LogUtils.log("zzzzzz", s);
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        tv_add_group.setEnabled(false);
                                        String str = getResources().getString(R.string.Failed_to_create_groups);
                                        // The duration 0 is Toast.LENGTH_SHORT.
                                        Toast.makeText(FaceGroupActivity.this, str, 0).show();
                                        hideLoading();
                                    }
                                });
                            }
                        });
                    }
                }).start();
            } else if (roomExist.getData().getRoom_number_is() == 1) {
                // The id is stored before the join is attempted. If the join fails it stays set,
                // but the button remains disabled.
                huanxinId = roomExist.getData().getHuanxin_id_();
                final String st2 = getResources().getString(R.string.Failed_to_join_the_group_chat);
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            // joinGroup blocks and signals failure by throwing, which is why it
                            // runs on this thread inside a try block.
                            EMClient.getInstance().groupManager().joinGroup(huanxinId);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    tv_add_group.setEnabled(true);
                                    hideLoading();
                                }
                            });
                        } catch (Exception e) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    tv_add_group.setEnabled(false);
                                    Toast.makeText(FaceGroupActivity.this, st2 + e.getMessage(), 0).show();
                                    hideLoading();
                                }
                            });
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        } else {
            // On a non-1 state, the server message is shown both as a toast and in the error text
            // view.
            ToastUtils.showMessage(roomExist.getMsg());
            tv_error.setText(roomExist.getMsg());
            tv_error.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showJoinResult(BaseResult baseResult) {

    }

    @OnClick({R.id.tv_add_group})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_add_group:
                if (huanxinId != null) {

                    // The search body pairs the entered room number with the group id, for example
                    // {"room_number":"1234","huanxin_id":"…"}.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("room_number", roomNumber);
                        jsonObject.put("huanxin_id", huanxinId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.searchRoom(ApiUrls.SEARCH_ROOM, jsonObject.toString());
                } else {
                    ToastUtils.showMessage("群组id不能为空");
                }
                break;
            default:
                break;
        }
    }
}
