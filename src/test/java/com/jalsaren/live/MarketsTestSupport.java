package com.jalsaren.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.di.AppPreferenceEntryPoint;
import com.jalsaren.live.utils.AppPreference;

import dagger.hilt.android.EntryPointAccessors;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Shared setup of the market, game and bid tests: a logged-in user with money, markets, screen lookups. */
public final class MarketsTestSupport {
    private MarketsTestSupport() {
    }

    /** Fixes the backend's clock at this time of today (the device's day, so bid dates agree). */
    public static void setTime(BackendServer server, int hour, int minute) {
        ZoneId zone = ZoneId.systemDefault();
        server.setClock(Clock.fixed(LocalDate.now(zone).atTime(LocalTime.of(hour, minute)).atZone(zone).toInstant(), zone));
    }

    /**
     * Signs a new user up through the API, stores the session in the app's preferences as the
     * login screens do, and credits the wallet by a paid deposit. Returns the auth token.
     */
    public static String logIn(BackendServer server, String phone, int balance) {
        String session = call(server, "POST", "otp/send", null, "{\"phone\":\"" + phone + "\"}")
                .getAsJsonObject("data").get("sessionToken").getAsString();
        String signup = call(server, "POST", "otp/verify", null, "{\"sessionToken\":\"" + session + "\",\"otp\":\""
                + server.lastOtp(phone) + "\"}").getAsJsonObject("data").get("authToken").getAsString();
        JsonObject data = call(server, "POST", "user/register", signup, "{\"phone\":\"" + phone
                + "\",\"firstName\":\"Test\",\"lastName\":\"User\",\"pinCode\":\"400001\"}")
                .getAsJsonObject("data");
        String token = data.get("authToken").getAsString();
        AppPreference prefs = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(),
                AppPreferenceEntryPoint.class).appPreference();
        prefs.setString("authToken", token);
        prefs.setString("userLoginId", data.getAsJsonObject("user").get("_id").getAsString());
        prefs.setString("userLoginFullName", "Test User");
        prefs.setString("userLoginMobile", phone);
        prefs.setBoolean("isLoggedIn", true);
        if (balance > 0) {
            String order = call(server, "POST", "pg/add-fund", token, "{\"amount\":" + balance + "}")
                    .getAsJsonObject("data").get("orderId").getAsString();
            server.markPaid(order);
        }
        return token;
    }

    /** The market of this kind and name as the backend lists it, in the app's model. */
    public static MarketData market(BackendServer server, String token, String type, String name) {
        JsonArray list = call(server, "GET", "app/get-home-data/" + type, token, null).getAsJsonArray("data");
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("name").getAsString().equals(name)) {
                return new Gson().fromJson(element, MarketData.class);
            }
        }
        throw new AssertionError("no market " + name);
    }

    private static JsonObject call(BackendServer server, String method, String path, String token, String body) {
        return AppTestSupport.call(server, method, "api/v1/" + path, token, body);
    }

    /** Runs the main looper, with frames, until the condition holds (network calls run elsewhere). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown texts under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The first shown TextView under root with exactly this text, or null. */
    public static TextView withText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, new ArrayList<>(), views);
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) {
                views.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, views);
            }
        }
    }

    /** The row of a list whose subtree shows this text. */
    public static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
