/*
 * Pairs a model that writes a record and loads a template, each from a JSON string, with a view
 * that shows the RecordBean or the TemplateBean.
 */
package com.solnovik.jiuye.ui.ashore.contract;

import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.TemplateBean;

import io.reactivex.Observable;

public interface TemplateContract {
    interface Model extends com.solnovik.jiuye.base.mvp.Model {
        Observable<RecordBean> loadRecord(String json);

        Observable<TemplateBean> loadTemplate(String json);
    }

    interface View2 extends com.solnovik.jiuye.base.mvp.BaseView {
        void showRecord(RecordBean recordBean);

        void showTemplate(TemplateBean templateBean);
    }
}
