/*
 * Callbacks that presenters and ResultObserver use for messages and loading display.
 */
package com.solnovik.jiuye.base.mvp;

public interface BaseView {


    void showToast(String msg);

    void showMessage(String msg);

    void showLoading();

    void hideLoading();

    <T> com.trello.rxlifecycle2.LifecycleTransformer<T> getLifecycleProvider();

}
