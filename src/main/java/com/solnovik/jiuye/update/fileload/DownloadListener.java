/*
 * Callbacks for a download's start, integer percent progress, finish and failure message.
 */
package com.solnovik.jiuye.update.fileload;

public interface DownloadListener {
    void onStart();
    void onFinish();
    void onProgress(int progress);

    void onFail(String msg);

}
