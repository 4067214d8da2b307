/*
 * Static helpers that join a value or number with fixed text, log a numbered message at debug
 * level, and pass a market and a bid view model on to BidFormBinder.bindMarket. Most methods are
 * aliases that forward to a concat overload, buildMessage(int, ...), logMessage or
 * BidFormBinder.bindMarket, so changing a base method changes every alias that calls it. Builder
 * text is made in two steps: the five-part concat starts a StringBuilder, and appendAndBuild or
 * appendInt finish it into a String.
 */
package app.util;

import android.util.Log;

import app.flow.BidFormBinder;

import com.jalsaren.live.data.model.game.MarketData;

import app.bid.GameBidViewModel;

/**
 * R8-outlined helpers shared by the game fragments, the navigation args and the retrying API
 * calls: message and toString building, retry logging, and binding a market to the bid view
 * model (handed on to BidFormBinder).
 */
public final class FragmentUtils {

    /**
     * Every member is static, so the private constructor keeps the class from being instantiated.
     */
    private FragmentUtils() {
    }

    // "<value><suffix>", e.g. "<context> must implement FragmentCallback".
    public static String concat(Object value, String suffix) {
        // Java string conversion turns a null value into the text "null", so concat(null, "x")
        // returns "nullx" instead of failing.
        return value + suffix;
    }

    /**
     * This method and the six after it, up to withSuffix, only forward to concat(Object, String),
     * so all seven return the same "<value><suffix>" text for the same arguments.
     */
    public static String describe(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String buildMessage(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String valueWithSuffix(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String contextMessage(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String messageFor(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String errorMessage(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String withSuffix(Object value, String suffix) {
        return concat(value, suffix);
    }

    // "<prefix><number>", e.g. "Invalid resource ID: 2131230890".
    public static String concat(int number, String prefix) {
        // The number is the first parameter but ends up last: concat(5, "Attempt ") returns
        // "Attempt 5". Only a primitive int picks this overload; a boxed Integer matches
        // concat(Object, String) first and comes out as "5Attempt ".
        return prefix + number;
    }

    // "<first><middle><last>", e.g. a sangam digit "123-4".
    public static String concat(Object first, String middle, Object last) {
        return first + middle + last;
    }

    /**
     * join and joinWith both forward unchanged to the three-part concat, where a null part prints
     * as "null".
     */
    public static String join(Object first, String middle, Object last) {
        return concat(first, middle, last);
    }

    public static String joinWith(Object first, String middle, Object last) {
        return concat(first, middle, last);
    }

    // A builder holding "<a><b><c><d><e>", for a toString or a log line still to be finished.
    public static StringBuilder concat(String a, Object b, String c, Object d, String e) {
        // A builder is returned so the caller can keep appending. For example, concat("A", 1, "B",
        // 2, "C") holds "A1B2C", and appendInt on it with 3 and ")" then gives "A1B2C3)".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static String appendAndBuild(StringBuilder builder, Object a, Object b, Object c, Object d) {
        // Appends to the caller's builder in place before converting it, so a second call on the
        // same builder returns the earlier text plus the new parts.
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    public static String appendInt(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }

    // "<prefix><number><middle><detail>", e.g. "Exception (Attempt 2): timeout".
    public static String buildMessage(int number, String prefix, String middle, String detail) {
        return prefix + number + middle + detail;
    }

    public static String formatWithNumber(int number, String prefix, String middle, String detail) {
        return buildMessage(number, prefix, middle, detail);
    }

    // Logs "<prefix><number>" under the tag.
    public static void logMessage(int number, String prefix, String tag) {
        // Logs at Log.d debug level with the prefix followed by the number, so (3, "Retry ", tag)
        // logs "Retry 3".
        Log.d(tag, prefix + number);
    }

    /**
     * logWithNumber, logAttempt and logWithId each forward unchanged to logMessage with the same
     * tag.
     */
    public static void logWithNumber(int number, String prefix, String tag) {
        logMessage(number, prefix, tag);
    }

    public static void logAttempt(int number, String prefix, String tag) {
        logMessage(number, prefix, tag);
    }

    public static void logWithId(int number, String prefix, String tag) {
        logMessage(number, prefix, tag);
    }

    /**
     * This method and the seven after it, up to observeMarket, each make the same single call to
     * BidFormBinder.bindMarket with unchanged arguments; none of them observes, loads or keeps
     * anything itself.
     */
    public static void bindMarket(MarketData market, GameBidViewModel viewModel) {
        BidFormBinder.bindMarket(market, viewModel);
    }

    public static void bindMarketData(MarketData market, GameBidViewModel viewModel) {
        BidFormBinder.bindMarket(market, viewModel);
    }

    public static void setMarket(MarketData market, GameBidViewModel viewModel) {
        BidFormBinder.bindMarket(market, viewModel);
    }

    public static void applyMarket(MarketData market, GameBidViewModel viewModel) {
        BidFormBinder.bindMarket(market, viewModel);
    }

    public static void loadMarket(MarketData market, GameBidViewModel viewModel) {
        BidFormBinder.bindMarket(market, viewModel);
    }

    public static void setupMarket(MarketData market, GameBidViewModel viewModel) {
        BidFormBinder.bindMarket(market, viewModel);
    }

    public static void initMarket(MarketData market, GameBidViewModel viewModel) {
        BidFormBinder.bindMarket(market, viewModel);
    }

    public static void observeMarket(MarketData market, GameBidViewModel viewModel) {
        BidFormBinder.bindMarket(market, viewModel);
    }
}
