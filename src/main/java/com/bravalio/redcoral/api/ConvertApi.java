/*
 * Declares a form POST to /api/goods/convert with nine URL-encoded fields, written in parameter
 * order. The reply maps to EmptyModle, and nothing is sent until the Observable is subscribed.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.EmptyModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConvertApi {

    @FormUrlEncoded
    @POST("/api/goods/convert")
    Observable<EmptyModle> conver(@Field("uid") int uid, @Field("token") String token, @Field("gid") int gid, @Field("amount") int amount, @Field("color_id") int color_id, @Field("size_id") int size_id, @Field("username") String username, @Field("phone") String phone, @Field("address") String address);

}
