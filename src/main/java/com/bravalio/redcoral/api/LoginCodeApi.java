/*
 * Declares a form POST to /api/login/login, with the same path and reply type as LogInApi. It
 * sends pwdcode in place of password.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.LoginModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginCodeApi {

    @FormUrlEncoded
    @POST("/api/login/login")
    Observable<LoginModle> loginCode(@Field("phone") String phone, @Field("pwdcode") String pwdcode, @Field("login_type") String type);
}
