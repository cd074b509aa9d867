/*
 * Declares the two interfaces for the download list screen: a model that returns RxJava
 * Observables for fetching and deleting downloads, and a view that receives each result.
 */
package com.solnovik.jiuye.ui.download.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.mydownload.MyDownloadBean;

import io.reactivex.Observable;

public interface MyDownloadContract {
    interface MyDownloadModel extends Model {
        /**
         * jsonBody is a raw JSON string; the implementation wraps it as the request body.
         */
        Observable<BaseResult> deleteDownload(String jsonBody);

        Observable<MyDownloadBean> fetchDownloads(String jsonBody);
    }

    interface MyDownloadView extends BaseView {
        void showDownloads(MyDownloadBean downloadBean);

        void showDeleteResult(BaseResult baseResult);
    }
}
