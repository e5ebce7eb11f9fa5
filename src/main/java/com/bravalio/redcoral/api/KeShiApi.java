/*
 * Declares a POST to /api/login/keshi with no form fields. The reply is parsed into KeshiModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.KeshiModle;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface KeShiApi {

    @POST("/api/login/keshi")
    Observable<KeshiModle> kesho();

}
