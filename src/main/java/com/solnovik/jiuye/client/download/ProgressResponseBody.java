package com.solnovik.jiuye.client.download;

import com.solnovik.jiuye.http.bus.RxBus;

import java.io.IOException;

import l.a0;
import l.i0;

import m.m0;
import m.m_2;
import m.o_2;
import m.s;

/**
 * ==========================================
 * Describe: 计算下载进度回调进度
 * ===========================================
 */

public class ProgressResponseBody extends i0 {


    private i0 responseBody;

    private o_2 bufferedSource;

    private String url;

    public ProgressResponseBody(i0 responseBody) {
        this.responseBody = responseBody;
    }

    public ProgressResponseBody(i0 responseBody, String url) {
        this.responseBody = responseBody;
        this.url = url;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public a0 contentType() {
        return responseBody.contentType();
    }

    @Override
    public o_2 source() {
        if (null == bufferedSource) {
            bufferedSource = m.a0.a(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }


    /**
     * 包装Source，统计已读取的字节数并发送进度
     */
    private m0 wrapSource(m0 source) {
        return new s(source) {
            long bytesRead = 0L;

            @Override
            public long read(m_2 sink, long byteCount) throws IOException {
                long bytesReadThistime = super.read(sink, byteCount);
                long update = bytesReadThistime == -1L ? 0L : bytesReadThistime;
                //更新下载总量
                bytesRead += update;
                //发送
                RxBus.getDefault().post(new DownLoadStateBean(ProgressResponseBody.this.contentLength(), bytesRead, url));
                return bytesReadThistime;
            }
        };
    }
}
