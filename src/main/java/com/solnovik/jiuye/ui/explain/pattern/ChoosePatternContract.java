/*
 * Declares the data source that returns pattern categories as an Observable and the view callback
 * that receives them.
 */
package com.solnovik.jiuye.ui.explain.pattern;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;

import io.reactivex.Observable;

public interface ChoosePatternContract {
    interface Presenter extends Model {
        Observable<PatternCategoryBean> getPatternCategories();
    }

    interface View2 extends BaseView {
        void showCategories(PatternCategoryBean patternCategoryBean);
    }
}
