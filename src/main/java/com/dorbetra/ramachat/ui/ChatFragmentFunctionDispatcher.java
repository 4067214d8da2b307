/*
 * Adapts ChatFragment's static handlers to the one-argument Kotlin Function1 interface. The index
 * fixed at construction selects which handler invoke forwards to, and the untyped argument is cast
 * to the type that handler expects. Thirteen callbacks share this one class, covering user id,
 * messages, active chat, agent status, settings, typing, progress, resolution, finish, handoff,
 * long press, scroll and satisfaction. Whatever the handler returns becomes invoke's result.
 */
package com.dorbetra.ramachat.ui;

import com.dorbetra.ramachat.data.Message;
import com.dorbetra.ramachat.data.api.AiSettings;
import com.dorbetra.ramachat.data.api.ChatDto;

import java.util.List;

import org.json.JSONObject;

public final class ChatFragmentFunctionDispatcher implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final ChatFragment fragment;

    public ChatFragmentFunctionDispatcher(ChatFragment chatFragment, int i) {
        this.caseIndex = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each cast must match the value the caller delivers for that index; a mismatched pairing
        // throws ClassCastException. Case 11 and the default unbox to primitives, so a null
        // argument there throws NullPointerException, while the other cases pass null straight to
        // the handler. Any index below 0 or above 11 reaches onSatisfactionResponse.
        switch (this.caseIndex) {
            case 0:
                return ChatFragment.onCurrentUserIdChanged(this.fragment, (Integer) obj);
            case 1:
                return ChatFragment.onMessagesChanged(this.fragment, (List) obj);
            case 2:
                return ChatFragment.onActiveChatChanged(this.fragment, (ChatDto) obj);
            case 3:
                return ChatFragment.onAgentOnlineChanged(this.fragment, (Boolean) obj);
            case 4:
                return ChatFragment.onAiSettingsChanged(this.fragment, (AiSettings) obj);
            case 5:
                return ChatFragment.onTypingChanged(this.fragment, (Boolean) obj);
            case 6:
                return ChatFragment.onProgressChanged(this.fragment, (Boolean) obj);
            case 7:
                return ChatFragment.onChatResolved(this.fragment, (JSONObject) obj);
            case 8:
                return ChatFragment.onFinishRequested(this.fragment, (Boolean) obj);
            case 9:
                return ChatFragment.onHandoffDetected(this.fragment, (Boolean) obj);
            case 10:
                return ChatFragment.onMessageLongPress(this.fragment, (Message) obj);
            case 11:
                return ChatFragment.onScrollToMessage(this.fragment, ((Integer) obj).intValue());
            default:
                return ChatFragment.onSatisfactionResponse(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}
