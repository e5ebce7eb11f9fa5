/*
 * Declares a form POST to /api/columns/index sending uid and token. The reply is parsed into
 * MedicalProModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.MedicalProModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MedicalProApi {
    @FormUrlEncoded
    @POST("/api/columns/index")
    Observable<MedicalProModle> medicaPro(@Field("uid") int uid, @Field("token") String token);
}
