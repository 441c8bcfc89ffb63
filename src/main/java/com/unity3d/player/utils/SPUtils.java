/*
 * Wraps the private SharedPreferences of one name: reads return the given default when a key is
 * missing. Each put or remove applies its own edit, which changes the values in memory at once and
 * writes them to disk in the background.
 */
package com.unity3d.player.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SharedPreferences of one name.
 */
public class SPUtils {
    private final SharedPreferences mSp;

    public SPUtils(Context context, String name) {
        mSp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mSp.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    /**
     * Each call uses its own editor, so several puts are separate changes, not one atomic one.
     */
    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        mSp.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }
}
