/*
 * Declares a form POST to /api/mytest/dtnotes sending uid, token and page. The reply is parsed
 * into DtnotesModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.DtnotesModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DtnotesApi {

    @FormUrlEncoded
    @POST("/api/mytest/dtnotes")
    Observable<DtnotesModle> dtnotes(@Field("uid") int uid, @Field("token") String token, @Field("page") int page);
}
