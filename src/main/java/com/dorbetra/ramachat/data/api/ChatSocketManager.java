/*
 * Owns the single socket.io connection and lets the rest of the app listen, emit and replay events
 * through it. connect builds the socket on ApiClient's general OkHttp client, so HTTP polling and
 * websocket traffic carry that client's cookies. It registers the connect, disconnect and
 * connect_error handlers through SocketEventDispatcher ids 11 to 13. Other listeners must be added
 * with on after connect, because on, off, emit and dispatch do nothing while no socket exists.
 * disconnect removes every listener and clears the socket.
 */
package com.dorbetra.ramachat.data.api;

import android.util.Log;

import com.dorbetra.ramachat.RamaChat;
import com.dorbetra.ramachat.data.SocketEventDispatcher;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.Arrays;

public final class ChatSocketManager {

    public static final String EVENT_AI_SETTINGS_UPDATE = "ai_settings_update";

    public static final String EVENT_CHAT_ACCEPTED = "chat_accepted";

    public static final String EVENT_CHAT_ASSIGNED = "chat_assigned";

    public static final String EVENT_CHAT_RESOLVED = "chat_resolved";

    public static final String EVENT_FEEDBACK = "feedback";

    public static final String EVENT_HANDOFF_DETECTED = "handoff_detected";

    public static final String EVENT_MESSAGE_DELETED = "message_delete";

    public static final String EVENT_MESSAGE_NEW = "message_new";

    public static final String EVENT_MESSAGE_READ = "message_read";

    public static final String EVENT_SATISFACTION_CHECK = "satisfaction_check";

    public static final String EVENT_USER_STATUS = "user_status";

    public static final String EVENT_TYPING_UPDATE = "typing_update";

    public static final String EMIT_TYPING_START = "typing_start";

    public static final String EMIT_TYPING_STOP = "typing_stop";

    public static final String EMIT_SEND_MESSAGE = "send_message";

    public static final ChatSocketManager INSTANCE = new ChatSocketManager();

    private static final String TAG = "ChatSocketManager";

    /**
     * Null before the first connect and after disconnect, and shared by every method here.
     */
    private static Socket socket;

    private ChatSocketManager() {
    }

    public static void onDisconnected(Object[] args) {
        logDisconnected(args);
    }

    public static void onConnected(Object[] args) {
        logConnected(args);
    }

    public static void onConnectError(Object[] args) {
        logConnectError(args);
    }

    /**
     * Returns at once if the socket is already connected. A socket that exists but is not
     * connected, for example one still handshaking, is disconnected and stripped of all listeners
     * before a new one replaces it. Anything added with on must then be registered again.
     */
    public final void connect() {
        Socket existing = socket;
        if (existing != null && existing.connected()) {
            return;
        }
        if (existing != null) {
            existing.disconnect();
            existing.off();
        }
        try {
            IO.Options options = new IO.Options();
            options.path = "/socket.io";
            // socket.io starts on HTTP long-polling and may then upgrade to a websocket.
            options.transports = new String[]{"polling", "websocket"};
            options.reconnection = true;
            ApiClient client = ApiClient.INSTANCE;
            // Both transports go through the same OkHttp client, so both use ApiClient's cookie
            // jar and timeouts.
            options.callFactory = client.getOkHttpClient();
            options.webSocketFactory = client.getOkHttpClient();
            // A malformed base URL makes IO.socket throw. The catch only logs it, so no handlers
            // are attached and no connection is started.
            socket = IO.socket(getSOCKET_URL(), options);
            Socket connectTarget = socket;
            if (connectTarget != null) {
                connectTarget.on("connect", new SocketEventDispatcher(11));
            }
            Socket disconnectTarget = socket;
            if (disconnectTarget != null) {
                disconnectTarget.on("disconnect", new SocketEventDispatcher(12));
            }
            Socket errorTarget = socket;
            if (errorTarget != null) {
                errorTarget.on("connect_error", new SocketEventDispatcher(13));
            }
            Socket startTarget = socket;
            if (startTarget != null) {
                startTarget.connect();
            }
        } catch (Exception e) {
            Log.e(TAG, "Socket init failed", e);
        }
    }

    /**
     * Disconnects first, then off() drops every listener, including those other callers added.
     * Clearing the field turns later on, emit and dispatch calls into no-ops until connect runs
     * again.
     */
    public final void disconnect() {
        Socket toDisconnect = socket;
        if (toDisconnect != null) {
            toDisconnect.disconnect();
        }
        Socket toClear = socket;
        if (toClear != null) {
            toClear.off();
        }
        socket = null;
    }

    public final void emit(String event, Object... args) {
        Socket current = socket;
        if (current != null) {
            // Hands the socket a copy of the argument array rather than the caller's own array.
            current.emit(event, Arrays.copyOf(args, args.length));
        }
    }

    public final boolean isConnected() {
        Socket current = socket;
        return current != null && current.connected();
    }

    public final void off(String event, Emitter.Listener listener) {
        Socket current = socket;
        if (current != null) {
            current.off(event, listener);
        }
    }

    public final void on(String event, Emitter.Listener listener) {
        Socket current = socket;
        if (current != null) {
            current.on(event, listener);
        }
    }

    /**
     * Runs the listeners registered for event with args, as if the socket had received it. Ignored
     * when no socket exists.
     */
    public final void dispatch(String event, Object[] args) {
        // Listeners run synchronously on the caller's thread, not on the socket's event thread.
        Socket current = socket;
        if (current != null) {
            for (Emitter.Listener listener : current.listeners(event)) {
                listener.call(args);
            }
        }
    }

    private static final void logConnectError(Object[] args) {
        // Logs the first argument, which for connect_error carries the error.
        Log.e(TAG, "Socket Connection Error: " + args[0]);
    }

    private static final void logConnected(Object[] args) {
        Socket current = socket;
        // The socket id, or null if no socket exists when the event arrives.
        Log.d(TAG, "Socket Connected: " + (current != null ? current.id() : null));
    }

    private static final void logDisconnected(Object[] args) {
        Log.d(TAG, "Socket Disconnected");
    }

    /**
     * Removes every listener for the event, unlike off(event, listener), which removes only the
     * given one.
     */
    public final void off(String event) {
        Socket current = socket;
        if (current != null) {
            current.off(event);
        }
    }

    private final String getSOCKET_URL() {
        return RamaChat.INSTANCE.getBaseUrl();
    }
}
