/*
 * Application subclass that stores itself and its application context in static fields,
 * initializes ShareManager and EaseChatHelper once in onCreate, and owns a ViewModelStore.
 * getViewModelProvider builds providers on that store, so any page asking for the same ViewModel
 * class gets the one instance that lives as long as the process.
 */
package com.solnovik.jiuye;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.share.ShareConfig;
import com.solnovik.jiuye.share.ShareManager;
import com.solnovik.jiuye.share.ShareOptions;

/**
 * 应用入口：保存全局 Context，持有应用级的 ViewModelStore（各页面共享的 ViewModel），
 * 并完成一次性的初始化：分享、聊天客户端、推送。
 */
public class AppApplication extends Application implements ViewModelStoreOwner {

    private static AppApplication instance;
    /**
     * Both statics are null until onCreate runs, so callers reaching them before the application
     * is created get null.
     */
    private static Context appContext;

    private final ViewModelStore viewModelStore = new ViewModelStore();
    private ViewModelProvider.Factory factory;

    public static Context getAppContext() {
        return appContext;
    }

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Static fields hold the application context, not an activity, so no page is kept alive by
        // them.
        appContext = getApplicationContext();
        ShareManager.getInstance().init(this, false,
                new ShareConfig.ShareConfigBuilder().build(),
                new ShareOptions.ShareOptionsBuilder().build());
        EaseChatHelper.getInstance().init(this);
    }

    /**
     * 应用级的 ViewModelProvider：同一个 ViewModel 类在各页面间是同一个实例
     */
    public ViewModelProvider getViewModelProvider(Activity activity) {
        // Created lazily once and reused by every provider built here.
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        // Each call makes a new provider, but all share this application's store, so same-class
        // lookups return the same ViewModel.
        return new ViewModelProvider(this, factory);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // This store is never cleared in the shown code, so ViewModels kept in it, such as a
        // PlayerController, stay alive with the process.
        return viewModelStore;
    }
}
