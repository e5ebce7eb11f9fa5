/*
 * Declares a form POST to /api/login/logout sending uid and token. The reply is parsed into
 * LogoutModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.LogoutModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogoutApi {

    @FormUrlEncoded
    @POST("/api/login/logout")
    Observable<LogoutModle> logout(@Field("uid") int uid,@Field("token") String token);
}
