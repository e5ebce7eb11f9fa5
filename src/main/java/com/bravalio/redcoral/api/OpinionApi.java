/*
 * Declares a form POST to /api/my/opinion sending uid, token and the opinion text. Retrofit
 * URL-encodes the text into the form body.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.OpinionModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OpinionApi {

    @FormUrlEncoded
    @POST("/api/my/opinion")
    Observable<OpinionModle> opinion(@Field("uid") int uid, @Field("token") String token, @Field("opinion") String opinion);
}
