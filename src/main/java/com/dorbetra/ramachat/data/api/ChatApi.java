package com.dorbetra.ramachat.data.api;

import com.dorbetra.ramachat.data.Message;

import java.util.List;

import li.a_2;
import li.b_2;
import li.f_2;
import li.o;
import li.s_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pg.c_2;

/**
 * Paths are resolved against the base URL from RamaChat. Every method takes its continuation last
 * and returns Object.
 */
public interface ChatApi {
    @o("/api/livechat/start")
    Object startChat(@a_2 StartChatRequest startChatRequest, c_2<? super StartChatResponse> continuation);

    @o("/api/livechat/init")
    Object initChat(@a_2 InitChatRequest initChatRequest, c_2<? super InitChatResponse> continuation);

    @o("/api/livechat/queue/join")
    Object joinQueue(@a_2 JoinQueueRequest joinQueueRequest, c_2<Object> continuation);

    /**
     * Here id is a chat id. clearChat below takes a user id in the same position.
     */
    @f_2("/api/chats/{id}/messages")
    Object getMessages(@s_2("id") int i, c_2<? super List<Message>> continuation);

    @o("/api/messages")
    Object sendMessage(@a_2 SendMessageRequest sendMessageRequest, c_2<? super Message> continuation);

    /**
     * Same endpoint as sendMessage, but it takes a prebuilt body such as StreamingJsonRequestBody,
     * so large attachments need not be serialized in memory.
     */
    @o("/api/messages")
    Object sendMessageRaw(@a_2 RequestBody requestBody, c_2<? super Message> continuation);

    @o("/api/messages/mark-read")
    Object markMessagesAsRead(@a_2 MarkReadRequest markReadRequest, c_2<? super ResponseBody> continuation);

    @b_2("/api/messages/{id}")
    Object deleteMessage(@s_2("id") int i, c_2<Object> continuation);

    @o("/api/chats/{id}/feedback")
    Object submitFeedback(@s_2("id") int i, @a_2 FeedbackRequest feedbackRequest, c_2<Object> continuation);

    @o("/api/chats/{id}/satisfaction")
    Object submitSatisfaction(@s_2("id") int i, @a_2 SatisfactionRequest satisfactionRequest, c_2<Object> continuation);

    @o("/api/chats/{id}/confirm-transfer")
    Object confirmTransfer(@s_2("id") int i, c_2<Object> continuation);

    @o("/api/users/fcm-token")
    Object registerFcmToken(@a_2 FcmTokenRequest fcmTokenRequest, c_2<Object> continuation);

    /**
     * The placeholder is userId, not a chat id.
     */
    @b_2("/api/chats/{userId}/clear")
    Object clearChat(@s_2("userId") int i, c_2<Object> continuation);

    @f_2("/api/groups")
    Object getGroups(c_2<? super List<Group>> continuation);

    @f_2("/api/ai-settings")
    Object getAiSettings(c_2<? super AiSettings> continuation);

    @f_2("/api/ai-faqs")
    Object getAiFaqs(c_2<? super List<AiFaq>> continuation);
}
