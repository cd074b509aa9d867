package com.solnovik.jiuye.ui.download.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.mydownload.MyDownloadBean;

import h.a.b0;

public interface MyDownloadContract {
    interface MyDownloadModel extends Model {
        b0<BaseResult> deleteDownload(String jsonBody);

        b0<MyDownloadBean> fetchDownloads(String jsonBody);
    }

    interface MyDownloadView extends BaseView {
        void showDownloads(MyDownloadBean downloadBean);

        void showDeleteResult(BaseResult baseResult);
    }
}
