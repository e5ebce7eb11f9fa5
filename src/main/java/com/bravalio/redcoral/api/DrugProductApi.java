/*
 * Declares a form POST to /api/index/drug carrying only uid and token. The reply is parsed into
 * DrugProductModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.DrugProductModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DrugProductApi {

    @FormUrlEncoded
    @POST("/api/index/drug")
    Observable<DrugProductModle> drug(@Field("uid") int uid, @Field("token") String token);
}
