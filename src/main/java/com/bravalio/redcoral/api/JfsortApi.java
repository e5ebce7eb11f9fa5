/*
 * Declares a form POST to /api/index/jfsort sending uid, token and page. The reply is parsed into
 * JfsortModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.JfsortModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JfsortApi {

    @FormUrlEncoded
    @POST("/api/index/jfsort")
    Observable<JfsortModle> jfsort(@Field("uid") int uid, @Field("token") String token, @Field("page") int page);
}
