/*
 * An activity on BaseActivity with no presenter, an empty initView and a layout id of 0, so it
 * sets up no views or data of its own.
 */
package com.solnovik.jiuye.ui.message;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;

/*
*
* 消息
* */
public class MessageHistoryActivity extends BaseActivity {


    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }




}
