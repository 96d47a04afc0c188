/*
 * Wraps one private SharedPreferences file behind a single shared instance tied to the application
 * context, and applies every write asynchronously.
 */
package com.garbeza.eeyes.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储
 */
public class SharedPref {
    private static final String NAME = "eeyes";
    private static SharedPref instance;
    private Context context;
    private SharedPreferences sp;

    private SharedPref(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPref getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Builds a new instance only when none exists or the application context has changed.
        // Passing an activity still resolves to the application context, so no activity is held.
        if (instance == null || instance.context != app) {
            instance = new SharedPref(app);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right afterwards sees the new value, but the disk write may not have finished yet.
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
