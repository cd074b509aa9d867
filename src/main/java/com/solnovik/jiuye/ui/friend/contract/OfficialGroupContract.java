package com.solnovik.jiuye.ui.friend.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.friend.OfficialGroupBean;
import com.solnovik.jiuye.bean.login.RemarkBean;

import h.a.b0;

/**
 * desc ： 相关院校和官方群的数据层
 */
public interface OfficialGroupContract {
    interface OfficialGroupModel extends Model {
        b0<OfficialGroupBean> getOfficialGroup(String jsonBody);
        b0<RemarkBean> getRemark(String jsonBody);
    }

    interface OfficialGroupView extends BaseView {
        void showOfficialGroup(OfficialGroupBean officialGroupBean);
        void showRemark(RemarkBean remarkBean);
    }
}
