/*
 * Declares a form POST to /api/mytest/delti sending uid, token and id. The reply is parsed into
 * DeltiMyTestModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.DeltiMyTestModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeltiMyTestApi {
    @FormUrlEncoded
    @POST("/api/mytest/delti")
    Observable<DeltiMyTestModle> delti(@Field("uid") int uid, @Field("token") String token, @Field("id") int id);
}
