/*
 * Declares a form POST to /api/my/fxcallback sending uid, token, id and type as integers. The
 * reply is parsed into FxcallbackModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.FxcallbackModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FxcallbackApi {

    @FormUrlEncoded
    @POST("/api/my/fxcallback")
    Observable<FxcallbackModle> callback(@Field("uid") int uid, @Field("token") String token, @Field("id") int id, @Field("type") int type);
}
