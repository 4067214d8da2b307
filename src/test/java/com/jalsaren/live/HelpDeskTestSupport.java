package com.jalsaren.live;


import backend.BackendServer;

import com.google.gson.JsonObject;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;
import com.jalsaren.live.utils.AppPreference;

import injection.AppComponent;

import java.io.IOException;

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
        return AppTestSupport.call(server, "POST", path.substring(1), token, json);
    }
}
