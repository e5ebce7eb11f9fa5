/*
 * Declares one Retrofit call that posts is_in as a form field to /api/login/position and emits a
 * ZhiWeiModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.ZhiWeiModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ZhiWeiApi {

    @FormUrlEncoded
    @POST("/api/login/position")
    Observable<ZhiWeiModle> zhiwei(@Field("is_in") String is_in);
}
