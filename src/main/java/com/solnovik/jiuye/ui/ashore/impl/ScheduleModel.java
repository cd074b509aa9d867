/*
 * Loads a schedule and a before-upgrade result over Retrofit for ScheduleContract. loadSchedule
 * sends the caller's JSON, and loadBeforeUpgrade always sends a fixed empty JSON object. Both
 * return Observables that run on the IO scheduler and emit on the Android main thread.
 */
package com.solnovik.jiuye.ui.ashore.impl;

import com.solnovik.jiuye.bean.ashore.BeforeUpgradeBean;
import com.solnovik.jiuye.bean.ashore.ScheduleBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.ashore.contract.ScheduleContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScheduleModel implements ScheduleContract.Model {

    @Override
    public Observable<ScheduleBean> loadSchedule(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // findCourseNodeList gets the caller's JSON as its body, and its ScheduleBean reaches the
        // subscriber on the main thread.
        return RetrofitClient.getInstance().create(ApiService.class).findCourseNodeList(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BeforeUpgradeBean> loadBeforeUpgrade() {
        // With no caller input, the body is always the literal {} in UTF-8 JSON, so every call
        // sends the same request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        return RetrofitClient.getInstance().create(ApiService.class).showInterviewUpClass(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public void release() {

    }
}
