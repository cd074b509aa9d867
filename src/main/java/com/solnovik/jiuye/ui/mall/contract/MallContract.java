/*
 * Pairs the mall model with the view that receives each result. The model turns request text into
 * RxJava Observables for sort lists, course details, shopping details and generic actions.
 */
package com.solnovik.jiuye.ui.mall.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.mall.CourseDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingSortBean;

import io.reactivex.Observable;

public interface MallContract {

    interface MallModel extends Model {
        Observable<ShoppingSortBean> querySortList(String path, String json);

        Observable<CourseDetailBean> queryCourseDetail(String body);

        Observable<ShoppingDetailBean> queryShoppingDetail(String body);

        Observable<BaseResult> submitAction(String path, String json);
    }

    interface MallView extends BaseView {
        /**
         * isLoadMore is returned with the data exactly as the presenter received it from its
         * caller.
         */
        void showSortList(ShoppingSortBean list, boolean isLoadMore);

        void showCourseDetail(CourseDetailBean list);

        void showShoppingDetail(ShoppingDetailBean list);

        void showResult(BaseResult result);
    }
}
