/*
 * Data-source contract; BasePresenter.detachView calls release before dropping the model.
 */
package com.solnovik.jiuye.base.mvp;

public interface Model {
    void release();
}
