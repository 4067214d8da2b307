package com.jalsaren.live.utils;

import android.content.SharedPreferences;

/**
 * The app's key-value settings (authToken, userLoginId, isLoggedIn, SAVED_MPIN, IS_DARK_MODE, ...)
 * kept in one SharedPreferences file. A missing String reads as "", a missing Boolean as false.
 */
public final class AppPreference {
    private final SharedPreferences sharedPreferences;

    public AppPreference(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getString(String key) {
        String value = sharedPreferences.getString(key, "");
        return value != null ? value : "";
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
