/*
 * Base model that builds an ApiService from the RetrofitClient singleton once per instance, in the
 * constructor; release frees nothing.
 */
package com.solnovik.jiuye.base;

import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;

public class BaseModel implements Model {

    protected ApiService apiService;

    public BaseModel() {
        apiService = RetrofitClient.getInstance().create(ApiService.class);
    }

    @Override
    public void release() {

    }

}
