package com.solnovik.jiuye.util;

import com.google.gson.Gson;

/**
 * 应用内共用的配置对象
 */
public enum AppConfig {
    INSTANCE;

    /**
     * 网络层解析 JSON 共用的 Gson
     */
    private final Gson gson = new Gson();

    public Gson getGson() {
        return gson;
    }
}
