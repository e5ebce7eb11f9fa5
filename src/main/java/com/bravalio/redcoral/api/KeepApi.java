/*
 * Declares a form POST to /api/keep/keep sending a_id first, then uid, token and type. All of them
 * are integers except token.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.KeepModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface KeepApi {
    @FormUrlEncoded
    @POST("/api/keep/keep")
    Observable<KeepModle> keep(@Field("a_id") int a_id, @Field("uid") int uid, @Field("token") String token, @Field("type") int type);
}
