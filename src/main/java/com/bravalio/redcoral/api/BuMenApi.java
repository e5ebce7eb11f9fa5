/*
 * Declares a form POST to /api/login/bumen. The Java parameter keshi is sent under the form name
 * is_in.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.BuMenModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuMenApi {
    @FormUrlEncoded
    @POST("/api/login/bumen")
    Observable<BuMenModle> bumen(@Field("is_in") String keshi);

}
