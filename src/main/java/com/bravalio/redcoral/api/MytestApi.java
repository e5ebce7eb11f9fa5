/*
 * Declares a form POST to /api/mytest/test sending uid, token, question_id, m_q_id and answer.
 * Both m_q_id and answer go as strings.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.MytestModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MytestApi {
    @FormUrlEncoded
    @POST("/api/mytest/test")
    Observable<MytestModle> myTest(@Field("uid") int uid, @Field("token") String token, @Field("question_id") int question_id, @Field("m_q_id") String m_q_id, @Field("answer") String answer);
}
