package com.jalsaren.live.di;

import com.jalsaren.live.networking.SessionManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Reaches the app-wide SessionManager from code that is not injected (parseError).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface SessionManagerEntryPoint {
    SessionManager sessionManager();
}
