package com.solnovik.jiuye.update.fileload;

import java.io.IOException;

import l.a0;
import l.i0;

import m.m0;
import m.m_2;
import m.o_2;
import m.s;

/**
 * 文件描述：自定义ResponseBody，监听进度
 */
public class ProgressResponseBody extends i0 {
    private i0 responseBody;
    private o_2 bufferedSource;
    private DownloadListener listener;

    public ProgressResponseBody(i0 responseBody,DownloadListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }
    @Override public long contentLength() {
        return responseBody.contentLength();
    }

    @Override public a0 contentType() {
        return responseBody.contentType();
    }


    /**
     * 包装原始的Source，读取时回调进度
     */
    @Override public o_2 source() {
        if (bufferedSource == null) {
            bufferedSource = m.a0.a(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 创建一个统计已读字节数的Source
     */
    private m0 wrapSource(m0 source) {
        return new s(source) {
            long totalBytes = 0L;

            @Override public long read(m_2 sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytes += bytesRead != -1 ? bytesRead : 0;
             String log="read: " + (int) ((totalBytes * 100) / responseBody.contentLength());
                // 回调进度给调用者，bytesRead == -1 表明读取完毕
                if (listener != null && bytesRead != -1) {
                    listener.onProgress((int) ((totalBytes * 100) / responseBody.contentLength()));
                }
                return bytesRead;
            }
        };
    }
}
