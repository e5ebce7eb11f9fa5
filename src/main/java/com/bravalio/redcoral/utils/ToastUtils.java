/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.bravalio.redcoral.utils;

import android.widget.Toast;

import com.bravalio.redcoral.base.MyApplication;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
