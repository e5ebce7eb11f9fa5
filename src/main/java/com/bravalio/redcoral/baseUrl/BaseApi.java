/*
 * Lazily builds one Retrofit on the first request, with Gson conversion and RxJava2 call adapters,
 * and returns that same instance afterwards.
 */
package com.bravalio.redcoral.baseUrl;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.base.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app; its base URL is the base_url string resource.
 */
public class BaseApi {

    private static Retrofit retrofit;

    /**
     * Synchronized so that racing first calls build only one instance; MyApplication.onCreate must
     * have run first, because the context it holds is null until then.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getContext().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
