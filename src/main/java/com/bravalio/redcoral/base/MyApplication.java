package com.bravalio.redcoral.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the static helpers (toasts, the Retrofit base URL, the local
 * database).
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
