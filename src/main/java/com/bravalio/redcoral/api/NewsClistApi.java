/*
 * Declares a form POST to /api/columns/clist sending uid, token, c_id and page as form pairs. The
 * reply is parsed into NewsClistModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.NewsClistModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewsClistApi {

    @FormUrlEncoded
    @POST("/api/columns/clist")
    Observable<NewsClistModle> clist(@Field("uid") int uid, @Field("token") String token, @Field("c_id") int c_id, @Field("page") int page);

}
