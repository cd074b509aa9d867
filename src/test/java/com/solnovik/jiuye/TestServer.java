package com.solnovik.jiuye;

import stubserver.Server;

/**
 * The stand-in backend for tests: one server per JVM (per Robolectric sandbox) on 127.0.0.1 and a free port, and the
 * app's base URL setting pointed at it before RetrofitClient first loads. reset() starts over from the seed on the
 * same port.
 */
public final class TestServer {

    private static Server server;

    private TestServer() {
    }

    public static synchronized String start() throws Exception {
        if (server == null) {
            server = new Server().start(0);
            System.setProperty("jiuye.baseUrl", server.getBaseUrl());
        }
        return server.getBaseUrl();
    }

    public static synchronized Server server() throws Exception {
        start();
        return server;
    }

    public static synchronized void reset() throws Exception {
        int port = server().getPort();
        server.stop();
        server = new Server().start(port);
    }
}
