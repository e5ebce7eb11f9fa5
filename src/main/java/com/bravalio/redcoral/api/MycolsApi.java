/*
 * Declares a form POST to /api/my/mycols. It sends column_id first as a string, then uid and token
 * as form pairs.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.MycolsModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MycolsApi {

    @FormUrlEncoded
    @POST("/api/my/mycols")
    Observable<MycolsModle> setMyCols(@Field("column_id") String column_id, @Field("uid") int uid, @Field("token") String token);
}
