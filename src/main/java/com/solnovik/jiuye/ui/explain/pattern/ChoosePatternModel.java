/*
 * Fetches the pattern categories by posting an empty JSON object through the Retrofit ApiService,
 * running the request on the IO scheduler and delivering results on the Android main thread.
 */
package com.solnovik.jiuye.ui.explain.pattern;

import com.solnovik.jiuye.bean.explain.PatternCategoryBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChoosePatternModel implements ChoosePatternContract.Presenter {

    @Override
    public Observable<PatternCategoryBean> getPatternCategories() {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, "{}");
        return RetrofitClient.getInstance().create(ApiService.class).getPatternCategories(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
