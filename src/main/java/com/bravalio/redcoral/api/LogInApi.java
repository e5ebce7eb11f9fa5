/*
 * Declares a form POST to /api/login/login sending phone, password and login_type. LoginCodeApi
 * posts to the same path with pwdcode instead.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.LoginModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogInApi {

    @FormUrlEncoded
    @POST("/api/login/login")
    Observable<LoginModle> login(@Field("phone") String phone, @Field("password") String password, @Field("login_type") String type);
}
