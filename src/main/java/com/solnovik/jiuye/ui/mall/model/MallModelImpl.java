/*
 * Implements the mall model by wrapping each JSON string in an application/json RequestBody and
 * calling the matching ApiService method on a service built from the RetrofitClient singleton.
 * Nothing is sent until the returned Observable is subscribed, and the presenter chooses the
 * threads. The class has no fields, and release is empty.
 */
package com.solnovik.jiuye.ui.mall.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.mall.CourseDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingSortBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.mall.contract.MallContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MallModelImpl implements MallContract.MallModel {
    @Override
    public Observable<ShoppingSortBean> querySortList(String path, String json) {
        // A new ApiService proxy is created on every call. path is passed to querySortList as
        // given, and json is sent as the body text unchanged.
        return RetrofitClient.getInstance().create(ApiService.class)
                .querySortList(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<ShoppingSortBean, ShoppingSortBean>() {
                    @Override
                    public ShoppingSortBean apply(@io.reactivex.annotations.NonNull ShoppingSortBean s) throws Exception {
                        return s;
                    }
                });
    }

    @Override
    public Observable<CourseDetailBean> queryCourseDetail(String body) {
        // body must already be JSON text; it goes out as is, and unlike the other three methods no
        // map stage is applied.
        return RetrofitClient.getInstance().create(ApiService.class)
                .queryCourseDetail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public Observable<ShoppingDetailBean> queryShoppingDetail(String body) {
        return RetrofitClient.getInstance().create(ApiService.class)
                .queryShoppingDetail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<ShoppingDetailBean, ShoppingDetailBean>() {
                    @Override
                    public ShoppingDetailBean apply(@io.reactivex.annotations.NonNull ShoppingDetailBean s) throws Exception {
                        return s;
                    }
                });
    }

    @Override
    public Observable<BaseResult> submitAction(String path, String json) {
        return RetrofitClient.getInstance().create(ApiService.class)
                .postAction(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(@io.reactivex.annotations.NonNull BaseResult s) throws Exception {
                        return s;
                    }
                });
    }

    @Override
    public void release() {

    }
}
