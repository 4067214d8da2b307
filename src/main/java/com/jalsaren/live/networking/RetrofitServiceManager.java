/*
 * Holds the seven service instances it is given and hands them out through getters; it builds
 * nothing itself. Several fields share one interface type: UserApiServices backs three and
 * AuthApiServices two. The getter a caller picks therefore decides which client, host and token
 * handling the call gets, not which endpoints exist.
 */
package com.jalsaren.live.networking;

import com.jalsaren.live.networking.services.AuthApiServices;
import com.jalsaren.live.networking.services.GameApiServices;
import com.jalsaren.live.networking.services.HistoryApiServices;
import com.jalsaren.live.networking.services.UserApiServices;

/**
 * The seven Retrofit clients of RetrofitModule in one place. The open clients send no auth token;
 * the IFSC client talks to the IFSC host.
 */
public final class RetrofitServiceManager {
    private final AuthApiServices authOpenApi;
    private final AuthApiServices authApi;
    private final GameApiServices gameApi;
    private final HistoryApiServices historyApi;
    private final UserApiServices userApi;
    private final UserApiServices userOpenApi;
    private final UserApiServices ifscApi;

    /**
     * The order of arguments matters: the two AuthApiServices and the three UserApiServices
     * parameters have the same types, so swapping them still compiles.
     */
    public RetrofitServiceManager(AuthApiServices authOpenApi, AuthApiServices authApi, GameApiServices gameApi,
                                  HistoryApiServices historyApi, UserApiServices userApi,
                                  UserApiServices userOpenApi, UserApiServices ifscApi) {
        this.authOpenApi = authOpenApi;
        this.authApi = authApi;
        this.gameApi = gameApi;
        this.historyApi = historyApi;
        this.userApi = userApi;
        this.userOpenApi = userOpenApi;
        this.ifscApi = ifscApi;
    }

    public AuthApiServices getAuthOpenApi() {
        return authOpenApi;
    }

    public AuthApiServices getAuthApi() {
        return authApi;
    }

    public GameApiServices getGameApi() {
        return gameApi;
    }

    public HistoryApiServices getHistoryApi() {
        return historyApi;
    }

    /**
     * Token-bearing client; getUserOpenApi and getIfscApi return the same interface wired to other
     * clients.
     */
    public UserApiServices getUserApi() {
        return userApi;
    }

    public UserApiServices getUserOpenApi() {
        return userOpenApi;
    }

    public UserApiServices getIfscApi() {
        return ifscApi;
    }
}
