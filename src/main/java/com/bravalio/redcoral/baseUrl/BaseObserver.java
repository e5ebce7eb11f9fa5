/*
 * RxJava Observer that passes each emitted value to onSuccess and turns any error into a short
 * message for onError(String), picked by the exception's type. Subscription and completion do
 * nothing.
 */
package com.bravalio.redcoral.baseUrl;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {
    protected BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T baseBean) {
        onSuccess(baseBean);
    }

    @Override
    public void onError(Throwable e) {
        // The checks run in order and the first match wins, so each timeout, connection, host,
        // JSON or HTTP failure maps to one message. HTTP failures also append the exception's
        // text, and any other type gets the generic message.
        if (e instanceof SocketTimeoutException) {
            onError("连接超时,请稍后重试");
        } else if (e instanceof ConnectException) {
            onError("连接异常");
        } else if (e instanceof UnknownHostException) {
            onError("找不到主机");
        } else if (e instanceof JsonSyntaxException) {
            onError("数据解析异常");
        } else if (e instanceof JSONException) {
            onError("数据解析异常");
        } else if (e instanceof JsonIOException) {
            onError("数据解析异常");
        } else if (e instanceof JsonParseException) {
            onError("数据解析异常");
        } else if (e instanceof HttpException) {
            onError("网页异常" + e);
        } else if (e instanceof HttpException) {
            onError("网页异常" + e);
        } else {
            onError("未知错误");
        }
    }


    @Override
    public void onComplete() {

    }

    /**
     * Called once for every emitted value, receiving that value unchanged.
     */
    protected abstract void onSuccess(T t);

    protected abstract void onError(String msg);
}
