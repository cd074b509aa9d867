/*
 * Implements the settings model by posting update data as a JSON request body through the shared
 * Retrofit client.
 */
package com.solnovik.jiuye.ui.setting.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.setting.contract.SettingContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingRepository implements SettingContract.ModelContract {
    @Override
    public Observable<BaseResult> postUpdate(String type, String updateData) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        // The body carries updateData verbatim with a UTF-8 JSON media type, so callers pass
        // already serialised JSON.
        return apiService.updateSetting(type, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateData));
    }

    @Override
    public void release() {

    }
}
