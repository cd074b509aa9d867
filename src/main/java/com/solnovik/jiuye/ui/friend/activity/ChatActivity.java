/*
 * Hosts a single chat conversation by placing a chat fragment built from the launch intent's
 * extras. A static instance reference lets other code reach the live chat screen. The peer id read
 * from the "userId" extra decides whether a new intent reuses this screen or replaces it. Activity
 * results go first to the photo picker, so a picked image is sent into the chat. Result code 33 is
 * then broadcast locally as a group change and passed back to the caller.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.HuanxingChatFragment;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.photo.LegacyPhotoPathResolver;
import com.solnovik.jiuye.widget.photo.PhotoPicker;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;

public class ChatActivity extends EaseBaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this activity.
     */
    public static ChatActivity instance;
    private HuanxingChatFragment chatFragment;
    private String chatType;
    private String userId;
    private LocalBroadcastManager localBroadcastManager;
    private boolean isOfficial;

    public String getChatUserId() {
        return userId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the photo picker first. The result-code check further down
        // still runs after this call.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String path, int PhotoType) {
                // On Android Q and later, a photo of type 20 is swapped for a cached file path
                // before the existence check.
                if (PhotoType == 20 && SdkVersionUtils.checkedAndroid_Q()) {
                    path = LegacyPhotoPathResolver.getCachedImagePath(ChatActivity.this, path);
                }
                File file = new File(path);
                if (!file.exists()) {
                    Toast toast = Toast.makeText(ChatActivity.this, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                chatFragment.sendImage(file.getAbsolutePath());
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }
        });
        // Result code 33 triggers a local "action_group_changed" broadcast. The same code goes
        // back to this screen's caller, and the screen closes.
        if (resultCode == 33) {
            localBroadcastManager.sendBroadcast(new Intent("action_group_changed"));
            setResult(33, new Intent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling goes to the fragment only, so it decides whether and when the screen
        // closes.
        chatFragment.handleBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        instance = this;

        // When the extra is missing, the field's current value is kept, which is false on a fresh
        // activity.
        isOfficial = getIntent().getBooleanExtra("isOfficial", isOfficial);

        userId = getIntent().getExtras().getString("userId");

        chatFragment = HuanxingChatFragment.newInstance(isOfficial);
        // The fragment receives the whole extras bundle, including "userId" and "isOfficial".
        chatFragment.setArguments(getIntent().getExtras());
        chatFragment.setInChatActivity(true);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer chat screen's reference from being cleared when an older one is
        // destroyed afterward.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 保证只有一个聊天页面
        String userId = intent.getStringExtra("userId");
        // An intent for the same peer is handled in place. An intent for a different peer closes
        // this screen and relaunches with that intent.
        if (this.userId.equals(userId)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }
}
