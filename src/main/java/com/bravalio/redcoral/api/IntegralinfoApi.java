/*
 * Declares a form POST to /api/my/integralinfo. Fields are encoded in parameter order, so page
 * comes before uid and token in the body.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.IntegralinfoModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IntegralinfoApi {
    @FormUrlEncoded
    @POST("/api/my/integralinfo")
    Observable<IntegralinfoModle> intergraList(@Field("page") int page, @Field("uid") int uid, @Field("token") String token);
}
