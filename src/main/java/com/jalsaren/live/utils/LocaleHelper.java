package com.jalsaren.live.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language saved in AppPreference (key "app_language", default English).
 */
public final class LocaleHelper {
    public static final String LANGUAGE_KEY = "app_language";
    public static final String DEFAULT_LANGUAGE = "en";

    private LocaleHelper() {
    }

    public static String getSavedLanguage(AppPreference appPreference) {
        String language = appPreference.getString(LANGUAGE_KEY);
        return language.isEmpty() ? DEFAULT_LANGUAGE : language;
    }

    /** Makes language the default locale and the locale of context's resources, and saves it. */
    public static void applyLocale(Context context, String language, AppPreference appPreference) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        appPreference.setString(LANGUAGE_KEY, language);
    }
}
