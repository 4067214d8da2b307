/*
 * Binds SharedPreferences and AppPreference for Hilt. The AppPreference built here wraps the
 * SharedPreferences from provideSharedPreferences, so both read and write the same private
 * app_preferences file.
 */
package com.jalsaren.live.di

import android.content.Context
import android.content.SharedPreferences
import com.jalsaren.live.utils.AppPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PreferenceModule {
    /** The file that holds every AppPreference key. */
    const val PREFERENCES_NAME = "app_preferences"

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Provides
    fun provideAppPreference(sharedPreferences: SharedPreferences): AppPreference =
        AppPreference(sharedPreferences)
}
