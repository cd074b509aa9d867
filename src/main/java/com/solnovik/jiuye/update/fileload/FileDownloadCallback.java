/*
 * Saves a Retrofit response body to saveDir/fileName. onResponse hands the work to a new thread,
 * and saveToFile copies the stream in 20 KB chunks. On success it calls onSuccess with the file
 * and unsubscribes. On any failure it deletes the partial file and returns null, which onResponse
 * reports to onFailure as an IOException. Subclasses supply onSuccess, onProgress and the
 * Callback's onFailure.
 */
package com.solnovik.jiuye.update.fileload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FileDownloadCallback implements Callback<ResponseBody> {

    private String saveDir;//apk保存目录
    private String fileName;//apk文件名
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public FileDownloadCallback(String saveDir, String fileName) {
        this.saveDir = saveDir;
        this.fileName = fileName;
        init();
    }

    private void init() {

    }

    private void unsubscribe() {
        // The guard keeps unsubscribe from running on an already-unsubscribed set.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    public abstract void onSuccess(File file);

    public abstract void onProgress(long progress, long max);

    public File saveToFile(Response<ResponseBody> response) throws Exception {
        InputStream inputStream = null;
        FileOutputStream fos = null;
        // Each read writes exactly the count it returned, so a short final chunk is copied without
        // padding.
        byte[] bytes = new byte[20 * 1024];
        try {
            File dir = new File(saveDir);
            // mkdirs' result is not checked; a directory that can't be made fails when the output
            // stream opens.
            if (!dir.exists()) {
                //如果目录不存在，则创建目录
                dir.mkdirs();
            }
            inputStream = response.body().byteStream();
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            int ch;
            while ((ch = inputStream.read(bytes)) != -1) {
                fos.write(bytes, 0, ch);
            }
            // onSuccess runs on the worker thread, before finally closes the streams.
            onSuccess(file);
            unsubscribe();
            return file;
        } catch (Exception e) {
            // Any failure, including a null body, deletes the partial file and falls through to
            // return null. An exception from close in finally propagates to the caller.
            String msg = e.getMessage();
            e.printStackTrace();
            new File(saveDir, fileName).delete();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        return null;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
        //下载文件放在子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // onResponse returns at once; the copy runs off the calling thread.
                try {
                    //保存到本地
                    if (saveToFile(response) == null) {
                        // A null result means the save failed, so it is reported through onFailure
                        // as an IOException.
                        onFailure(call, new IOException("下载失败"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
