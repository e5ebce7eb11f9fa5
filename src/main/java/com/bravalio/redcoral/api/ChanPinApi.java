/*
 * Declares a form POST to /api/login/drug. It sends keshi under the name is_in and d_id as d_id,
 * both as strings.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.ChanPinModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChanPinApi {

    @FormUrlEncoded
    @POST("/api/login/drug")
    Observable<ChanPinModle> chanpin(@Field("is_in") String keshi, @Field("d_id") String d_id);

}
