/*
 * Declares the settings update contract: the model posts a typed update and returns an Observable
 * result, which the view receives through showResult.
 */
package com.solnovik.jiuye.ui.setting.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;

import io.reactivex.Observable;

public interface SettingContract {
    interface ModelContract extends Model{
        Observable<BaseResult> postUpdate(String type, String updateData);
    }

    interface ViewContract extends BaseView{
        void showResult(BaseResult result);
    }
}
