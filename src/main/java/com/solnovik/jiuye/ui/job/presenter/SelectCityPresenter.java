/*
 * Loads the city list: loadCities asks the inherited model for cities, binds the request to the
 * view's lifecycle through RequestUtils, then passes the JobCityBean to view.showCities, or the
 * failure message to view.showError.
 */
package com.solnovik.jiuye.ui.job.presenter;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.ResultObserver;
import com.solnovik.jiuye.bean.job.JobCityBean;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.city.contract.CityContract;
import com.solnovik.jiuye.ui.city.model.CityModelImpl;

public class SelectCityPresenter extends BasePresenter<CityContract.CityModel, CityContract.CityView> {
    @Override
    protected CityContract.CityModel createModel() {
        return new CityModelImpl();
    }

    public void loadCities() {
        model.getCities()
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribe(new ResultObserver<JobCityBean>(view, true) {
                    @Override
                    public void onSuccess(JobCityBean result) {
                        view.showCities(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.showError(msg);
                    }
                });
    }
}
