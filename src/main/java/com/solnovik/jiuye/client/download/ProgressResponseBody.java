/*
 * Wraps a ResponseBody and reports download progress as its bytes are read. Length and media type
 * are passed straight through from the wrapped body. Its source is wrapped once so that every read
 * adds to a running byte count. Each read then posts a DownLoadStateBean with the total length,
 * the bytes read so far and the url as tag.
 */
package com.solnovik.jiuye.client.download;

import com.solnovik.jiuye.network.rxbus.EventBus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Source;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

/**
 * ==========================================
 * Describe: 计算下载进度回调进度
 * ===========================================
 */

public class ProgressResponseBody extends ResponseBody {


    private ResponseBody responseBody;

    /**
     * Built on the first source() call and reused, so all reads share one counting wrapper and one
     * running total.
     */
    private BufferedSource bufferedSource;

    private String url;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * url becomes the tag of each posted progress bean; the one-argument constructor leaves it
     * null.
     */
    public ProgressResponseBody(ResponseBody responseBody, String url) {
        this.responseBody = responseBody;
        this.url = url;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (null == bufferedSource) {
            bufferedSource = okio.Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }


    /**
     * 包装Source，统计已读取的字节数并发送进度
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadThistime = super.read(sink, byteCount);
                // End of stream (-1) adds nothing, yet a bean is still posted. Example:
                // contentLength 5000 and reads of 2048, 2048 and 904 post 2048, 4096 and 5000,
                // then 5000 again at the end. An unknown length of -1 is posted as the total.
                long update = bytesReadThistime == -1L ? 0L : bytesReadThistime;
                //更新下载总量
                bytesRead += update;
                //发送
                EventBus.getDefault().post(new DownLoadStateBean(ProgressResponseBody.this.contentLength(), bytesRead, url));
                return bytesReadThistime;
            }
        };
    }
}
