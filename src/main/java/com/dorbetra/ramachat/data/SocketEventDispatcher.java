/*
 * Routes socket.io events to static handlers. ChatSocketManager creates one instance per event
 * with a fixed numeric id, and each call passes the event's raw arguments unchanged to the handler
 * that the id selects, on whatever thread the socket uses to deliver the event.
 */
package com.dorbetra.ramachat.data;

import com.dorbetra.ramachat.data.api.ChatSocketManager;

import io.socket.emitter.Emitter;

/**
 * Socket listener that forwards each event to its handler, chosen by the id given at construction.
 */
public final class SocketEventDispatcher implements Emitter.Listener {
    /**
     * Fixed at construction, so an instance always routes to the same handler. Ids 11 and 12 are
     * the ones ChatSocketManager registers for connect and disconnect.
     */
    public final int id;

    public SocketEventDispatcher(int id) {
        this.id = id;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] args) {
        switch (this.id) {
            case 0:
                ChatRepository.handleMessageNew(args);
                break;
            case 1:
                ChatRepository.handleMessageDelete(args);
                break;
            case 2:
                ChatRepository.handleAiSettingsUpdate(args);
                break;
            case 3:
                ChatRepository.handleUserStatus(args);
                break;
            case 4:
                ChatRepository.handleTypingUpdate(args);
                break;
            case 5:
                ChatRepository.handleChatResolved(args);
                break;
            case 6:
                ChatRepository.handleHandoffDetected(args);
                break;
            case 7:
                ChatRepository.handleChatAssigned(args);
                break;
            case 8:
                ChatRepository.handleChatAccepted(args);
                break;
            case 9:
                ChatRepository.handleMessageRead(args);
                break;
            case 10:
                ChatRepository.handleSatisfactionCheck(args);
                break;
            case 11:
                ChatSocketManager.onConnected(args);
                break;
            case 12:
                ChatSocketManager.onDisconnected(args);
                break;
            // Every id outside 0–12 lands here. ChatSocketManager registers id 13 for
            // connect_error, so that event is served by this branch.
            default:
                ChatSocketManager.onConnectError(args);
                break;
        }
    }
}
