/*
 * Declares a form POST to /api/index/tel sending uid and token. The reply is parsed into
 * MainPhoneModle.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.MainPhoneModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainPhoneApi {
    @FormUrlEncoded
    @POST("/api/index/tel")
    Observable<MainPhoneModle> mainPhone(@Field("uid") int uid, @Field("token") String token);
}
