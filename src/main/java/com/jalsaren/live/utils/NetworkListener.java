/*
 * Keeps one process-wide online flag: register seeds it from the active network, then a
 * default-network callback sets it on onAvailable and clears it on onLost; isConnected only reads
 * it.
 */
package com.jalsaren.live.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Follows the default network so the app knows whether it is online.
 */
public final class NetworkListener {
    /**
     * Starts true, so callers read online before register runs; volatile because the callback
     * writes it on another thread.
     */
    private static volatile boolean connected = true;
    private static boolean registered;

    private NetworkListener() {
    }

    public static boolean isConnected() {
        return connected;
    }

    public static synchronized void register(Context context) {
        if (registered) {
            return;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Leaves registered false, so a later call retries.
        if (connectivityManager == null) {
            return;
        }
        connected = connectivityManager.getActiveNetwork() != null;
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connected = true;
            }

            @Override
            public void onLost(Network network) {
                connected = false;
            }
        });
        registered = true;
    }
}
