/*
 * Declares a POST to /api/login/getarea that sends no form fields.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.DiQuModle;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface DiQuApi {

    @POST("/api/login/getarea")
    Observable<DiQuModle> diquList();
}
