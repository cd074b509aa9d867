package com.solnovik.jiuye.ui.download.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.mydownload.MyDownloadBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.download.contract.MyDownloadContract;

import h.a.b0;
import h.a.e1.b;

import l.a0;
import l.g0;

public class MyDownloadModelImpl implements MyDownloadContract.MyDownloadModel {
    @Override
    public b0<BaseResult> deleteDownload(String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .deleteDownloadList(g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .c(b.b())
                .a(h.a.s0.d.a.a());
    }

    @Override
    public b0<MyDownloadBean> fetchDownloads(String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .findDownloadList(g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .c(b.b())
                .a(h.a.s0.d.a.a());
    }

    @Override
    public void release() {

    }
}
