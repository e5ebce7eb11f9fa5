/*
 * Declares a form POST to /api/keep/mykeep sending uid, token and an integer type. The reply is
 * parsed into MykeepModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.MykeepModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MykeepApi {
    @FormUrlEncoded
    @POST("/api/keep/mykeep")
    Observable<MykeepModle> myKeep(@Field("uid") int uid, @Field("token") String token, @Field("type") int type);
}
