/*
 * Defines the contract for the related schools and official groups screen. The model fetches the
 * group list and a RemarkBean as Observables from JSON string requests, and the view shows each
 * one.
 */
package com.solnovik.jiuye.ui.friend.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.friend.OfficialGroupBean;
import com.solnovik.jiuye.bean.login.RemarkBean;

import io.reactivex.Observable;

/**
 * desc ： 相关院校和官方群的数据层
 */
public interface OfficialGroupContract {
    interface OfficialGroupModel extends Model {
        Observable<OfficialGroupBean> getOfficialGroup(String jsonBody);
        Observable<RemarkBean> getRemark(String jsonBody);
    }

    interface OfficialGroupView extends BaseView {
        void showOfficialGroup(OfficialGroupBean officialGroupBean);
        void showRemark(RemarkBean remarkBean);
    }
}
