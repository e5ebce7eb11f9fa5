/*
 * Declares a form POST to /api/my/myinfo sending uid and token. The reply is parsed into
 * MyInfoModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.MyInfoModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyInfoApi {
    @FormUrlEncoded
    @POST("/api/my/myinfo")
    Observable<MyInfoModle> infoNet(@Field("uid") int uid, @Field("token") String token);
}
