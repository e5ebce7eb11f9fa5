/*
 * Declares a form POST to /api/login/forgetPwd sending phone and code as strings. The reply is
 * parsed into ForgetPwdModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.ForgetPwdModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgetPwdApi {

    @FormUrlEncoded
    @POST("/api/login/forgetPwd")
    Observable<ForgetPwdModle> getPwd(@Field("phone") String phone,@Field("code") String code);

}
