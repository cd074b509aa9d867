/*
 * Loads the city data for city selection with a single POST through the API service inherited from
 * BaseModel.
 */
package com.solnovik.jiuye.ui.city.model;

import com.solnovik.jiuye.base.BaseModel;
import com.solnovik.jiuye.bean.job.JobCityBean;
import com.solnovik.jiuye.ui.city.contract.CityContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CityModelImpl extends BaseModel implements CityContract.CityModel {

    @Override
    public Observable<JobCityBean> getCities() {
        // The request carries an empty JSON object "{}" as its body, so every call sends the same
        // request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        return apiService.findArea(requestBody);
    }
}
