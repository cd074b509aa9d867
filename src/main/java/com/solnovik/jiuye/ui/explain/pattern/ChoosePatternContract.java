package com.solnovik.jiuye.ui.explain.pattern;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;

import h.a.b0;

public interface ChoosePatternContract {
    interface Presenter extends Model {
        b0<PatternCategoryBean> getPatternCategories();
    }

    interface View2 extends BaseView {
        void showCategories(PatternCategoryBean patternCategoryBean);
    }
}
