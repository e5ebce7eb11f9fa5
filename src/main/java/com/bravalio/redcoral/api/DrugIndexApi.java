/*
 * Declares a form POST to /api/mytest/index. The Java parameter d_id is sent under the form name
 * id.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.DrugIndexModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DrugIndexApi {
    @FormUrlEncoded
    @POST("/api/mytest/index")
    Observable<DrugIndexModle> drugIndex(@Field("uid") int uid, @Field("token") String token, @Field("id") int d_id);
}
