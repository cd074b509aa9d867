/*
 * Defines the contract for alumni association membership. The model turns each membership request
 * into an RxJava Observable: user lookup, membership check, join, update and quit. The view has
 * one callback per result. updateMember is the only call that takes a prebuilt RequestBody rather
 * than a JSON string, so the caller chooses that body's content type.
 */
package com.solnovik.jiuye.ui.friend.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.friend.IsMember;
import com.solnovik.jiuye.bean.friend.MyUserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * desc ： 校友会数据层
 */
public interface MemberContract {
    interface MemberModel extends Model {
        //查询用户基础信息
        Observable<MyUserBean> getMyUser(String appId, String jsonBody);

        //判断是否加入vip
        Observable<IsMember> checkMember(String jsonBody);

        //加入会员
        Observable<BaseResult> joinGroup(String appId, String jsonBody);

        //更新会员
        Observable<BaseResult> updateMember(String appId, RequestBody requestBody);

        //退会
        Observable<BaseResult> quitGroup(String appId, String jsonBody);
    }

    /**
     * showMyUser gets a jumpAlumniCircle flag along with the user data; since getMyUser returns
     * only MyUserBean, the flag comes from the caller.
     */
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
