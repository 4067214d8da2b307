package com.jalsaren.live.di;

import com.jalsaren.live.utils.AppPreference;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Reaches the app-wide AppPreference from code that is not injected (MyApp, interceptors).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppPreferenceEntryPoint {
    AppPreference appPreference();
}
