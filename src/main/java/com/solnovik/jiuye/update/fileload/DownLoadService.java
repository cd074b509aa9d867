/*
 * Downloads an APK, shows its progress in a notification and launches the installer. A client
 * binds, gets this instance from DownloadBinder, sets a ProgressListener and calls startDownload
 * with a url. The url is split into a directory and a file name and handed to DownloadManager.
 * Progress updates both the notification and the listener. On success the notification is
 * cancelled and the installer is opened for the cached APK. showNotification must run before
 * updateProgress or cancelNotification, because it creates the manager and builder they use.
 */
package com.solnovik.jiuye.update.fileload;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.activity.AppManager;
import com.solnovik.jiuye.client.download.DownloadCallback;
import com.solnovik.jiuye.client.download.DownloadManager;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.FileUtils;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class DownLoadService extends Service implements DownloadListener {

    private String cacheDir = FileUtils.getCacheDir();
    /**
     * The last percentage passed to updateProgress; the notification is reposted only when the
     * value rises.
     */
    private int lastProgress = 0;
    /**
     * Set in onCreate and onStartCommand; showNotification and the install step read it.
     */
    private Context context;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private ProgressListener progressListener;
    /**
     * The same id is used to post and, below API 26, to cancel the notification.
     */
    private int notificationId = 1000;
    private Retrofit.Builder retrofitBuilder;
    private String downloadDir;
    private String fileName;
    /**
     * Whether every activity is finished once the installer has started.
     */
    private boolean installAfterDownload;

    /**
     * Returned from onBind so a bound client can call startDownload and setOnProgressListener
     * directly on this instance.
     */
    public class DownloadBinder extends Binder {
        /**
         * 获得当前Service
         */
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    /**
     * 下载新版本apk，完成后安装
     */
    private void downloadFile() {
        // The notification comes first, because progress callbacks and cancellation use the
        // manager and builder it creates.
        showNotification();
        if (retrofitBuilder == null) {
            retrofitBuilder = new Retrofit.Builder();
        }
        // An empty directory, produced when the url has no "/", stops here with a toast.
        if (TextUtils.isEmpty(downloadDir)) {
            ToastUtils.showLongToast("下载路径不能为空");
            return;
        }
        // DownloadManager gets the url's directory part and download gets the file part; the
        // callback is given APK_FILE_NAME.
        DownloadManager.getInstance(downloadDir).download(fileName, new DownloadCallback(ApiUrls.APK_FILE_NAME) {
            @Override
            public void onProgress(long progress, long max) {
                // A zero or unknown total would break the division, so such updates are dropped.
                // Example: 512000 of 2048000 bytes gives 25.
                if (max <= 0) {
                    return;
                }
                updateProgress((progress * 100) / max);
                if (progressListener != null) {
                    progressListener.onProgressChanged((progress * 100) / max);
                }
            }

            @Override
            public void onSuccess() {
                // Looks for APK_FILE_NAME in the cache dir. If the file is not there, nothing more
                // happens.
                File file = new File(FileUtils.getCacheDir(), ApiUrls.APK_FILE_NAME);
                if (file.exists()) {
                    LogUtils.logLongMessage("DownLoadService", "请求成功" + file.getParentFile() + "----" + file.getName());
                    cancelNotification();
                    // onFinish cancels again and calls the listener's onStart, which is the
                    // listener's signal that the download completed.
                    onFinish();
                    installApk(context, file);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The error text goes to onFail, which cancels the notification and logs; the
                // listener gets a fixed failure message.
                DownLoadService.this.onFail(String.valueOf(t));
                if (progressListener != null) {
                    progressListener.onFail("下载失败");
                }
            }
        });
    }

    /**
     * 取消通知。
     */
    public void cancelNotification() {

        // On API 26 and above, deleting channel "1" removes its notification as well; below that,
        // the notification is cancelled by id.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.deleteNotificationChannel("1");
        } else {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * 显示下载进度的通知
     */
    public void showNotification() {
        // On API 26 and above it creates a low-importance channel "1" so updates make no sound.
        // The bar starts at 0 of 100.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= 26) {
            String id = "1";
            CharSequence name = "Channel1";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationBuilder = new NotificationCompat.Builder(context, "1");
        notificationBuilder.setOngoing(false);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher).setContentText("0%").setContentTitle("正在下载新版本，请稍后...").setProgress(100, 0, false);
        notificationManager.notify(notificationId, notificationBuilder.build());

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder();
    }

    @Override
    public void onCreate() {
        context = this;
        super.onCreate();
    }

    @Override
    public void onProgress(int progress) {
        LogUtils.logLongMessage("DownLoadService", "进度是:" + String.valueOf(progress));
        updateProgress(progress);
        if (progressListener != null) {
            progressListener.onProgressChanged(progress);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        return super.onStartCommand(intent, flags, startId);
    }

    public void setOnProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }


    /**
     * 下载
     *
     * @param url                  下载地址
     * @param installAfterDownload 启动安装后是否关闭所有页面
     */
    public void startDownload(String url, boolean installAfterDownload) {
        this.installAfterDownload = installAfterDownload;
        if (!TextUtils.isEmpty(url)) {
            // Splits at the last "/". For example, "host/path/app.apk" gives the directory
            // "host/path/" and the name "app.apk". An empty url does nothing.
            downloadDir = url.substring(0, url.lastIndexOf("/") + 1);
            fileName = url.substring(url.lastIndexOf("/") + 1);
            downloadFile();
        }
    }

    @Override
    public void onFinish() {
        LogUtils.logLongMessage("DownLoadService", "onFinishDownload");
        cancelNotification();
        if(progressListener!=null){
            progressListener.onStart();
        }
    }

    @Override
    public void onStart() {
        LogUtils.logLongMessage("zzzzzz", "onStartDownload");

    }

    @Override
    public void onFail(String message) {
        cancelNotification();
        LogUtils.logLongMessage("DownLoadService", "onFail" + message);
    }

    public interface ProgressListener {
        void onProgressChanged(long progress);

        void onStart();

        void onFail(String msg);

    }


    public interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> fetchFile(@Url String fileUrl);
    }

    /**
     * 安装apk
     *
     * @param context
     * @param apkFile
     */
    public void installApk(Context context, File apkFile) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N a FileProvider content URI with a read grant is used instead of a
                // file URI. The authority is the package name plus ".fileProvider".
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//7.0以上要加上临时权限
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
                i.setDataAndType(contentUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= 26) {
                    // 兼容8.0
                    boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        progressListener.onFail("安装应用需要打开未知来源权限，请去设置中开启权限");
                        return;
                    }
                }

            } else {
                i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            //判断系统中是否有能处理这个请求的应用
            if (context.getPackageManager().queryIntentActivities(i, 0).size() > 0) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                if (installAfterDownload) {
                    AppManager.getInstance().finishAllActivities();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void openInstaller(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //版本在7.0以上是不能直接通过uri访问的
            Uri uri = FileProvider.getUriForFile(context, getApplicationContext().getPackageName() + ".fileProvider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    public void updateProgress(long progress) {
        // Casts to int and posts only when the value exceeds lastProgress, but stores every value.
        // Example: 40 then 40 posts nothing; 41 then posts "41%".
        int rawProgress=(int)progress;
        if (lastProgress < rawProgress) {
            notificationBuilder.setContentText(progress + "%");
            notificationBuilder.setProgress(100, rawProgress, false);
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        lastProgress = rawProgress;
    }
}
