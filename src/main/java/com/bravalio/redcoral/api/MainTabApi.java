/*
 * Declares a form POST to /api/index/mycolumn sending uid and token. The reply is parsed into
 * MainTabModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.MainTabModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainTabApi {

    @FormUrlEncoded
    @POST("/api/index/mycolumn")
    Observable<MainTabModle> mainTab(@Field("uid") int uid, @Field("token") String token);

}
