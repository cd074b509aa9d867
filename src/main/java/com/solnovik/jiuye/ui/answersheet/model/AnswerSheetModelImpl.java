/*
 * Implements the answer-sheet model by posting the given string as a UTF-8 JSON body through the
 * shared Retrofit ApiService. Each request runs on the IO scheduler and delivers its result on the
 * Android main thread, so callers can update views straight from their observers.
 */
package com.solnovik.jiuye.ui.answersheet.model;

import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.ashore.ExercisesBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.answersheet.contract.AnswerSheetContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnswerSheetModelImpl implements AnswerSheetContract.AnswerSheetModel {
    @Override
    public Observable<AnswerSheetBean> fetchAnswerSheet(String params) {
        // Callers must pass already serialized JSON, since the string goes out as the request body
        // with only the JSON content type added.
        return (RetrofitClient.getInstance().create(ApiService.class).findDigestTopicList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ExercisesBean> fetchExercises(String params) {
        return (RetrofitClient.getInstance().create(ApiService.class).getExercises( RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)) )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The model holds no resources of its own, so release has nothing to free.
     */
    @Override
    public void release() {
    }
}
