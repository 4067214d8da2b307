package com.jalsaren.live.networking.di;

/**
 * The hosts the app talks to. Each defaults to the host the code names and can be pointed
 * elsewhere (for runs and tests, e.g. http://127.0.0.1:8080/) with a system property.
 */
public final class BaseUrls {
    public static final String MAIN_API = "https://api-prod.backend.example/";
    public static final String CHAT = "https://helpdesk.example/";
    public static final String IFSC = "https://ifsc.razorpay.com";

    private BaseUrls() {
    }

    /** Main API host: property app.baseUrl. */
    public static String mainApi() {
        return System.getProperty("app.baseUrl", MAIN_API);
    }

    /** Help-desk chat REST and socket host: property app.chatBaseUrl. */
    public static String chat() {
        return System.getProperty("app.chatBaseUrl", CHAT);
    }

    /** IFSC lookup host: property app.ifscBaseUrl. */
    public static String ifsc() {
        return System.getProperty("app.ifscBaseUrl", IFSC);
    }
}
