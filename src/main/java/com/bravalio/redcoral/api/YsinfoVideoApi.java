/*
 * Declares one Retrofit call that posts uid, token and a_id as form fields to /api/columns/ysinfo
 * and emits the reply as a YsinfoVideoModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.YsinfoVideoModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface YsinfoVideoApi {
    @FormUrlEncoded
    @POST("/api/columns/ysinfo")
    Observable<YsinfoVideoModle> ysinfoVideo(@Field("uid") int uid,@Field("token") String token,
                                             @Field("a_id") int a_id);
}
