package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings the chat screens show (own avatar "my_head", group members "user_list"); the constructor
 * opens the store the static methods use.
 */
public class ShareUtils {

    private static SharedPreferences sp;

    public ShareUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("ease_share", Context.MODE_PRIVATE);
    }

    public static void putStringData(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
