/*
 * Calls ErrorHandler.handleError directly, without Android: connection, timeout and JSON parse
 * failures each get their own user message, and an unlisted type such as IllegalStateException
 * gets code 1000.
 */
package com.solnovik.jiuye.network;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.junit.Test;

/** Every request's failure reaches the user through ErrorHandler's message. */
public class ErrorHandlerTest {

    @Test
    public void networkFailuresAreToldApartForTheUser() {
        assertEquals("连接失败", ErrorHandler.handleError(new ConnectException()).message);
        assertEquals("连接超时", ErrorHandler.handleError(new SocketTimeoutException()).message);
        assertEquals("解析错误", ErrorHandler.handleError(new JsonParseException("x")).message);
        assertEquals(1000, ErrorHandler.handleError(new IllegalStateException()).code);
    }
}
