/*
 * Declares a form POST to /api/my/pwd sending uid, token, olpassword and password. Both passwords
 * go as URL-encoded form text.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.ModifyPwdModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ModifyPwdApi {

    @FormUrlEncoded
    @POST("/api/my/pwd")
    Observable<ModifyPwdModle> modify(@Field("uid") int uid, @Field("token") String token, @Field("olpassword") String olpassword, @Field("password") String password);
}
