/*
 * Declares a form POST to /api/phonecode/send_dx sending phone and type, both as strings, parsed
 * into SendCodeModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.SendCodeModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SendCodeApi {

    @FormUrlEncoded
    @POST("/api/phonecode/send_dx")
    Observable<SendCodeModle> sendCode(@Field("phone") String phone, @Field("type") String type);
}
