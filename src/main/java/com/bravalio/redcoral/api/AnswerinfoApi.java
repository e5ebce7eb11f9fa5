/*
 * Declares a form POST to /api/mytest/answerinfo sending uid, token and n_id. The leading slash
 * makes Retrofit resolve the path from the host root.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.AnswerinfoModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AnswerinfoApi {

    @FormUrlEncoded
    @POST("/api/mytest/answerinfo")
    Observable<AnswerinfoModle> answerInfo(@Field("uid") int uid, @Field("token") String token, @Field("n_id") int n_id);

}
