/*
 * Holds the app-wide HTTP stack. The getters read Lazy delegates, and the create methods build two
 * OkHttp clients and one ChatApi on each of them. The general client has 30-second timeouts and a
 * logging interceptor at level NONE; the upload client has 60-second connect, read and write
 * timeouts. Each client takes the cookie jar that exists when it is built, so init must run before
 * the first client is created for cookies to be kept across launches. The base URL is read from
 * RamaChat each time an API is built.
 */
package com.dorbetra.ramachat.data.api;

import android.content.Context;

import com.dorbetra.ramachat.RamaChat;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ji.q0_2;

import ki.a_2;

import lazyinit.ApiClientInitializer;

import kotlin.Lazy;
import lg.l_2;

import app.readonly.n_2;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import serialization.e_2;

public final class ApiClient {
    /**
     * Null until init runs. It is read only while a client is being built, so setting it later
     * leaves clients that already exist on their old jar.
     */
    private static CookieJar cookieJar = null;

    public static final ApiClient INSTANCE = new ApiClient();

    private static final Lazy okHttpClient$delegate = new l_2(new ApiClientInitializer(0));

    private static final Lazy chatApi$delegate = new l_2(new ApiClientInitializer(1));

    private static final Lazy uploadOkHttpClient$delegate = new l_2(new ApiClientInitializer(2));

    private static final Lazy uploadApi$delegate = new l_2(new ApiClientInitializer(3));

    private ApiClient() {
    }

    public final ChatApi getChatApi() {
        Object value = chatApi$delegate.getValue();
        return (ChatApi) value;
    }

    private final String getBASE_URL() {
        return RamaChat.INSTANCE.getBaseUrl();
    }

    // Until init() installs a persistent jar, requests use a jar that neither sends nor keeps cookies.
    private final CookieJar getInternalCookieJar() {
        CookieJar cookieJar2 = cookieJar;
        return cookieJar2 == null ? new CookieJar() {
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return n_2.l;
            }

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            }
        } : cookieJar2;
    }

    public final OkHttpClient getOkHttpClient() {
        return (OkHttpClient) okHttpClient$delegate.getValue();
    }

    public final ChatApi getUploadApi() {
        Object value = uploadApi$delegate.getValue();
        return (ChatApi) value;
    }

    private final OkHttpClient getUploadOkHttpClient() {
        return (OkHttpClient) uploadOkHttpClient$delegate.getValue();
    }

    /**
     * Replaces the jar on every call, but only clients built after this point use the new one.
     */
    public final void init(Context context) {
        cookieJar = new PersistentCookieJar(context);
    }

    /**
     * These four static methods build a new object on every call instead of returning a cached
     * Lazy value. The two API factories still take their OkHttp client from the cached getters.
     */
    public static ChatApi newUploadApi() {
        return createUploadApi();
    }

    public static ChatApi newChatApi() {
        return createChatApi();
    }

    public static OkHttpClient newUploadOkHttpClient() {
        return createUploadOkHttpClient();
    }

    public static OkHttpClient newOkHttpClient() {
        return createHttpClient();
    }

    private static final OkHttpClient createHttpClient() {
        // The logging interceptor at level NONE logs nothing, so requests and bodies stay out of
        // the log unless the level is raised here.
        return new OkHttpClient.Builder().cookieJar(INSTANCE.getInternalCookieJar()).addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)).connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
    }

    private static final ChatApi createChatApi() {
        q0_2 builder = new q0_2();
        builder.a(INSTANCE.getBASE_URL());
        OkHttpClient okHttpClient = INSTANCE.getOkHttpClient();
        // Stops with "client == null" before a null client can reach the builder.
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.a = okHttpClient;
        e_2 gson = new e_2();
        builder.c.add(new a_2(gson));
        return (ChatApi) builder.b().b(ChatApi.class);
    }

    private static final OkHttpClient createUploadOkHttpClient() {
        // Doubles the timeouts to 60 seconds and adds a write timeout, which bounds how long
        // sending a request body may stall. This client has no logging interceptor.
        return new OkHttpClient.Builder().cookieJar(INSTANCE.getInternalCookieJar()).connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).build();
    }

    /**
     * Built the same way as createChatApi except for the client, so both APIs share the interface
     * and base URL and differ only in timeouts.
     */
    private static final ChatApi createUploadApi() {
        q0_2 builder = new q0_2();
        builder.a(INSTANCE.getBASE_URL());
        OkHttpClient uploadOkHttpClient = INSTANCE.getUploadOkHttpClient();
        Objects.requireNonNull(uploadOkHttpClient, "client == null");
        builder.a = uploadOkHttpClient;
        e_2 gson = new e_2();
        builder.c.add(new a_2(gson));
        return (ChatApi) builder.b().b(ChatApi.class);
    }
}
