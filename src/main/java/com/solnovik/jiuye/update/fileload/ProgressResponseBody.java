/*
 * Wraps a ResponseBody so that reading it reports the percentage read to a DownloadListener.
 * Length and type come from the original body. source() wraps the original source once and caches
 * the buffered result.
 */
package com.solnovik.jiuye.update.fileload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Source;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

/**
 * 文件描述：自定义ResponseBody，监听进度
 */
public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    /**
     * Created on the first source() call and reused, so every reader shares one running byte
     * count.
     */
    private BufferedSource bufferedSource;
    private DownloadListener listener;

    public ProgressResponseBody(ResponseBody responseBody,DownloadListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }
    @Override public long contentLength() {
        return responseBody.contentLength();
    }

    @Override public MediaType contentType() {
        return responseBody.contentType();
    }


    /**
     * 包装原始的Source，读取时回调进度
     */
    @Override public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = okio.Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 创建一个统计已读字节数的Source
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // A running total for this wrapper; a -1 end-of-stream result adds nothing.
            long totalBytes = 0L;

            @Override public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                // The length is -1 when unknown, and then no progress is sent.
                long contentLength = responseBody.contentLength();
             String log="read: " + (contentLength > 0 ? (int) ((totalBytes * 100) / contentLength) : 0);
                // 回调进度给调用者，bytesRead == -1 表明读取完毕
                if (listener != null && bytesRead != -1 && contentLength > 0) {
                    // Reported only for real reads with a known length. Example: 300 of 1200 bytes
                    // gives 25. The multiplication is done in long before the division.
                    listener.onProgress((int) ((totalBytes * 100) / contentLength));
                }
                return bytesRead;
            }
        };
    }
}
