/*
 * Declares a form POST to /api/my/updatename. The Java parameter name is sent as nickname, and the
 * reply maps to EmptyModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.EmptyModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdatenameApi {
    @FormUrlEncoded
    @POST("/api/my/updatename")
    Observable<EmptyModle> updaName(@Field("uid") int uid, @Field("token") String token, @Field("nickname") String name);

}
