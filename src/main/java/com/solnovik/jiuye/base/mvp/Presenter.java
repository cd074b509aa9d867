/*
 * attachView binds a view; detachView unbinds it and frees presenter state.
 */
package com.solnovik.jiuye.base.mvp;

public interface Presenter<V extends BaseView> {

    void attachView(V view);

    void detachView();

}
