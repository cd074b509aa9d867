/*
 * Turns any Throwable from a request into a HandledException that carries a numeric code and a
 * display message, so callers see one error shape whatever failed. handleError tests the error
 * type in a fixed order: HTTP status errors, then server-reported ApiException, parse failures,
 * refused connections, TLS handshake failures and the two timeout types, with a catch-all last.
 * ErrorCodes supplies the codes, and the private http constants label the status switch.
 */
package com.solnovik.jiuye.network;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorHandler {
    /**
     * Never returns null. A SocketTimeoutException yields code 1006 with the timeout text, and any
     * unlisted type, such as IllegalStateException, falls through to code 1000.
     */
    public static HandledException handleError(Throwable error) {
        if (error instanceof HttpException) {
            HttpException ex = (HttpException) error;
            HandledException exception = new HandledException(error, ErrorCodes.NETWORK_ERROR);
            // Every status case falls through to default, so a 404 and a 503 both end with code
            // 1003 and the same network-error text.
            switch (ex.code()) {
                case httpUnauthorized:
                case httpForbidden:
                case httpNotFound:
                case httpRequestTimeout:
                case httpGatewayTimeout:
                case httpInternalServerError:
                case httpBadGateway:
                case httpServiceUnavailable:
                default:
                    exception.message = "网络错误";
                    break;
            }
            return exception;
        } else if (error instanceof ApiException) {
            ApiException resultException = (ApiException) error;
            // The server's own code and message pass through unchanged, so this code may be any
            // value, not only one from ErrorCodes.
            HandledException exception = new HandledException(resultException, resultException.code);
            exception.message = resultException.message;
            return exception;
        } else if (error instanceof JsonParseException || error instanceof JSONException || error instanceof ParseException) {
            HandledException exception = new HandledException(error, ErrorCodes.PARSE_ERROR);
            exception.message = "解析错误";
            return exception;
        } else if (error instanceof ConnectException) {
            HandledException exception = new HandledException(error, ErrorCodes.CONNECT_ERROR);
            exception.message = "连接失败";
            return exception;
        } else if (error instanceof SSLHandshakeException) {
            HandledException exception = new HandledException(error, ErrorCodes.SSL_ERROR);
            exception.message = "证书验证失败";
            return exception;
        } else if (error instanceof ConnectTimeoutException) {
            HandledException exception = new HandledException(error, ErrorCodes.TIMEOUT_ERROR);
            exception.message = "连接超时";
            return exception;
        } else if (error instanceof SocketTimeoutException) {
            HandledException exception = new HandledException(error, ErrorCodes.TIMEOUT_ERROR);
            exception.message = "连接超时";
            return exception;
        } else {
            HandledException exception = new HandledException(error, ErrorCodes.UNKNOWN_ERROR);
            exception.message = "未知错误";
            return exception;
        }
    }

    /**
     * The public message field is separate from Throwable's detail message. Because only the cause
     * is passed up, getMessage() returns the cause's toString(), not this text.
     */
    public static class HandledException extends Exception {
        public HandledException(Throwable cause, int code) {
            super(cause);
            this.code = code;
        }

        public int code;
        public String message;
    }

    class ErrorCodes {
        public static final int UNKNOWN_ERROR = 1000; //未知错误
        public static final int PARSE_ERROR = 1001; //解析错误
        public static final int CONNECT_ERROR = 1002; //网络连接异常
        public static final int NETWORK_ERROR = 1003; //协议出错
        public static final int SSL_ERROR = 1005; //证书出错
        public static final int TIMEOUT_ERROR = 1006; //连接超时
    }

    /**
     * A non-static inner class, so constructing one needs an enclosing ErrorHandler instance. Its
     * code and message stay 0 and null until they are assigned.
     */
    public class ApiException extends RuntimeException {
        public int code;
        public String message;
    }

    private static final int httpUnauthorized = 401;
    private static final int httpForbidden = 403;
    private static final int httpNotFound = 404;
    private static final int httpRequestTimeout = 408;
    private static final int httpInternalServerError = 500;
    private static final int httpBadGateway = 502;
    private static final int httpServiceUnavailable = 503;
    private static final int httpGatewayTimeout = 504;
}
