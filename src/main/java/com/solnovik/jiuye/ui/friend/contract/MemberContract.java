package com.solnovik.jiuye.ui.friend.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.friend.IsMember;
import com.solnovik.jiuye.bean.friend.MyUserBean;

import h.a.b0;

import l.g0;

/**
 * desc ： 校友会数据层
 */
public interface MemberContract {
    interface MemberModel extends Model {
        //查询用户基础信息
        b0<MyUserBean> getMyUser(String appId, String jsonBody);

        //判断是否加入vip
        b0<IsMember> checkMember(String jsonBody);

        //加入会员
        b0<BaseResult> joinGroup(String appId, String jsonBody);

        //更新会员
        b0<BaseResult> updateMember(String appId, g0 requestBody);

        //退会
        b0<BaseResult> quitGroup(String appId, String jsonBody);
    }

    interface MemberView extends BaseView {
        //查询用户基础信息
        void showMyUser(MyUserBean myUserBean, boolean jumpAlumniCircle);

        //是否加人会员
        void showMemberCheck(IsMember isMember);

        //更新会员
        void showUpdateResult(BaseResult baseResult);

        //加入会员
        void showJoinResult(BaseResult baseResult);

        //退会
        void showQuitResult(BaseResult baseResult);
    }
}
