/*
 * Declares a form POST sending str. Its path has no leading slash, so it resolves relative to the
 * base URL's path.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.ExampleModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExampleApi {

    @FormUrlEncoded
    @POST("xxx/xxx")
    Observable<ExampleModle> example(@Field("str") String str);
}
