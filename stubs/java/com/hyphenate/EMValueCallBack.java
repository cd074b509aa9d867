// Stand-in for the Hyphenate chat SDK (com.hyphenate): the result callback of an asynchronous call that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
