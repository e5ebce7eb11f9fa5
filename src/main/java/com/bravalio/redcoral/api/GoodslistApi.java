/*
 * Declares a form POST to /api/goods/goodslist sending uid, token and page. The reply is parsed
 * into GoodslistModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.GoodslistModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodslistApi {

    @FormUrlEncoded
    @POST("/api/goods/goodslist")
    Observable<GoodslistModle> goodsList(@Field("uid") int uid, @Field("token") String token, @Field("page") int page);
}
