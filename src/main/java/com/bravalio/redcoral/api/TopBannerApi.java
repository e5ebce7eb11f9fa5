/*
 * Declares a form POST to /api/index/banner sending uid and token. The reply is parsed into
 * BannerModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.BannerModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TopBannerApi {
    @FormUrlEncoded
    @POST("/api/index/banner")
    Observable<BannerModle> topBanner(@Field("uid") int uid, @Field("token") String token);

}
