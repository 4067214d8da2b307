package com.jalsaren.live.di;

import android.content.SharedPreferences;

import com.jalsaren.live.utils.AppPreference;

import java.util.Objects;

/**
 * Hands the AppPreference binding on to PreferenceModule; the caller memoizes it.
 */
public final class PreferenceModule_ProvideAppPreferenceFactory {

    private PreferenceModule_ProvideAppPreferenceFactory() {
    }

    public static AppPreference provideAppPreference(SharedPreferences sharedPreferences) {
        return Objects.requireNonNull(PreferenceModule.INSTANCE.provideAppPreference(sharedPreferences));
    }
}
