/*
 * Wraps one SharedPreferences file in a lazily created singleton for string and boolean values.
 * The first getInstance call builds it from ThisApp.appContext, so that context must be set before
 * any caller asks for the instance. Writes use apply, which updates the in-memory values at once
 * and saves to disk in the background, so a read right after a put sees the new value.
 */
package com.elsaria.yitengyunfu.logic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elsaria.yitengyunfu.app.ThisApp;

/**
 * SharedPreferences的单例封装，上下文取自ThisApp.appContext
 */
public class PrefsManager {

    private static final String PREFS_NAME = "yitengyunfu";

    private static PrefsManager instance;

    private final SharedPreferences prefs;

    private PrefsManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads asking at once cannot create two instances.
     */
    public synchronized static PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager(ThisApp.appContext);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
