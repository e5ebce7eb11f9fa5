/*
 * Declares a Retrofit endpoint that posts a registration form to /api/login/userRegister and
 * returns the reply, parsed as UserRegisterModle, through an RxJava Observable.
 */
package com.bravalio.redcoral.api;

import com.bravalio.redcoral.modle.UserRegisterModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserRegisterApi {

    @FormUrlEncoded
    @POST("/api/login/userRegister")
    Observable<UserRegisterModle> userRegister(@Field("is_in")String is_in,@Field("department") String department,
                                               @Field("position")String position,@Field("drug")String drug,
                                               @Field("region")String region,@Field("hospital")String hospital,
                                               @Field("branch")String branch, @Field("terminal")String terminal,
                                               @Field("nickname") String nickname,
                                               @Field("phone")String phone,@Field("password")String password,
                                               @Field("code")String code,
                                               @Field("hospitalfile")String hospitalfile
    );
}
