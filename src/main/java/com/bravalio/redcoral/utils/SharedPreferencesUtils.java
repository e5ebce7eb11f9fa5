package com.bravalio.redcoral.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings and the login; the constructor opens the shared store that the static methods
 * use. Values are Integer, String or Boolean, read back in the type of the default.
 */
public class SharedPreferencesUtils {

    private static SharedPreferences sp;

    public SharedPreferencesUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("redcoral", Context.MODE_PRIVATE);
    }

    public static Object getData(String key, Object defValue) {
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        }
        return sp.getString(key, (String) defValue);
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
