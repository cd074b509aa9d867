/*
 * Declares the model and view pair for city selection: the model fetches hot cities and the
 * province city list, and the view either renders them or reports an error.
 */
package com.solnovik.jiuye.ui.city.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.job.JobCityBean;

import io.reactivex.Observable;

/**
 * desc ： 城市选择
 */
public interface CityContract {

    interface CityModel extends Model {
        //热门城市与省份城市列表
        Observable<JobCityBean> getCities();
    }

    interface CityView extends BaseView {
        void showCities(JobCityBean cityData);

        /**
         * Receives a displayable message when loading the cities fails.
         */
        void showError(String errorMsg);
    }
}
