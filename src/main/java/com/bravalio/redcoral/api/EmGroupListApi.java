/*
 * Declares a form POST to /api/my/getlist, sending groupid as a string. The reply is parsed into
 * EmGroupListModle from the easeui model package.
 */
package com.bravalio.redcoral.api;

import com.hyphenate.easeui.model.EmGroupListModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EmGroupListApi {
    @FormUrlEncoded
    @POST("/api/my/getlist")
    Observable<EmGroupListModle> groupList(@Field("uid") int uid, @Field("token") String token, @Field("groupid") String groupid);

}
