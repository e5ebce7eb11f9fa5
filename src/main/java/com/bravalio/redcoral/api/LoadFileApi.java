/*
 * Declares a POST to /api/login/upload. The body is the caller-built RequestBody, sent with its
 * own content type.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.LoadFileModle;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoadFileApi {

    @POST("/api/login/upload")
    Observable<LoadFileModle> loadFile(@Body RequestBody file);

}
