package com.jalsaren.live.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

/**
 * Hands the SharedPreferences binding on to PreferenceModule; the caller memoizes it.
 */
public final class PreferenceModule_ProvideSharedPreferencesFactory {

    private PreferenceModule_ProvideSharedPreferencesFactory() {
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        return Objects.requireNonNull(PreferenceModule.INSTANCE.provideSharedPreferences(context));
    }
}
