/*
 * Declares a form POST to /api/mytest/notestlist sending uid, token and page. The reply is parsed
 * into CuoTiModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.CuoTiModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotestlistApi {
    @FormUrlEncoded
    @POST("/api/mytest/notestlist")
    Observable<CuoTiModle> notestList(@Field("uid") int uid, @Field("token") String token, @Field("page") int page);
}
