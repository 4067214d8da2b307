package com.jalsaren.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Wallet, history and information screens: a signed-up user whose session the app holds (as after
 * an MPIN login), seeding through the stand-in's own API, and the text a screen or dialog shows.
 */
public final class WalletTestSupport {
    private WalletTestSupport() {
    }

    /** Signs a new user up through the API and stores the session where the app reads it. */
    public static String logIn(BackendServer server, String phone) throws Exception {
        AppTestSupport.installProviders();
        JsonObject sent = call(server, "POST", "otp/send", null, "{\"phone\":\"" + phone + "\",\"deviceId\":\"device-" + phone + "\"}");
        String session = sent.getAsJsonObject("data").get("sessionToken").getAsString();
        JsonObject verified = call(server, "POST", "otp/verify", null,
                "{\"sessionToken\":\"" + session + "\",\"otp\":\"" + server.lastOtp(phone) + "\"}");
        String signUpToken = verified.getAsJsonObject("data").get("authToken").getAsString();
        JsonObject registered = call(server, "POST", "user/register", signUpToken,
                "{\"phone\":\"" + phone + "\",\"firstName\":\"Test\",\"lastName\":\"User\",\"pinCode\":\"400001\"}");
        String token = registered.getAsJsonObject("data").get("authToken").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString("authToken", token).putBoolean("isLoggedIn", true).putBoolean("IS_PROFILE_CREATED", true)
                .putString("userLoginMobile", phone).commit();
        return token;
    }

    /** Adds a bank account for the user through the API (the first one is the default). */
    public static void addBank(BackendServer server, String token, String bankName, String account) throws Exception {
        call(server, "POST", "user/add-bank-account", token, "{\"bankName\":\"" + bankName + "\",\"branchName\":\"Main\","
                + "\"accountNumber\":\"" + account + "\",\"ifscCode\":\"HDFC0001234\",\"accountHolderName\":\"Test User\"}");
    }

    /** Tops the wallet up through the gateway and has it paid. */
    public static void deposit(BackendServer server, String token, int amount) throws Exception {
        JsonObject order = call(server, "POST", "pg/add-fund", token, "{\"amount\":" + amount + "}");
        server.markPaid(order.getAsJsonObject("data").get("orderId").getAsString());
    }

    /** Places a Single Digit bid on tomorrow's "Day And Night" game through the API (the wallet is debited). */
    public static void placeBid(BackendServer server, String token, String session, String digit, int amount) throws Exception {
        String rateId = null;
        for (JsonElement rate : call(server, "GET", "app/get-game-rates/game", token, null).getAsJsonArray("data")) {
            if (rate.getAsJsonObject().get("name").getAsString().equals("Single Digit")) {
                rateId = rate.getAsJsonObject().get("_id").getAsString();
            }
        }
        call(server, "POST", "app/bids", token, "{\"bidData\":[{\"providerId\":\"" + server.marketIds("game").get(5)
                + "\",\"gameRateId\":\"" + rateId + "\",\"gameSession\":\"" + session + "\",\"bidDate\":\""
                + LocalDate.now().plusDays(1) + "\",\"amount\":" + amount + ",\"bidDigit\":\"" + digit + "\"}]}");
    }

    public static JsonObject call(BackendServer server, String method, String path, String token, String body) throws Exception {
        return AppTestSupport.call(server, method, "api/v1/" + path, token, body);
    }

    /**
     * Gives the device the system's chooser (every Android device has one; Robolectric's package
     * manager has none) and a UPI app, so a payment link opens in a chooser of UPI apps.
     */
    public static void installChooser() {
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chooser, filter);
        ComponentName upiApp = new ComponentName("in.upi.app", "in.upi.app.PayActivity");
        IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
        upi.addCategory(Intent.CATEGORY_DEFAULT);
        upi.addDataScheme("upi");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(upiApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(upiApp, upi);
    }

    /** Every text shown under a view, one string. */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** Waits until the dialog on screen shows the text; a timeout names what it shows instead. */
    public static void awaitDialog(String text) {
        try {
            AppTestSupport.idleUntil(() -> dialogText().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no dialog with \"" + text + "\"; showing: " + dialogText(), e);
        }
    }

    /** The texts of the dialog shown last, or "" when none is showing. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : text(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            if (view instanceof TextView) sb.append("[hidden:").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
