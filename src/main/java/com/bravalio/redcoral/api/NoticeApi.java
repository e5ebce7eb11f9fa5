/*
 * Declares a form POST to /api/my/notice sending only page, with no uid or token.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.NoticeModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NoticeApi {

    @FormUrlEncoded
    @POST("/api/my/notice")
    Observable<NoticeModle> getNotice(@Field("page") int page);

}
