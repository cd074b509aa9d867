/*
 * Process-wide singleton created eagerly when the class initialises and reachable only through
 * getInstance. It holds a disposable container, a progress dialog slot and a LiveData for
 * messages.
 */
package com.solnovik.jiuye.network;

import androidx.lifecycle.MutableLiveData;

import com.solnovik.jiuye.widget.progressbar.ProgressDialog;

import io.reactivex.disposables.CompositeDisposable;

public class AppController {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private ProgressDialog progressDialog;
    private MutableLiveData<String> messageLiveData;

    /**
     * Static initialisation builds the only instance once, with no locking, and the private
     * constructor blocks any other.
     */
    private static final AppController instance = new AppController();

    private AppController() {
    }

    public static AppController getInstance() {
        return instance;
    }

}
