package com.jalsaren.live;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;
import com.jalsaren.live.utils.AppPreference;

import injection.AppComponent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

/** A signed-in user for the settings, side-menu, push and support tests. */
public final class HelpDeskTestSupport {
    public static final String MPIN = "1234";

    private HelpDeskTestSupport() {
    }

    /**
     * Signs a new user up through the backend's API (OTP, register, MPIN) and keeps the session in
     * the app's preferences as MPIN login does. Returns the auth token.
     */
    public static String signIn(BackendServer server, String phone) throws IOException {
        JsonObject sent = call(server, "/api/v1/otp/send", null, "{\"phone\":\"" + phone + "\",\"countryCode\":\"+91\"}");
        String session = sent.getAsJsonObject("data").get("sessionToken").getAsString();
        JsonObject verified = call(server, "/api/v1/otp/verify", null,
                "{\"sessionToken\":\"" + session + "\",\"otp\":\"" + server.lastOtp(phone) + "\"}");
        String signupToken = verified.getAsJsonObject("data").get("authToken").getAsString();
        JsonObject registered = call(server, "/api/v1/user/register", signupToken,
                "{\"phone\":\"" + phone + "\",\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"pinCode\":\"400001\"}");
        JsonObject data = registered.getAsJsonObject("data");
        String token = data.get("authToken").getAsString();
        call(server, "/api/v1/mpin/set", token, "{\"mpin\":\"" + MPIN + "\",\"confirmMpin\":\"" + MPIN + "\"}");
        AppPreference preferences = ((AppComponent) MyApp.Companion.currentInstance().generatedComponent()).appPreference();
        preferences.setString("authToken", token);
        preferences.setString("userLoginId", data.getAsJsonObject("user").get("_id").getAsString());
        preferences.setString("userLoginFullName", "Asha Rao");
        preferences.setString("userLoginMobile", phone);
        preferences.setBoolean("IS_PROFILE_CREATED", true);
        preferences.setBoolean("isLoggedIn", true);
        return token;
    }

    /** Signs a new user in and opens the logged-in shell, as MPIN login does. */
    public static NavigationMainActivity openMain(BackendServer server, String phone) throws IOException {
        signIn(server, phone);
        return Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
    }

    /** POSTs JSON to the backend (with the bearer token when given) and returns the answer, which must succeed. */
    public static JsonObject call(BackendServer server, String path, String token, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(path + ": " + text, code < 400);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }
}
