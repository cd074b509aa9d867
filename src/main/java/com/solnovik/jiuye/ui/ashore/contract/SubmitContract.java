/*
 * Its model takes a RequestBody the caller has already built, not a JSON string, so the caller
 * picks the body's content, and the view receives the resulting BaseResult.
 */
package com.solnovik.jiuye.ui.ashore.contract;

import com.solnovik.jiuye.base.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface SubmitContract {
    interface Model extends com.solnovik.jiuye.base.mvp.Model{
        Observable<BaseResult> submit(RequestBody body);
    }

    interface View2 extends com.solnovik.jiuye.base.mvp.BaseView{
        void showSubmitResult(BaseResult result);
    }
}
