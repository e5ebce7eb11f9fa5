/*
 * Declares a form POST to /api/my/mycol sending uid and token. MycolsApi posts to the separate
 * /api/my/mycols path.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.MycolSetModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MycolSetApi {
    @FormUrlEncoded
    @POST("/api/my/mycol")
    Observable<MycolSetModle> myColSet(@Field("uid") int uid, @Field("token") String token);
}
