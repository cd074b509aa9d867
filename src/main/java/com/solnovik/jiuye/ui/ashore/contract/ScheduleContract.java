/*
 * Pairs a model that loads a schedule from a JSON string, and a before-upgrade result with no
 * argument, with a view that shows each result.
 */
package com.solnovik.jiuye.ui.ashore.contract;

import com.solnovik.jiuye.bean.ashore.BeforeUpgradeBean;
import com.solnovik.jiuye.bean.ashore.ScheduleBean;

import io.reactivex.Observable;

public interface ScheduleContract {
    interface Model extends com.solnovik.jiuye.base.mvp.Model {
        Observable<ScheduleBean> loadSchedule(String json);

        Observable<BeforeUpgradeBean> loadBeforeUpgrade();
    }

    interface View2 extends com.solnovik.jiuye.base.mvp.BaseView {
        void showSchedule(ScheduleBean scheduleBean);

        /**
         * The view also receives isWebClass, a flag that the caller supplies next to the loaded
         * BeforeUpgradeBean.
         */
        void showBeforeUpgrade(BeforeUpgradeBean beforeUpgradeBean,boolean isWebClass);
    }
}
