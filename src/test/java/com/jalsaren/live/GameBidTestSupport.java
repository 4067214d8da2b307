package com.jalsaren.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The bid games: a signed-up user, a market, and the bid screen of one game. */
public final class GameBidTestSupport {
    private GameBidTestSupport() {
    }

    private static int users;

    /** Starts the stand-in at 08:00 today, before the open bid time of the markets used. */
    public static BackendServer startServer() {
        BackendServer server = AppTestSupport.startServer();
        ZoneId zone = ZoneId.systemDefault();
        server.setClock(Clock.fixed(LocalDate.now(zone).atTime(LocalTime.of(8, 0)).atZone(zone).toInstant(), zone));
        return server;
    }

    /** Signs a new user up through the API and stores the session the app reads. */
    public static void signIn(BackendServer server) {
        String phone = String.valueOf(9000000000L + ++users);
        String session = post(server, "/api/v1/otp/send", "{\"phone\":\"" + phone + "\"}", null)
                .getAsJsonObject("data").get("sessionToken").getAsString();
        String signup = post(server, "/api/v1/otp/verify",
                "{\"sessionToken\":\"" + session + "\",\"otp\":\"" + server.lastOtp(phone) + "\"}", null)
                .getAsJsonObject("data").get("authToken").getAsString();
        JsonObject user = post(server, "/api/v1/user/register",
                "{\"phone\":\"" + phone + "\",\"firstName\":\"Test\",\"pinCode\":\"400001\"}", signup).getAsJsonObject("data");
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString("authToken", user.get("authToken").getAsString())
                .putString("userLoginId", user.getAsJsonObject("user").get("_id").getAsString())
                .putBoolean("isLoggedIn", true)
                .commit();
    }

    /**
     * A market of a kind ("game", "starline", "jackpot") as the app parses it: for "game" the one
     * with no weekly holiday whose open bid time is still ahead at 08:00, else the first.
     */
    public static MarketData market(BackendServer server, String type) {
        for (JsonElement market : get(server, "/api/v1/app/get-providers?providerType=" + type).getAsJsonArray("data")) {
            if (!type.equals("game") || market.getAsJsonObject().get("name").getAsString().equals("Night Crown")) {
                return new Gson().fromJson(market, MarketData.class);
            }
        }
        throw new AssertionError("no " + type + " market");
    }

    /** The id of a game rate of a market kind, as the stand-in serves it. */
    public static String rateId(BackendServer server, String type, String name) {
        for (JsonElement rate : get(server, "/api/v1/app/get-game-rates/" + type).getAsJsonArray("data")) {
            if (rate.getAsJsonObject().get("name").getAsString().equals(name)) {
                return rate.getAsJsonObject().get("_id").getAsString();
            }
        }
        throw new AssertionError("no rate " + name);
    }

    /** The distinct rate ids of the bids on the slip. */
    public static Set<String> rateIds(GameContainerActivity activity) {
        Set<String> ids = new HashSet<>();
        for (BidData bid : slip(activity)) {
            ids.add(bid.getGameRateId());
        }
        return ids;
    }

    /** Presses the keyboard's Done key in a field. */
    public static void done(EditText field) {
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppTestSupport.idleUntil(() -> true);
    }

    /** GameContainerActivity for one game, its game rates loaded. */
    public static GameContainerActivity open(MarketData market, String gameType, String gameName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameContainerActivity.class)
                .putExtra("gameType", gameType).putExtra("gameName", gameName).putExtra("Market", market);
        ActivityController<GameContainerActivity> controller = Robolectric.buildActivity(GameContainerActivity.class, intent).setup();
        GameContainerActivity activity = controller.get();
        AppTestSupport.idleUntil(() -> !activity.getViewModel().getLanriLia().isEmpty());
        // a main market's form also waits for today's sessions, which fill its session row
        AppTestSupport.idleUntil(() -> !gameType.equals("game")
                || activity.getViewModel().getUiState().getValue() instanceof UIState.Success);
        return activity;
    }

    /** The game's fragment inside the container. */
    public static Fragment fragment(GameContainerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.binding.fragmentContainer.getId());
    }

    /** The bids on the slip. */
    public static List<BidData> slip(GameContainerActivity activity) {
        return activity.getViewModel().getBidList().getValue();
    }

    /** The digits of the bids on the slip, in slip order. */
    public static List<String> digits(GameContainerActivity activity) {
        List<String> digits = new ArrayList<>();
        for (BidData bid : slip(activity)) {
            digits.add(bid.getBidDigit());
        }
        return digits;
    }

    /** Types into a field and lets the app's watchers run. */
    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        AppTestSupport.idleUntil(() -> true);
    }

    /** Brings the view on screen as focusing it would; true when all of it is then shown. */
    public static boolean reachable(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppTestSupport.idleUntil(() -> true);
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** Clicks a view and lets the app run. */
    public static void click(View view) {
        view.performClick();
        AppTestSupport.idleUntil(() -> true);
    }

    private static JsonObject get(BackendServer server, String path) {
        return call(server, "GET", path, null, null);
    }

    private static JsonObject post(BackendServer server, String path, String body, String token) {
        return call(server, "POST", path, body, token);
    }

    private static JsonObject call(BackendServer server, String method, String path, String body, String token) {
        return AppTestSupport.answer(server, method, path.substring(1), token, body);
    }
}
