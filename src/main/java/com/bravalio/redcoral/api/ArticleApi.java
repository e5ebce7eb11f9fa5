/*
 * Declares a form POST to /api/index/article with uid, id, token and page. The returned Observable
 * sends the request only once it is subscribed.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.ArticleModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ArticleApi {

    @FormUrlEncoded
    @POST("/api/index/article")
    Observable<ArticleModle> getListData(@Field("uid") int uid,@Field("id") int id,@Field("token") String token,@Field("page") int page);

}
