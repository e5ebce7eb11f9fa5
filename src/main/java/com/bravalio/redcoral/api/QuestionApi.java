/*
 * Declares a form POST to /api/mytest/question sending uid, token and id. The reply is parsed into
 * QuestionModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.QuestionModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuestionApi {

    @FormUrlEncoded
    @POST("/api/mytest/question")
    Observable<QuestionModle> quest(@Field("uid") int uid, @Field("token") String token, @Field("id") int id);
}
