/*
 * Declares a POST to /api/my/updateheadimg. The body is the caller-built RequestBody, sent with
 * its own content type.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.UpdateheadModle;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateheadApi {

    @POST("/api/my/updateheadimg")
    Observable<UpdateheadModle> updateHead(@Body RequestBody file);

}
