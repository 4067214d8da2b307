/*
 * Describes the chat backend's REST endpoints for Retrofit. Each method whose last parameter is a
 * Kotlin Continuation is a suspend function as seen from Java, so callers invoke it from a
 * coroutine and receive the decoded response as its result. ApiClient casts its built objects to
 * this interface on two different clients. The same endpoints can therefore be reached with the
 * short or the long timeouts.
 */
package com.dorbetra.ramachat.data.api;

import com.dorbetra.ramachat.data.Message;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

public interface ChatApi {
    @POST("/api/livechat/start")
    Object startChat(@Body StartChatRequest startChatRequest, Continuation<? super StartChatResponse> continuation);

    @POST("/api/livechat/init")
    Object initChat(@Body InitChatRequest initChatRequest, Continuation<? super InitChatResponse> continuation);

    @POST("/api/livechat/queue/join")
    Object joinQueue(@Body JoinQueueRequest joinQueueRequest, Continuation<Object> continuation);

    /**
     * The int fills {id}, so callers pass a chat id here.
     */
    @GET("/api/chats/{id}/messages")
    Object getMessages(@Path("id") int i, Continuation<? super List<Message>> continuation);

    @POST("/api/messages")
    Object sendMessage(@Body SendMessageRequest sendMessageRequest, Continuation<? super Message> continuation);

    /**
     * Same endpoint as sendMessage, but the caller supplies the body. A StreamingJsonRequestBody
     * can go here and write its own JSON, including an inlined file, instead of the converter
     * serializing the request.
     */
    @POST("/api/messages")
    Object sendMessageRaw(@Body RequestBody requestBody, Continuation<? super Message> continuation);

    /**
     * Returns the raw ResponseBody, so the response is not decoded into a model.
     */
    @POST("/api/messages/mark-read")
    Object markMessagesAsRead(@Body MarkReadRequest markReadRequest, Continuation<? super ResponseBody> continuation);

    @DELETE("/api/messages/{id}")
    Object deleteMessage(@Path("id") int i, Continuation<Object> continuation);

    @POST("/api/chats/{id}/feedback")
    Object submitFeedback(@Path("id") int i, @Body FeedbackRequest feedbackRequest, Continuation<Object> continuation);

    @POST("/api/chats/{id}/satisfaction")
    Object submitSatisfaction(@Path("id") int i, @Body SatisfactionRequest satisfactionRequest, Continuation<Object> continuation);

    @POST("/api/chats/{id}/confirm-transfer")
    Object confirmTransfer(@Path("id") int i, Continuation<Object> continuation);

    @POST("/api/users/fcm-token")
    Object registerFcmToken(@Body FcmTokenRequest fcmTokenRequest, Continuation<Object> continuation);

    /**
     * The int fills {userId}, so this route takes a user id, unlike the {id} routes that take a
     * chat id.
     */
    @DELETE("/api/chats/{userId}/clear")
    Object clearChat(@Path("userId") int i, Continuation<Object> continuation);

    @GET("/api/groups")
    Object getGroups(Continuation<? super List<Group>> continuation);

    @GET("/api/ai-settings")
    Object getAiSettings(Continuation<? super AiSettings> continuation);

    @GET("/api/ai-faqs")
    Object getAiFaqs(Continuation<? super List<AiFaq>> continuation);
}
