/*
 * Sends one share report through FxcallbackApi, with the user id and token read from stored
 * settings, on the schedulers BaseRxSchedulers sets. A successful reply is ignored and an error is
 * only logged.
 */
package com.bravalio.redcoral.utils;

import android.content.Context;

import com.bravalio.redcoral.api.FxcallbackApi;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.FxcallbackModle;

/**
 * Reports a share of item id (type 2 = video) for the stored login.
 */
public class FxcallbackUtils {

    public FxcallbackUtils(Context context) {
        // Built only to open the preferences store that the static getData reads; without it
        // getData has no store.
        new SharedPreferencesUtils(context);
    }

    public void getFxcall(int id, int type) {
        // Falls back to 0 and an empty token when no login is stored, and the request is still
        // sent.
        int uid = (int) SharedPreferencesUtils.getData("login_u_id", 0);
        String token = (String) SharedPreferencesUtils.getData("login_token", "");
        BaseApi.getRetrofit().create(FxcallbackApi.class).callback(uid, token, id, type)
                .compose(BaseRxSchedulers.<FxcallbackModle>compose())
                .subscribe(new BaseObserver<FxcallbackModle>() {
                    @Override
                    protected void onSuccess(FxcallbackModle modle) {
                    }

                    @Override
                    protected void onError(String msg) {
                        LogUtils.d(msg);
                    }
                });
    }
}
