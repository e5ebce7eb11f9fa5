/*
 * Declares a form POST to /api/goods/goodsinfo sending uid, token and gid. The reply is parsed
 * into GoodsinfoModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.GoodsinfoModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsinfoApi {

    @FormUrlEncoded
    @POST("/api/goods/goodsinfo")
    Observable<GoodsinfoModle> goodsInfo(@Field("uid") int uid, @Field("token") String token, @Field("gid") int gid);

}
