/*
 * Empty model and view interfaces that add nothing to Model or BaseView.
 */
package com.solnovik.jiuye.ui.courses.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;

public interface BaseContract {

    interface CommonModel extends Model{

    }
    interface CommonView extends BaseView{

    }
}
