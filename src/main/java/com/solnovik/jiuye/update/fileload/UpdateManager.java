/*
 * Compares the installed version code with a fixed threshold of 2. Below it, a dialog shows fixed
 * release notes, and its "update now" button starts DownLoadService. Otherwise, a "latest version"
 * toast appears if tips were asked for.
 */
package com.solnovik.jiuye.update.fileload;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.solnovik.jiuye.update.fileload.util.VersionUtil;

public class UpdateManager {

    private static final String TAG = "UpdateManager";

    private Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void checkUpdate(boolean showTips) {
        // 获取本地版本号，检查是否要升级

        int localCode = VersionUtil.getVersionCode(context);
        // 需要更新的版本号界限
        int minForceVersion = 2;

        // Example: code 1 shows the update dialog; code 2 or higher shows the toast only when
        // showTips is true.
        if (localCode < minForceVersion) {
            // 提示更新
            String s = "更新内容\n    1. 车位分享异常处理\n    2. 发布车位折扣格式统一\n    ";
            showUpdateDialog(s);
        } else {
            // 已经最新版本
            if (showTips) {
                Toast.makeText(context, "已经是最新版本", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void showUpdateDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("更新提示");

        builder.setMessage(content);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 使用Service下载
                Intent intent = new Intent(context, DownLoadService.class);
                // The service is started with an intent that carries no extras.
                context.startService(intent);
            }
        });
        builder.setNegativeButton("以后更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }



    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int progress = msg.arg1;

        }
    };

    private DownloadListener listener = new DownloadListener() {

        /**
         * 准备下载
         */
        @Override
        public void onStart() {

        }

        /**
         * 完成
         */
        @Override
        public void onFinish() {

        }

        @Override
        public void onProgress(int progress) {
            String log = "进度是:" + String.valueOf(progress);
            Message msg = Message.obtain();
            msg.arg1 = progress;
            handler.sendMessage(msg);
        }

        @Override
        public void onFail(String msg) {
            String log = "onFail" + msg;
        }
    };


}
