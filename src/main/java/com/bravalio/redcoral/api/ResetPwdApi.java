/*
 * Declares a form POST to /api/login/resetPwd sending phone and password as strings. The reply is
 * parsed into ResetPwdModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.ResetPwdModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ResetPwdApi {

    @FormUrlEncoded
    @POST("/api/login/resetPwd")
    Observable<ResetPwdModle> resetPwd(@Field("phone") String phone, @Field("password") String password);
}
