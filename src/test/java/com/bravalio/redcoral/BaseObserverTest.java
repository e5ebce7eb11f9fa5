/*
 * Maps each failure type that BaseObserver.onError(Throwable) sorts to the message it hands to the
 * subclass's onError(String). The types covered are a refused connection, a timeout, an unknown
 * host, the three JSON parse errors, an HTTP error, and any other exception.
 */
package com.bravalio.redcoral;

import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;

public class BaseObserverTest {

    /**
     * Builds a one-off observer whose onError(String) stores its argument in a one-element array,
     * which lets the anonymous class hand the message back; the result is null if no message
     * arrives.
     */
    private static String message(Throwable e) {
        String[] got = new String[1];
        new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {
            }

            @Override
            protected void onError(String msg) {
                got[0] = msg;
            }
        }.onError(e);
        return got[0];
    }

    @Test
    public void streamFailuresBecomeReadableMessages() {
        assertEquals("连接异常", message(new ConnectException()));
        assertEquals("连接超时,请稍后重试", message(new SocketTimeoutException()));
        assertEquals("找不到主机", message(new UnknownHostException()));
        assertEquals("数据解析异常", message(new JsonSyntaxException("x")));
        assertEquals("数据解析异常", message(new JsonIOException("x")));
        assertEquals("数据解析异常", message(new JSONException("x")));
        // An HTTP failure yields a fixed prefix followed by the exception's toString, here built
        // from a 404 response with an empty body.
        assertEquals("网页异常retrofit2.HttpException: HTTP 404 Response.error()", message(new HttpException(
                Response.error(404, ResponseBody.create(MediaType.parse("text/plain"), "")))));
        // Any exception not matched above falls through to the generic message.
        assertEquals("未知错误", message(new IllegalStateException()));
    }
}
