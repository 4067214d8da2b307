// Stand-in for the app's backend (main API, IFSC lookup; chat in ChatBackend): a small working server that keeps its state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * One HTTP server on one port for the three hosts the app uses: the main API (/api/v1/...), the
 * IFSC lookup (GET /{ifsc}) and the help-desk chat (/api/... and /socket.io/, see ChatBackend).
 * Users, sessions, OTPs, MPINs, wallet, markets, results, bids, banks, deposits, withdrawals and
 * notifications live in memory. Methods marked "test hook" are for tests only.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * The wire format for every date field (resultDate, bidDate, chart keys, result-history group
     * keys), and the first pattern parseDate tries.
     */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter SHOW_DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter WEEK_DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /**
     * The English locale keeps the AM/PM marker the same whatever the default locale is, so 13:30
     * always formats as "01:30 PM". seed also uses this format to build the Starline and Jackpot
     * market names.
     */
    static final DateTimeFormatter CLOCK_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    /**
     * An Instant has no calendar fields, so formatting one with a year-month-day pattern needs the
     * UTC zone attached here. Without it, nowIso would throw.
     */
    static final DateTimeFormatter ISO_MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /**
     * Each send or resend restarts the 300-second window. verifyOtp rejects the session only once
     * the clock is strictly past expiresAt.
     */
    static final int OTP_TTL_SECONDS = 300;
    /**
     * verifyOtp counts the attempt before comparing, so five codes can be tried. The sixth call
     * removes the session even when its code is right.
     */
    static final int OTP_MAX_ATTEMPTS = 5;
    /**
     * Unlike the OTP counter, this limit is kept per user across logins. Only a correct MPIN or
     * setMpin resets it to zero.
     */
    static final int MPIN_MAX_ATTEMPTS = 5;
    /**
     * Whole rupees, inclusive at both ends: withdraw and addFund reject only amounts strictly
     * below the minimum or strictly above the maximum.
     */
    static final int MIN_DEPOSIT = 100, MAX_DEPOSIT = 50000, MIN_WITHDRAW = 500, MAX_WITHDRAW = 25000;
    /**
     * WELCOME_BONUS is credited once per user, on the first bank added. Each bank addition blocks
     * further additions for BANK_LOCK_DAYS days. MAX_BANKS caps the list.
     */
    static final int WELCOME_BONUS = 50, BANK_LOCK_DAYS = 7, MAX_BANKS = 3;
    /**
     * A half-open window: 06:00 is allowed, and 23:00 itself is already closed.
     */
    static final LocalTime WITHDRAW_START = LocalTime.of(6, 0), WITHDRAW_END = LocalTime.of(23, 0);

    private final HttpServer http;
    /**
     * The cached pool may run requests on separate threads at once. That is why the state below is
     * guarded by the server's monitor.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final SecureRandom random = new SecureRandom();
    final ChatBackend chat;
    /**
     * Volatile, so a clock swapped in by setClock from another thread is seen by handler threads
     * without locking. Every date, time, id and expiry in the server is read through this clock.
     */
    volatile Clock clock = Clock.systemDefaultZone();
    /**
     * Only touched inside the synchronized newId, so ids are distinct within one process.
     */
    private long idCounter;

    // ---- state (guarded by this) ----
    final Map<String, UserRec> usersById = new LinkedHashMap<>();
    /**
     * Keyed by session token. An entry leaves only when verifyOtp succeeds, finds it expired, or
     * finds too many attempts.
     */
    final Map<String, OtpSession> otpSessions = new HashMap<>();
    final Map<String, String> authTokens = new HashMap<>();     // token -> user id
    /**
     * Filled by verifyOtp for a number with no account. register accepts any entry for the phone
     * it registers and then removes all of that phone's entries.
     */
    final Map<String, String> signupTokens = new HashMap<>();   // token -> verified phone
    final List<Market> markets = new ArrayList<>();
    final List<JsonObject> gameRates = new ArrayList<>();
    final List<Result> results = new ArrayList<>();
    final List<Bid> bids = new ArrayList<>();
    final List<JsonObject> passbook = new ArrayList<>();
    /**
     * Insertion order is kept, so ordersOf can walk the values backwards to list a user's orders
     * newest first.
     */
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> ideas = new ArrayList<>();
    /**
     * Slot 0 is the owner's user id; slots 1 and 2 are rewritten by completePennyDrop.
     */
    final Map<String, String[]> pennyDrops = new HashMap<>();  // reference -> {userId, status, message}
    /**
     * Sent to the app as contentObject.version; the system property backend.appVersion can replace
     * the default.
     */
    String appVersion = System.getProperty("backend.appVersion", "2");
    boolean forceUpdate, underMaintenance;
    /**
     * Returned unchanged by the get-add-bank-model route; nothing else in this class reads it.
     */
    String addBankMode = "add_bank";

    /**
     * Mutable user record. debit and credit round balance to two decimals after every change.
     * banks holds the same JSON objects the bank-list route sends.
     */
    static final class UserRec {
        String id, uniqueUserId, firstName, lastName, phone, location, pinCode, deviceId, deviceName;
        String mpin, firebaseToken, createdAt, lastLoginAt;
        double balance;
        int mpinAttempts;
        boolean blocked, welcomeBonusGiven;
        Instant lastBankAddedAt;
        final List<JsonObject> banks = new ArrayList<>();
    }

    /**
     * One per OTP send. A resend reuses the newest session for the same phone and purpose. purpose
     * is "login" or "forgot", and verifyOtp branches on it.
     */
    static final class OtpSession {
        String token, phone, otp, purpose, deviceId, deviceName;
        Instant expiresAt;
        int attempts;
    }

    /**
     * type is "game", "starline" or "jackpot". openBid and closeBid are bid cut-off times, and
     * results fall due ten minutes later (resultTime). Starline and jackpot markets get the same
     * time for both.
     */
    static final class Market {
        String id, name, type;
        LocalTime openBid, closeBid;
        /**
         * When null, no day of the week equals it, so every off-day check passes and the market
         * runs daily.
         */
        DayOfWeek offDay;   // the weekly holiday, if any
        int minBid = 10, maxBid = 10000;
    }

    /**
     * At most one per market, date and session ("open" or "close"), because addResult drops the
     * old one first. digit is always digitOf(pana).
     */
    static final class Result {
        String id, marketId, session, pana, digit, createdAt;
        LocalDate date;
    }

    /**
     * json is the record the app receives, and its bidStatus ("placed", "win", "loss") is the
     * state settle reads and writes. The other fields are copies used to decide the bid.
     */
    static final class Bid {
        JsonObject json;
        String userId, marketId, session, gameName, digit;
        LocalDate date;
        double amount, price;
    }

    /**
     * status moves from PENDING to SUCCESS through markPaid, or to FAILURE when tick finds it
     * unpaid for 15 minutes.
     */
    static final class Order {
        String orderId, userId, status = "PENDING", utr, reason, createdAt;
        double amount;
        Instant created;
    }

    /**
     * The server binds to the loopback address only, with a backlog of 64. The single "/" context
     * sends every path to handle, which dispatches by path.
     */
    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        // ChatBackend gets this server before seed runs. seed then fills markets, rates and three
        // weeks of past results using the current clock.
        chat = new ChatBackend(this);
        seed();
    }

    /** Starts a server on port (0 picks a free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            // Started only after construction, so the seeded data is in place before the first
            // request arrives.
            server.http.start();
            return server;
        } catch (IOException e) {
            // The checked IOException is wrapped, so callers and main need no throws clause.
            throw new IllegalStateException("cannot start backend on port " + port, e);
        }
    }

    public int port() {
        // Reads the bound address, so a server started on port 0 reports the port the system
        // actually picked.
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        // The chat is stopped first, then the HTTP server with no grace delay, and finally the
        // pool threads are interrupted.
        chat.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        // The port comes from the first argument, then the system property backend.port, then
        // 8080.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        System.out.println("Run the app with -Dapp.baseUrl=" + server.baseUrl() + " -Dapp.chatBaseUrl="
                + server.baseUrl() + " -Dapp.ifscBaseUrl=" + server.baseUrl());
        // The help desk's agents work from here: "resolve CHAT_ID" ends a chat as its agent would.
        System.out.println("Type resolve CHAT_ID to have the agent resolve a chat");
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().trim().split("\\s+");
            // Only a line of exactly two words, "resolve" and a run of digits, is acted on. Every
            // other line is ignored without a reply.
            if (words.length == 2 && words[0].equals("resolve") && words[1].matches("\\d+")) server.resolveChat(Integer.parseInt(words[1]));
        }
    }

    // ---------------------------------------------------------------- test hooks

    /** Test hook: the gateway reports the order paid; the wallet is credited once. */
    public synchronized boolean markPaid(String orderId) {
        // Returns false for an unknown order or one already paid, so a wallet is never credited
        // twice for one order. An order tick has marked FAILURE is not SUCCESS, so it can still be
        // paid here.
        Order order = orders.get(orderId);
        if (order == null || order.status.equals("SUCCESS")) return false;
        order.status = "SUCCESS";
        order.reason = null;
        // A random 12-digit number: 100000000000 plus a value below 899999999999.
        order.utr = String.valueOf(100000000000L + (long) (random.nextDouble() * 899999999999L));
        UserRec user = usersById.get(order.userId);
        // credit records the passbook entry with transactionFor "deposit", the kind that
        // passbookHistory filters on.
        credit(user, order.amount, "deposit", "Fund added, order " + orderId, null, null);
        notifyUser(user.id, "Deposit successful", "Rs " + amountText(order.amount) + " added to your wallet.");
        return true;
    }

    /** The chat's agent resolves the chat (the console's resolve, and tests). */
    public void resolveChat(int chatId) {
        // Not synchronized: the call goes straight to the chat backend.
        chat.resolveChat(chatId);
    }

    /** Test hook: fixes the server's clock (market sessions, results, withdraw hours). */
    public void setClock(Clock clock) {
        // Affects every later id, timestamp, OTP expiry, market session, result tick, withdrawal
        // window and order timeout.
        this.clock = clock;
    }

    /** Test hook: the version the app is told about and its update/maintenance flags. */
    public synchronized void setAppVersion(String version, boolean force, boolean maintenance) {
        appVersion = version;
        forceUpdate = force;
        underMaintenance = maintenance;
    }

    /** Test hook: "reverse_penny_drop" (verify by paying Rs 1) or "add_bank" (enter details). */
    public synchronized void setAddBankMode(String mode) {
        addBankMode = mode;
    }

    /** Test hook: the penny drop is verified (SUCCESS) or not (FAILED). */
    public synchronized void completePennyDrop(String referenceId, boolean verified) {
        String[] drop = pennyDrops.get(referenceId);
        if (drop != null) {
            drop[1] = verified ? "SUCCESS" : "FAILED";
            drop[2] = verified ? "Bank account verified" : "Verification failed";
        }
    }

    /** Test hook: declares a result now (pana of 3 digits); settles the bids it decides. */
    public synchronized void declareResult(String marketId, String session, String pana) {
        // The date is always today(). Unknown market ids and non-pana strings are rejected with
        // IllegalArgumentException, not an ApiError.
        Market market = marketById(marketId);
        if (market == null || !isPana(pana)) throw new IllegalArgumentException("bad market or pana");
        // An existing result for that session is replaced, then settle decides the bids it can.
        addResult(market, today(), session, pana);
    }

    /** Test hook: the most recent OTP sent to a phone, as printed to the log. */
    public synchronized String lastOtp(String phone) {
        // Each send or resend sets expiry to now plus 300 s, so the latest expiry belongs to the
        // newest code, of either purpose. Returns null when the phone has no open session.
        return otpSessions.values().stream().filter(s -> s.phone.equals(phone))
                .max(Comparator.comparing(s -> s.expiresAt)).map(s -> s.otp).orElse(null);
    }

    /** Test hook: a user's wallet balance, by phone. */
    public synchronized double balanceOf(String phone) {
        UserRec user = userByPhone(phone);
        // An unknown phone gives 0, the same as a user with an empty wallet.
        return user == null ? 0 : user.balance;
    }

    public synchronized List<String> marketIds(String type) {
        // Ids come back in seed order.
        return markets.stream().filter(m -> m.type.equals(type)).map(m -> m.id).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- plumbing

    static final class Req {
        /**
         * path is the raw, still percent-encoded path. Routes decode only the segments they
         * extract.
         */
        String method, path;
        Map<String, List<String>> query = new HashMap<>();
        String body = "";
        HttpExchange exchange;

        String q(String name) {
            // Only the first value of a repeated parameter is returned; null only when the name is
            // absent. A bare "flag" with no '=' gives "".
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int qInt(String name, int fallback) {
            // An absent parameter makes parseInt see null and throw NumberFormatException, so it
            // falls back like "abc" does. For example, page=abc gives 1.
            try {
                return Integer.parseInt(q(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        JsonObject json() {
            try {
                // An empty body reads as {}. Valid JSON that is not an object (an array, a number,
                // null) becomes an empty object, so required() then reports the missing field as a
                // 400.
                JsonElement element = JsonParser.parseString(body.isEmpty() ? "{}" : body);
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                // Gson's parse errors are runtime exceptions; they become a 400 instead of the
                // generic 500.
                throw new ApiError(400, "Invalid JSON body");
            }
        }

        String header(String name) {
            // The first value of the header, or null when the request has none.
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /**
     * Defaults to 200 with a UTF-8 JSON content type. handle sends bytes when set, otherwise body.
     */
    static final class Res {
        int code = 200;
        String contentType = "application/json; charset=utf-8";
        String body;
        byte[] bytes;   // a file's content, sent as is instead of body
        final Map<String, String> headers = new HashMap<>();

        /**
         * Wraps a JSON tree as the response body, serialized with the shared Gson.
         */
        static Res json(int code, JsonElement json) {
            Res res = new Res();
            res.code = code;
            res.body = GSON.toJson(json);
            return res;
        }
    }

    /**
     * Thrown anywhere below route. handle turns it into its HTTP code and an envelope with status
     * false and the message.
     */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Res res;
        try {
            Req req = new Req();
            req.exchange = exchange;
            req.method = exchange.getRequestMethod();
            req.path = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                // Pairs are split at the first '=' and both halves are URL-decoded. For example,
                // "a=1&a=2&x" gives a -> [1, 2] and x -> [""].
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    req.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            // The whole body is read before routing, for GET requests as well.
            req.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                // Only ApiError is turned into its own code here. Any other runtime exception
                // reaches the outer catch and becomes a 500 carrying the exception message.
                res = route(req);
            } catch (ApiError e) {
                res = Res.json(e.code, envelope(false, e.getMessage(), null));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.json(500, envelope(false, "Internal error: " + e.getMessage(), null));
        }
        // A file's bytes take precedence over the text body.
        byte[] bytes = res.bytes != null ? res.bytes : res.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", res.contentType);
        // Extra headers are added after Content-Type is set.
        res.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        // For HttpServer, a length of -1 means "no body", while 0 would mean a chunked body, so an
        // empty response is sent as no body.
        exchange.sendResponseHeaders(res.code, bytes.length == 0 ? -1 : bytes.length);
        // Closing the response stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String decode(String s) {
        // Besides percent escapes, '+' becomes a space, and this applies to path segments as well
        // as query values.
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static JsonObject envelope(boolean status, String message, Object data) {
        // Every response uses this shape. data is left out when null; anything that is not already
        // a JSON element is converted with Gson.
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        if (data != null) json.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return json;
    }

    static Res ok(String message, Object data) {
        // Always HTTP 200 with status true.
        return Res.json(200, envelope(true, message, data));
    }

    /** Builds a JSON object from name/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        // Arguments alternate name and value. For example, obj("a", 1, "b", null) gives {"a":1}.
        // Values that are not JSON elements are converted by Gson, so a List becomes an array and
        // a Long stays integral.
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value == null) continue;
            json.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return json;
    }

    static String str(JsonObject json, String name) {
        // Absent or JSON-null fields give null. Numbers and booleans come back as their text, and
        // strings are trimmed.
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString().trim();
    }

    static String required(JsonObject json, String name) {
        // A value that is blank after trimming counts as missing and gives 400 "<name> is
        // required".
        String value = str(json, name);
        if (value == null || value.isEmpty()) throw new ApiError(400, name + " is required");
        return value;
    }

    synchronized String newId() {
        // The id is 8 hex digits of the epoch second followed by 16 hex digits of the counter, 24
        // characters in all. For example, second 255 with counter 1 gives
        // "000000ff0000000000000001". Order, withdrawal and penny-drop references take
        // substring(8), the counter part.
        idCounter++;
        return String.format("%08x%016x", clock.instant().getEpochSecond(), idCounter);
    }

    String nowIso() {
        // Timestamps are always in UTC, with milliseconds.
        return ISO_MILLIS.format(clock.instant());
    }

    LocalDate today() {
        // Dates and times use the clock's own zone. Market sessions and the withdrawal window
        // therefore follow that zone, while nowIso is UTC.
        return LocalDate.now(clock);
    }

    LocalTime timeNow() {
        return LocalTime.now(clock);
    }

    static String amountText(double amount) {
        // For example, 100.0 gives "100" and 12.5 gives "12.5".
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    static Number num(double amount) {
        // Whole amounts become a Long, so JSON shows 100 instead of 100.0; fractional amounts stay
        // Double.
        return amount == Math.rint(amount) ? (Number) (long) amount : (Number) amount;
    }

    private Res route(Req req) {
        String p = req.path;
        // The order of these checks matters. Socket.IO and any /api/ path outside /api/v1/ go to
        // the chat before the main API is considered.
        if (p.startsWith("/socket.io")) return chat.socket(req);
        if (p.startsWith("/api/") && !p.startsWith("/api/v1/")) return chat.rest(req);
        // "/api/v1/pg/pay/" is 15 characters, so the rest is the order id; paymentPage decodes it.
        if (p.startsWith("/api/v1/pg/pay/") && req.method.equals("GET")) return paymentPage(p.substring(15));
        if (p.equals("/" + APK_PATH) && req.method.equals("GET")) return apkFile();
        if (!p.startsWith("/api/v1/")) {
            // Any other single-segment GET is treated as an IFSC lookup. Deeper paths, and other
            // methods, get 404. The bare "/" gives an empty code, which ifsc answers with 404.
            String code = decode(p.substring(1));
            if (req.method.equals("GET") && !code.contains("/")) return ifsc(code);
            throw new ApiError(404, "Not Found");
        }
        // Main API requests are handled one at a time under the server lock. tick runs first, so
        // results and order timeouts due by now are applied before the handler sees the state.
        synchronized (this) {
            tick();
            // substring(7) strips "/api/v1" and keeps the leading slash that the case labels
            // expect.
            return routeApi(req, p.substring(7));
        }
    }

    private Res routeApi(Req req, String p) {
        // Only the penny-drop route checks the method. A non-POST there breaks out of the switch
        // and ends in the 404 below; every other route accepts any method.
        boolean post = req.method.equals("POST");
        switch (p) {
            case "/otp/send": return sendOtp(req.json(), "login", false);
            case "/otp/resend": return sendOtp(req.json(), "login", true);
            case "/otp/verify": return verifyOtp(req.json());
            case "/device/check-registration": return checkDevice(req.json());
            case "/mpin/forgot/send-otp": return sendOtp(req.json(), "forgot", false);
            case "/mpin/forgot/resend-otp": return sendOtp(req.json(), "forgot", true);
            case "/mpin/forgot/verify-otp": return verifyOtp(req.json());
            case "/user/register": return register(req);
            // Arguments are evaluated left to right, so user(req) raises its 401 before a bad body
            // could raise a 400.
            case "/mpin/set": return setMpin(user(req), req.json(), false, "MPIN set successfully");
            case "/mpin/reset": return setMpin(user(req), req.json(), false, "MPIN reset successfully");
            case "/mpin/change": return setMpin(user(req), req.json(), true, "MPIN changed successfully");
            case "/auth/mpin-login": return mpinLogin(req);
            case "/auth/logout": return logout(req);
            case "/app/get-providers": return ok("Providers", marketsJson(req.q("providerType")));
            case "/app/get-game-date-day-session": return gameSession(req.json());
            case "/app/bids": return placeBids(user(req), req.json());
            case "/app/get-bid-history": return bidHistory(user(req), req);
            case "/app/get-deposit-history": return page(req, ordersOf(user(req)), "Deposit history");
            case "/app/get-passbook-history": return passbookHistory(user(req), req);
            case "/app/get-result-history": return resultHistory(req);
            case "/app/get-withdraw-history": return page(req, listOf(withdrawals, user(req)), "Withdraw history");
            case "/user/get-balance": return ok("Balance", obj("balance", num(user(req).balance)));
            case "/user/get-permissions": return permissions(user(req));
            case "/app/get-min-max-fund": return minMax();
            case "/app/get-withdraw-terms": return withdrawTerms();
            case "/user/withdraw-fund": return withdraw(user(req), req.json());
            case "/user/get-bank-list": return bankList(user(req));
            case "/user/add-bank-account": return addBank(req, user(req), req.json());
            // user(req) is called only for its 401 check.
            case "/user/get-add-bank-model": user(req); return ok("Add bank model", obj("enabled", addBankMode));
            case "/user/get-bank-lock-bonus-status": return bankLockStatus(user(req));
            case "/user/penny-drop": if (post) return pennyDrop(user(req)); break;
            case "/user/get-penny-drop-status": return pennyDropStatus(user(req), req.q("requestId"));
            case "/app/get-contact-data": return contactData();
            case "/app/get-wallet-contact-data": return walletContact();
            case "/app/get-how-to-play": return ok("How to play", obj("title", "How to play",
                    "description", "Choose a market and a game, enter your digits and amount, and submit before the bid time closes. Winnings are added to your wallet when the result is declared.",
                    "videoUrl", "https://www.youtube.com/watch?v=aqz-KE-bpKQ"));
            case "/app/get-terms-condition": return ok("Terms", obj("_id", "terms", "terms",
                    "Bids are final once placed. Winnings are paid at the published rates. Withdrawals go to your default bank account between "
                            + WITHDRAW_START.format(CLOCK_TIME) + " and " + WITHDRAW_END.format(CLOCK_TIME) + "."));
            case "/user/get-notifications": return page(req, listOf(notifications, user(req)), "Notifications");
            case "/user/post-idea": return postIdea(user(req), req.json());
            case "/user/update-firebase-token": return updateFirebaseToken(user(req), req.json());
            case "/app/get-app-version": return appVersionResponse(req);
            case "/app/check-location-by-pincode": return pinLocation(required(req.json(), "pinCode"));
            // The Host header is used so that the payment link points back at whatever host and
            // port the client used.
            case "/pg/add-fund": return addFund(user(req), req.json(), "http://" + req.header("Host"));
            default: break;
        }
        Matcher m;
        // The path is already stripped of /api/v1. Each capture is one raw segment and is decoded
        // before use.
        if ((m = Pattern.compile("/app/get-game-rates/([^/]+)").matcher(p)).matches()) return ok("Game rates", ratesOf(decode(m.group(1))));
        if ((m = Pattern.compile("/app/get-home-data/([^/]+)").matcher(p)).matches()) { user(req); return ok("Home data", marketsJson(decode(m.group(1)))); }
        // Group 1 (pana or jodi) is never read, so both charts return the same data. A market name
        // of "all" selects the all-markets chart.
        if ((m = Pattern.compile("/app/get-(pana|jodi)-chart/([^/]+)/([^/]+)").matcher(p)).matches()) {
            String marketName = decode(m.group(2));
            return marketName.equals("all") ? allChart(decode(m.group(3)), req) : marketChart(marketName, decode(m.group(3)), req);
        }
        if ((m = Pattern.compile("/user/set-default-bank/([^/]+)").matcher(p)).matches()) return setDefaultBank(user(req), decode(m.group(1)));
        if ((m = Pattern.compile("/pg/check-payment-status/([^/]+)").matcher(p)).matches()) return paymentStatus(user(req), decode(m.group(1)));
        // The error names the full path the client used.
        throw new ApiError(404, "No route for " + req.method + " /api/v1" + p);
    }

    // ---------------------------------------------------------------- users, OTP, MPIN

    UserRec user(Req req) {
        // The header must start with "Bearer ". The token must map to a user id, and the user must
        // exist and not be blocked. All failures answer 401.
        String header = req.header("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        String userId = token == null ? null : authTokens.get(token);
        UserRec user = userId == null ? null : usersById.get(userId);
        if (user == null) throw new ApiError(401, "Session expired, please log in again");
        if (user.blocked) throw new ApiError(401, "Your account is blocked");
        return user;
    }

    String bearer(Req req) {
        // Same parsing as user(req), with no lookup. It gives null when the header is missing or
        // has another scheme.
        String header = req.header("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    UserRec userByPhone(String phone) {
        // Scans users in insertion order and returns the first whose phone matches.
        return usersById.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    JsonObject userJson(UserRec u) {
        // obj drops null fields, so a user without a location or firebase token simply has no such
        // key. The permissions list here is fixed, unlike the permissions route, which clears it
        // for blocked users.
        return obj("_id", u.id, "uniqueUserId", u.uniqueUserId, "firstName", u.firstName, "lastName", u.lastName,
                "phone", u.phone, "location", u.location, "pinCode", u.pinCode, "role", "user",
                "isRegistered", 1, "accountBalance", num(u.balance), "isBlocked", u.blocked, "isActive", !u.blocked,
                "isBanned", false, "isVerified", true, "otpVerified", true, "mPinAttemptCount", u.mpinAttempts,
                "deviceId", u.deviceId, "deviceName", u.deviceName, "firebaseToken", u.firebaseToken,
                "permissions", Arrays.asList("allow_deposit", "allow_withdraw", "allow_place_bids"),
                "createdAt", u.createdAt, "registeredAt", u.createdAt, "lastLoginAt", u.lastLoginAt,
                "updatedAt", nowIso());
    }

    String issueToken(UserRec user) {
        // Adds a new token for each login without revoking the user's older tokens. Those stay
        // valid until logout, or until mpinLogin removes the one presented.
        String token = randomToken();
        authTokens.put(token, user.id);
        user.lastLoginAt = nowIso();
        return token;
    }

    String randomToken() {
        // 24 random bytes become 48 hex characters. %02x formats a negative byte as its unsigned
        // value, so -1 gives "ff".
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String phoneOf(JsonObject body) {
        // Spaces, dashes and a +91 prefix are removed before the check. For example, "+91
        // 90000-00000" becomes "9000000000". Ten digits starting with 6 to 9 are required.
        String phone = required(body, "phone").replaceAll("[\\s-]", "");
        if (phone.startsWith("+91")) phone = phone.substring(3);
        if (!phone.matches("[6-9][0-9]{9}")) throw new ApiError(400, "Enter a valid 10-digit mobile number");
        return phone;
    }

    private Res checkDevice(JsonObject body) {
        // Only looks the device up; no OTP is ever sent here. substring(6) of a stored 10-digit
        // phone gives its last four digits.
        String deviceId = required(body, "deviceId");
        UserRec owner = usersById.values().stream().filter(u -> deviceId.equals(u.deviceId)).findFirst().orElse(null);
        String message = owner != null ? "This device is linked to the mobile number ending " + owner.phone.substring(6)
                + ", confirm it to continue" : "Device is not registered";
        return ok(message, obj("isOldUser", owner != null, "otpSent", false, "needUserConfirmation", owner != null,
                "deviceLockedToAnotherNumber", owner != null, "message", message));
    }

    private Res sendOtp(JsonObject body, String purpose, boolean resend) {
        // Device rules apply only to a first login send that names a device. A resend, or the
        // forgot flow, skips them. A blocked case answers 200 with otpSent false, not an error, so
        // the app can ask the user.
        String phone = phoneOf(body);
        String deviceId = str(body, "deviceId");
        boolean override = body.has("overrideExistingDevice") && body.get("overrideExistingDevice").getAsBoolean();
        UserRec user = userByPhone(phone);
        if (purpose.equals("forgot") && user == null) throw new ApiError(400, "No account is registered with this number");
        if (purpose.equals("login") && !resend && deviceId != null) {
            // This device bound to another number is locked to it; the number's own account bound to
            // another device moves here only when the user agrees (overrideExistingDevice).
            UserRec owner = usersById.values().stream()
                    .filter(u -> deviceId.equals(u.deviceId) && !u.phone.equals(phone)).findFirst().orElse(null);
            if (owner != null) {
                String message = "This device is linked to another mobile number ending " + owner.phone.substring(6);
                return ok(message, obj("isOldUser", user != null, "otpSent", false, "needUserConfirmation", false,
                        "deviceLockedToAnotherNumber", true, "message", message));
            }
            // With override, or when the account has no device yet, the OTP is sent. The account
            // only moves to this device when verifyOtp succeeds.
            if (!override && user != null && user.deviceId != null && !deviceId.equals(user.deviceId)) {
                String message = "This number is in use on another device" + (user.deviceName != null ? " (" + user.deviceName + ")" : "")
                        + ", continue on this one?";
                return ok(message, obj("isOldUser", true, "otpSent", false, "needUserConfirmation", true,
                        "deviceLockedToAnotherNumber", false, "message", message));
            }
        }
        OtpSession session = null;
        // A resend reuses the newest session of the same phone and purpose, keeping its token but
        // issuing a fresh code. Without one, it falls through to a new session, still skipping the
        // device checks.
        if (resend) {
            session = otpSessions.values().stream().filter(s -> s.phone.equals(phone) && s.purpose.equals(purpose))
                    .max(Comparator.comparing(s -> s.expiresAt)).orElse(null);
        }
        if (session == null) {
            session = new OtpSession();
            session.token = randomToken();
            session.phone = phone;
            session.purpose = purpose;
            otpSessions.put(session.token, session);
        }
        session.deviceId = deviceId;
        session.deviceName = str(body, "deviceName");
        // Zero-padded to four digits, so 7 becomes "0007".
        session.otp = String.format("%04d", random.nextInt(10000));
        // Every send or resend resets the attempt count and restarts the expiry.
        session.attempts = 0;
        session.expiresAt = clock.instant().plusSeconds(OTP_TTL_SECONDS);
        // The code is only printed to standard output; that is where a person reads it.
        System.out.println("[backend] OTP for " + phone + " (" + purpose + "): " + session.otp);
        return ok("OTP sent successfully", obj("expiresIn", String.valueOf(OTP_TTL_SECONDS), "isOldUser", user != null,
                "otpSent", true, "needUserConfirmation", false, "sessionToken", session.token,
                "deviceLockedToAnotherNumber", false, "message", "OTP sent to " + phone));
    }

    private Res verifyOtp(JsonObject body) {
        // otp is required before the session is looked up, so a missing otp reports "otp is
        // required" even for an unknown token.
        OtpSession session = otpSessions.get(required(body, "sessionToken"));
        String otp = required(body, "otp");
        if (session == null) throw new ApiError(400, "OTP session not found, request a new OTP");
        // isAfter means a code entered exactly at expiresAt still counts.
        if (clock.instant().isAfter(session.expiresAt)) {
            otpSessions.remove(session.token);
            throw new ApiError(400, "OTP expired, request a new OTP");
        }
        // For example, five wrong codes leave attempts at 5 and answer "Invalid OTP". The sixth
        // call makes it 6 and removes the session, even with the right code.
        if (++session.attempts > OTP_MAX_ATTEMPTS) {
            otpSessions.remove(session.token);
            throw new ApiError(400, "Too many wrong attempts, request a new OTP");
        }
        if (!session.otp.equals(otp)) throw new ApiError(400, "Invalid OTP");
        // A successful session is removed so its code cannot be used twice.
        otpSessions.remove(session.token);
        UserRec user = userByPhone(session.phone);
        if (session.purpose.equals("forgot")) {
            // sendOtp refused the forgot flow for unknown numbers, so a user exists here. The
            // token issued lets the app call the MPIN reset route.
            return ok("OTP verified", obj("verified", true, "authToken", issueToken(user)));
        }
        if (user == null) {
            // A number without an account gets a signup token that is not in authTokens, so
            // user(req) rejects it. Only register accepts it.
            String token = randomToken();
            signupTokens.put(token, session.phone);
            return ok("OTP verified", obj("isUserExist", false, "authToken", token));
        }
        // A login moves the account to the OTP's device only when that send named one.
        if (session.deviceId != null) {
            user.deviceId = session.deviceId;
            user.deviceName = session.deviceName;
        }
        return ok("OTP verified", obj("isUserExist", true, "user", userJson(user), "authToken", issueToken(user)));
    }

    private Res register(Req req) {
        JsonObject body = req.json();
        String phone = phoneOf(body);
        String token = bearer(req);
        // Proof of a verified phone is either the bearer token mapping to this phone or any
        // outstanding signup token for it, so the header is optional once the OTP is verified.
        boolean verified = token != null && phone.equals(signupTokens.get(token))
                || signupTokens.containsValue(phone);
        if (!verified) throw new ApiError(400, "Verify your mobile number with the OTP first");
        if (userByPhone(phone) != null) throw new ApiError(400, "This mobile number is already registered");
        String firstName = required(body, "firstName");
        String lastName = str(body, "lastName");
        String pinCode = required(body, "pinCode");
        if (!pinCode.matches("[1-9][0-9]{5}")) throw new ApiError(400, "Enter a valid 6-digit PIN code");
        UserRec user = new UserRec();
        user.id = newId();
        // Sequential from the current user count: the first user gets 100001.
        user.uniqueUserId = String.valueOf(100000 + usersById.size() + 1);
        user.firstName = firstName;
        user.lastName = lastName == null ? "" : lastName;
        user.phone = phone;
        user.pinCode = pinCode;
        user.location = str(body, "location");
        user.deviceId = str(body, "deviceId");
        user.createdAt = nowIso();
        usersById.put(user.id, user);
        // Every signup token for this phone is removed, so a second registration needs a new OTP.
        signupTokens.values().removeIf(phone::equals);
        String authToken = issueToken(user);
        notifyUser(user.id, "Welcome", "Welcome " + firstName + ", your account is ready.");
        return ok("Registered successfully", obj("user", userJson(user), "authToken", authToken, "refreshToken", randomToken()));
    }

    private Res setMpin(UserRec user, JsonObject body, boolean change, String done) {
        // Checks run in order: both fields present, the old MPIN (change only), four digits, a
        // match, then new different from old.
        String mpin = required(body, "mpin");
        String confirm = required(body, "confirmMpin");
        if (change && !required(body, "oldMpin").equals(user.mpin)) throw new ApiError(400, "Old MPIN is incorrect");
        if (!mpin.matches("[0-9]{4}")) throw new ApiError(400, "MPIN must be 4 digits");
        if (!mpin.equals(confirm)) throw new ApiError(400, "MPIN and confirm MPIN do not match");
        if (change && mpin.equals(user.mpin)) throw new ApiError(400, "New MPIN must differ from the old MPIN");
        user.mpin = mpin;
        // Clearing the attempt counter is what unlocks an account after mpinLogin's lockout.
        user.mpinAttempts = 0;
        return ok(done, obj("user", userJson(user)));
    }

    private Res mpinLogin(Req req) {
        JsonObject body = req.json();
        String token = bearer(req);
        // The account is found by the bearer token, or else by the device the account was last
        // bound to.
        UserRec user = token == null ? null : usersById.get(authTokens.get(token));
        String deviceId = str(body, "deviceId");
        if (user == null && deviceId != null) {
            user = usersById.values().stream().filter(u -> deviceId.equals(u.deviceId)).findFirst().orElse(null);
        }
        if (user == null) throw new ApiError(401, "Session expired, please log in with OTP");
        if (user.mpin == null) throw new ApiError(400, "Set your MPIN first");
        // After five wrong MPINs even the right one is refused until setMpin runs.
        if (user.mpinAttempts >= MPIN_MAX_ATTEMPTS) throw new ApiError(400, "Too many wrong attempts, reset your MPIN");
        if (!required(body, "mpin").equals(user.mpin)) {
            user.mpinAttempts++;
            // The counter is raised before the message, so the first miss reports "4 attempts
            // left" and the fifth "0 attempts left".
            throw new ApiError(400, "Invalid MPIN, " + (MPIN_MAX_ATTEMPTS - user.mpinAttempts) + " attempts left");
        }
        user.mpinAttempts = 0;
        if (deviceId != null) {
            user.deviceId = deviceId;
            user.deviceName = str(body, "deviceName");
        }
        // The presented token is replaced by a new one, so a successful login rotates the session.
        if (token != null) authTokens.remove(token);
        return ok("Login successful", obj("user", userJson(user), "authToken", issueToken(user), "refreshToken", randomToken()));
    }

    private Res logout(Req req) {
        // Validates the token (401 if unknown) before removing it, so logout needs a live session.
        user(req);
        authTokens.remove(bearer(req));
        return ok("Logged out", new JsonObject());
    }

    // ---------------------------------------------------------------- markets and results

    private void seed() {
        // Six main markets are created; "Day And Night" takes bids from 00:30 to 23:30. Only the
        // first two rows get a Sunday holiday.
        String[][] mains = {{"Morning Star", "09:30", "10:30"}, {"Sunrise Day", "11:00", "13:00"},
                {"Afternoon Gold", "13:30", "15:30"}, {"Evening Royal", "16:00", "18:00"},
                {"Night Crown", "20:30", "22:30"}, {"Day And Night", "00:30", "23:30"}};
        for (String[] m : mains) addMarket(m[0], "game", LocalTime.parse(m[1]), LocalTime.parse(m[2]));
        markets.get(0).offDay = DayOfWeek.SUNDAY;
        markets.get(1).offDay = DayOfWeek.SUNDAY;
        // Hours 9 to 22 give 14 Starline markets at the hour and 14 Jackpot markets at half past,
        // 34 markets in all. For example, hour 13 gives "Starline 01:00 PM" and "Jackpot 01:30
        // PM".
        for (int hour = 9; hour <= 22; hour++) {
            LocalTime t = LocalTime.of(hour, 0);
            addMarket("Starline " + t.format(CLOCK_TIME), "starline", t, t);
            addMarket("Jackpot " + t.plusMinutes(30).format(CLOCK_TIME), "jackpot", t.plusMinutes(30), t.plusMinutes(30));
        }
        // price is the multiplier settle pays on a win. A rate's type must equal the market's type
        // for placeBids to accept it.
        String[][] rates = {{"game", "Single Digit", "9.5"}, {"game", "Jodi Digit", "95"}, {"game", "Red Brackets", "95"},
                {"game", "Single Pana", "150"}, {"game", "Double Pana", "300"}, {"game", "Triple Pana", "1000"},
                {"game", "Half Sangam A", "1000"}, {"game", "Half Sangam B", "1000"}, {"game", "Full Sangam Digits", "10000"},
                {"starline", "Single Digit", "9.5"}, {"starline", "Single Pana", "150"}, {"starline", "Double Pana", "300"},
                {"starline", "Triple Pana", "1000"}, {"jackpot", "Jackpot", "95"}, {"jackpot", "Triple Pana", "1000"}};
        for (String[] r : rates) {
            gameRates.add(obj("_id", newId(), "type", r[0], "name", r[1], "price", Double.parseDouble(r[2]),
                    "isDayNightProvider", false, "createdAt", nowIso(), "updatedAt", nowIso()));
        }
        // Past results, so that charts and result history have days to show.
        for (int back = 21; back >= 1; back--) {
            // Results for each of the 21 previous days, skipping holidays. Starline markets get
            // only an open result. No bids exist yet and the days are not today, so addResult
            // neither settles nor notifies anything.
            LocalDate day = today().minusDays(back);
            for (Market market : markets) {
                if (day.getDayOfWeek() == market.offDay) continue;
                addResult(market, day, "open", randomPana());
                if (!market.type.equals("starline")) addResult(market, day, "close", randomPana());
            }
        }
    }

    private void addMarket(String name, String type, LocalTime open, LocalTime close) {
        // Each market gets an id from newId and is appended, so markets stays in seed order.
        Market market = new Market();
        market.id = newId();
        market.name = name;
        market.type = type;
        market.openBid = open;
        market.closeBid = close;
        markets.add(market);
    }

    Market marketById(String id) {
        // A linear scan; null for an unknown id.
        return markets.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null);
    }

    static LocalTime resultTime(LocalTime bidTime) {
        // Results fall due ten minutes after a bid cut-off; for example, an open bid time of 09:30
        // gives 09:40.
        return bidTime.plusMinutes(10);
    }

    /** Declares today's results whose time has come, with a random pana. */
    private void tick() {
        // There is no timer: results appear only when some /api/v1 request runs this. Jackpot
        // markets have equal open and close times, so both results fall due together.
        LocalDate day = today();
        LocalTime now = timeNow();
        for (Market market : markets) {
            if (day.getDayOfWeek() == market.offDay) continue;
            if (!now.isBefore(resultTime(market.openBid)) && result(market, day, "open") == null) {
                addResult(market, day, "open", randomPana());
            }
            // Starline markets never get a close result, here or in seed.
            if (!market.type.equals("starline") && !now.isBefore(resultTime(market.closeBid)) && result(market, day, "close") == null) {
                addResult(market, day, "close", randomPana());
            }
        }
        // toMinutes truncates, so an order 14 minutes 59 seconds old is still PENDING.
        orders.values().stream().filter(o -> o.status.equals("PENDING")
                        && Duration.between(o.created, clock.instant()).toMinutes() >= 15)
                .forEach(o -> {
                    o.status = "FAILURE";
                    o.reason = "Payment not received in time";
                });
    }

    String randomPana() {
        // Digits are sorted by key (0 counts as ten), which always gives rising keys, so isPana
        // accepts on the first pass. For example, draws 0, 3, 3 give keys 3, 3, 10, which is
        // "330".
        while (true) {
            int[] d = {random.nextInt(10), random.nextInt(10), random.nextInt(10)};
            int[] keys = Arrays.stream(d).map(x -> x == 0 ? 10 : x).sorted().toArray();
            String pana = Arrays.stream(keys).mapToObj(x -> String.valueOf(x % 10)).collect(Collectors.joining());
            if (isPana(pana)) return pana;
        }
    }

    /** A pana: three digits in rising order where 0 counts as ten. */
    static boolean isPana(String s) {
        // For example, "190" is a pana (keys 1, 9, 10), while "019" is not (10, 1, 9).
        if (s == null || !s.matches("[0-9]{3}")) return false;
        int a = key(s.charAt(0)), b = key(s.charAt(1)), c = key(s.charAt(2));
        return a <= b && b <= c;
    }

    static int key(char c) {
        return c == '0' ? 10 : c - '0';
    }

    static String digitOf(String pana) {
        // The last digit of the digit sum. For example, "190" sums to 10 and gives "0"; "330"
        // gives "6".
        return String.valueOf(pana.chars().map(c -> c - '0').sum() % 10);
    }

    Result result(Market market, LocalDate day, String session) {
        // A linear scan over all results; null when none matches.
        for (Result r : results) {
            if (r.marketId.equals(market.id) && r.date.equals(day) && r.session.equals(session)) return r;
        }
        return null;
    }

    private void addResult(Market market, LocalDate day, String session, String pana) {
        // Re-declaring a session replaces its result. settle touches only bids still "placed", so
        // bids already won or lost keep their outcome.
        Result old = result(market, day, session);
        if (old != null) results.remove(old);
        Result r = new Result();
        r.id = newId();
        r.marketId = market.id;
        r.date = day;
        r.session = session;
        r.pana = pana;
        r.digit = digitOf(pana);
        r.createdAt = nowIso();
        results.add(r);
        settle(market, day);
        // Only a result for today notifies users, and only those with a bid on this market that
        // day, in any session or status.
        if (day.equals(today())) {
            for (UserRec user : usersById.values()) {
                if (bids.stream().anyMatch(b -> b.userId.equals(user.id) && b.marketId.equals(market.id) && b.date.equals(day))) {
                    notifyUser(user.id, market.name + " result", market.name + " " + session + " result: " + pana + "-" + r.digit);
                }
            }
        }
    }

    JsonObject resultJson(Market market, Result r) {
        // The "result" field joins pana and digit, for example "123-6".
        return obj("_id", r.id, "providerId", market.id, "providerName", market.name, "session", r.session,
                "resultDate", r.date.format(DAY), "winDigit", r.digit, "winDigitFamily", r.pana, "type", market.type,
                "result", r.pana + "-" + r.digit, "createdBy", "admin", "createdAt", r.createdAt, "updatedAt", r.createdAt);
    }

    String resultText(Market market, LocalDate day) {
        // For example, a game market with open "123" and no close gives "123-6*-***"; with close
        // "468" as well it gives "123-68-468". A jackpot gives "68" or "**", and a starline
        // "123-6".
        Result open = result(market, day, "open"), close = result(market, day, "close");
        if (market.type.equals("jackpot")) return open == null || close == null ? "**" : open.digit + close.digit;
        if (market.type.equals("starline")) return open == null ? "***-*" : open.pana + "-" + open.digit;
        return (open == null ? "***" : open.pana) + "-" + (open == null ? "*" : open.digit)
                + (close == null ? "*" : close.digit) + "-" + (close == null ? "***" : close.pana);
    }

    JsonObject marketJson(Market market) {
        // Status is "Running for open" before the open cut-off, "Running for close" between the
        // cut-offs, and otherwise "Closed for today". Starline and jackpot times are equal, so
        // between is never true for them.
        LocalDate day = today();
        LocalTime now = timeNow();
        boolean closedDay = day.getDayOfWeek() == market.offDay;
        boolean openNow = !closedDay && now.isBefore(market.openBid);
        boolean between = !closedDay && !now.isBefore(market.openBid) && now.isBefore(market.closeBid);
        boolean over = closedDay || !now.isBefore(market.closeBid);
        Result open = result(market, day, "open"), close = result(market, day, "close");
        JsonArray resultData = new JsonArray();
        for (Result r : new Result[]{open, close}) {
            if (r != null) resultData.add(obj("session", r.session, "resultDate", r.date.format(DAY), "winDigit", r.digit, "winDigitFamily", r.pana));
        }
        return obj("_id", market.id, "name", market.name, "type", market.type, "marketFor", market.type,
                "isActive", true, "status", between ? "Running for close" : openNow ? "Running for open" : "Closed for today", "isDayNightMarket", false,
                "minBidAmount", market.minBid, "maxBidAmount", market.maxBid,
                "setting", obj("OBT", market.openBid.format(CLOCK_TIME), "CBT", market.closeBid.format(CLOCK_TIME),
                        "OBRT", resultTime(market.openBid).format(CLOCK_TIME), "CBRT", resultTime(market.closeBid).format(CLOCK_TIME)),
                "result", resultText(market, day), "resultData", resultData,
                "isMarketOpen", openNow || between, "isMarketBetweenOpenAndClose", between,
                "isMarketTimeOver", over, "isMarketClose", over, "isMarketOpenForYesterday", false,
                "isOpenResultDeclared", open != null, "isCloseResultDeclared", close != null,
                "openResult", open == null ? null : resultJson(market, open),
                "closeResult", close == null ? null : resultJson(market, close),
                "colorOpen", openNow || between ? "#2E7D32" : "#C62828", "colorClose", over ? "#C62828" : "#2E7D32",
                "scamNotifyUserCount", 0, "createdBy", "admin", "createdAt", nowIso(), "updatedAt", nowIso());
    }

    JsonArray marketsJson(String type) {
        // A null or empty type lists every market.
        JsonArray list = new JsonArray();
        for (Market m : markets) if (type == null || type.isEmpty() || m.type.equals(type)) list.add(marketJson(m));
        return list;
    }

    JsonArray ratesOf(String type) {
        // Only exact type matches are returned; an unknown type gives an empty array.
        JsonArray list = new JsonArray();
        for (JsonObject r : gameRates) if (str(r, "type").equals(type)) list.add(r);
        return list;
    }

    private Res gameSession(JsonObject body) {
        // A past date or a holiday gives no session. A future date opens both. Today opens each
        // session until its cut-off. The close session exists only for "game" markets.
        Market market = marketById(required(body, "providerId"));
        if (market == null) throw new ApiError(404, "Market not found");
        LocalDate date = parseDate(required(body, "gameDate"));
        LocalTime now = timeNow();
        boolean future = date.isAfter(today()), past = date.isBefore(today());
        boolean closedDay = date.getDayOfWeek() == market.offDay;
        boolean open = !closedDay && !past && (future || now.isBefore(market.openBid));
        boolean close = !closedDay && !past && market.type.equals("game") && (future || now.isBefore(market.closeBid));
        return ok("Game session", obj("openSession", open, "closeSession", close, "isMarketTimeOpen", open || close));
    }

    static LocalDate parseDate(String text) {
        // Patterns are tried in order, and the first that parses wins. Text longer than ten
        // characters with '-' at index 4 is cut to its first ten, so a yyyy-MM-ddTHH:mm timestamp
        // keeps only its date.
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "dd MMM yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(text.length() > 10 && text.charAt(4) == '-' ? text.substring(0, 10) : text,
                        DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        throw new ApiError(400, "Invalid date " + text);
    }

    // ---------------------------------------------------------------- bids

    private Res placeBids(UserRec user, JsonObject body) {
        // The whole batch is validated before anything is stored. Any bad bid, or a total above
        // the balance, rejects every bid in it and debits nothing.
        if (!body.has("bidData") || !body.get("bidData").isJsonArray() || body.getAsJsonArray("bidData").isEmpty()) {
            throw new ApiError(400, "No bids to place");
        }
        List<Bid> placed = new ArrayList<>();
        double total = 0;
        for (JsonElement element : body.getAsJsonArray("bidData")) {
            JsonObject b = element.getAsJsonObject();
            Market market = marketById(required(b, "providerId"));
            if (market == null) throw new ApiError(400, "Market not found");
            // The bid's gameRateId must match a rate's _id, and that rate's type must match the
            // market's.
            JsonObject rate = gameRates.stream().filter(r -> str(r, "_id").equals(str(b, "gameRateId"))).findFirst()
                    .orElseThrow(() -> new ApiError(400, "Unknown game"));
            if (!str(rate, "type").equals(market.type)) throw new ApiError(400, "Game not offered in " + market.name);
            // The session defaults to "open" and is lower-cased. Any value other than "close" uses
            // the open cut-off below.
            String session = str(b, "gameSession") == null ? "open" : str(b, "gameSession").toLowerCase(Locale.ROOT);
            LocalDate date = str(b, "bidDate") == null ? today() : parseDate(str(b, "bidDate"));
            double amount = b.get("amount").getAsDouble();
            if (amount < market.minBid || amount > market.maxBid) {
                throw new ApiError(400, "Bid amount must be between " + market.minBid + " and " + market.maxBid);
            }
            String game = str(rate, "name");
            String digit = required(b, "bidDigit");
            checkDigit(game, digit);
            if (date.isBefore(today())) throw new ApiError(400, "Bid date has passed");
            if (date.equals(today())) {
                LocalTime limit = session.equals("close") ? market.closeBid : market.openBid;
                // Today's bidding closes at the cut-off itself, or as soon as that session's
                // result exists. Future dates get no time check.
                if (!timeNow().isBefore(limit) || result(market, date, session) != null) {
                    throw new ApiError(400, market.name + " " + session + " bidding is closed");
                }
            }
            Bid bid = new Bid();
            bid.userId = user.id;
            bid.marketId = market.id;
            bid.session = session;
            bid.gameName = game;
            bid.digit = digit;
            bid.date = date;
            bid.amount = amount;
            bid.price = rate.get("price").getAsDouble();
            bid.json = obj("_id", newId(), "bidStatus", "placed", "amount", num(amount), "winAmount", 0,
                    "bidDigit", digit, "gameRateId", str(rate, "_id"), "gameName", game, "gamePrice", rate.get("price"),
                    "userId", user.id, "providerId", market.id, "providerName", market.name, "providerType", market.type,
                    "gameSession", session, "bidDate", date.format(DAY),
                    "description", game + " " + digit + " in " + market.name, "createdAt", nowIso(), "updatedAt", nowIso());
            placed.add(bid);
            total += amount;
        }
        // For example, with a balance of 100, bids of 60 and 50 (110 in total) are all refused.
        if (total > user.balance) throw new ApiError(400, "Insufficient balance: you have " + amountText(user.balance) + ", the bids need " + amountText(total));
        JsonArray res = new JsonArray();
        for (Bid bid : placed) {
            bids.add(bid);
            Market market = marketById(bid.marketId);
            // Each bid gets its own passbook debit. The reply uses a copy whose providerId is the
            // plain market id, while the passbook keeps the object form.
            JsonObject wallet = debit(user, bid.amount, "bid", str(bid.json, "description"), str(bid.json, "_id"), market);
            res.add(obj("bidObj", bid.json, "walletHistoryRes", wallet,
                    "providerSetting", obj("_id", market.id, "providerId", market.id, "type", market.type, "isActive", true,
                            "day", bid.date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                            "OBT", market.openBid.format(CLOCK_TIME), "CBT", market.closeBid.format(CLOCK_TIME),
                            "OBRT", resultTime(market.openBid).format(CLOCK_TIME), "CBRT", resultTime(market.closeBid).format(CLOCK_TIME))));
        }
        return ok("Bids placed successfully", obj("bidsPromisesRes", res));
    }

    static void checkDigit(String game, String digit) {
        // Digits are checked by game-name prefix. "123" is a Single Pana, "112" a Double Pana and
        // "777" a Triple Pana. Any other game, such as the sangams, needs two digit groups split
        // by non-digits, for example "123-8".
        boolean valid;
        if (game.startsWith("Single Digit")) valid = digit.matches("[0-9]");
        else if (game.startsWith("Jodi") || game.equals("Red Brackets") || game.equals("Jackpot")) valid = digit.matches("[0-9]{2}");
        else if (game.startsWith("Single Pana")) valid = isPana(digit) && digit.chars().distinct().count() == 3;
        else if (game.startsWith("Double Pana")) valid = isPana(digit) && digit.chars().distinct().count() == 2;
        else if (game.startsWith("Triple Pana")) valid = isPana(digit) && digit.chars().distinct().count() == 1;
        else valid = digit.matches("[0-9]+\\D+[0-9]+");
        if (!valid) throw new ApiError(400, "Invalid digits " + digit + " for " + game);
    }

    /** Decides the placed bids of a market day whose results are in. */
    private void settle(Market market, LocalDate day) {
        // Called after every addResult. Each placed bid of this market and day is decided when its
        // results exist; the rest stay placed for a later call.
        Result open = result(market, day, "open"), close = result(market, day, "close");
        for (Bid bid : bids) {
            if (!bid.marketId.equals(market.id) || !bid.date.equals(day) || !"placed".equals(str(bid.json, "bidStatus"))) continue;
            Boolean win = decide(market, bid, open, close);
            if (win == null) continue;
            bid.json.addProperty("bidStatus", win ? "win" : "loss");
            bid.json.addProperty("updatedAt", nowIso());
            if (win) {
                // Prize is amount times price, rounded to two decimals. For example, 10 at 9.5
                // pays 95, and 15 at 9.5 pays 142.5.
                double prize = Math.round(bid.amount * bid.price * 100) / 100.0;
                bid.json.add("winAmount", GSON.toJsonTree(num(prize)));
                UserRec user = usersById.get(bid.userId);
                credit(user, prize, "win", "Won " + bid.gameName + " " + bid.digit + " in " + market.name, str(bid.json, "_id"), market);
                notifyUser(user.id, "You won", "You won Rs " + amountText(prize) + " on " + bid.gameName + " " + bid.digit + " in " + market.name);
            }
        }
    }

    /** True/false once the results needed are declared, else null. */
    static Boolean decide(Market market, Bid bid, Result open, Result close) {
        // In jackpot markets, pana games compare with the open pana alone, and other games need
        // both digits.
        String g = bid.gameName;
        if (market.type.equals("jackpot")) {
            if (g.contains("Pana")) return open == null ? null : bid.digit.equals(open.pana);
            return open == null || close == null ? null : bid.digit.equals(open.digit + close.digit);
        }
        // Single Digit and pana games are decided by the bid's own session. For example, a
        // close-session bid waits for the close result.
        Result own = bid.session.equals("close") ? close : open;
        if (g.startsWith("Single Digit")) return own == null ? null : bid.digit.equals(own.digit);
        if (g.contains("Pana")) return own == null ? null : bid.digit.equals(own.pana);
        if (open == null || close == null) return null;
        // For example, open digit 6 and close digit 8 win a Jodi or Red Brackets bid on "68".
        if (g.startsWith("Jodi") || g.equals("Red Brackets")) return bid.digit.equals(open.digit + close.digit);
        // Splitting on non-digits turns "123-8" into [123, 8]. That wins Half Sangam with open
        // pana 123 and close digit 8, or the reverse pairing of open digit and close pana.
        List<String> parts = Arrays.asList(bid.digit.split("\\D+"));
        if (g.startsWith("Half Sangam")) {
            return parts.equals(Arrays.asList(open.pana, close.digit)) || parts.equals(Arrays.asList(open.digit, close.pana));
        }
        // Any other game (Full Sangam) must name both panas, open first.
        return parts.equals(Arrays.asList(open.pana, close.pana));
    }

    // ---------------------------------------------------------------- wallet and histories

    JsonObject walletEntry(UserRec user, double amount, String type, String forWhat, String description, String bidId, Market market, double before) {
        // Callers change the balance first, so afterAmount is the new balance and before is passed
        // in. Market details and bidDate (today, not the bid's date) appear only when a market is
        // given.
        JsonObject entry = obj("_id", newId(), "userId", user.id, "amount", num(amount), "transactionType", type,
                "transactionFor", forWhat, "transactionStatus", "success", "description", description,
                "beforeAmount", num(before), "afterAmount", num(user.balance), "bidId", bidId,
                "providerId", market == null ? null : obj("_id", market.id, "type", market.type, "name", market.name),
                "bidDate", market == null ? null : today().format(DAY), "createdBy", "system",
                "createdAt", nowIso(), "updatedAt", nowIso());
        passbook.add(entry);
        return entry;
    }

    JsonObject debit(UserRec user, double amount, String forWhat, String description, String bidId, Market market) {
        double before = user.balance;
        // Rounded to two decimals. The callers check the balance before calling.
        user.balance = Math.round((user.balance - amount) * 100) / 100.0;
        JsonObject entry = walletEntry(user, amount, "debit", forWhat, description, bidId, market, before);
        // Changing the copy leaves the passbook entry's nested providerId object intact.
        JsonObject flat = entry.deepCopy();
        if (market != null) flat.addProperty("providerId", market.id);
        return flat;
    }

    void credit(UserRec user, double amount, String forWhat, String description, String bidId, Market market) {
        double before = user.balance;
        // Rounded the same way as debit, and recorded with transactionType "credit".
        user.balance = Math.round((user.balance + amount) * 100) / 100.0;
        walletEntry(user, amount, "credit", forWhat, description, bidId, market, before);
    }

    void notifyUser(String userId, String title, String message) {
        // Every notification starts unread. The notifications route serves them newest first
        // through listOf.
        notifications.add(obj("_id", newId(), "userId", userId, "title", title, "message", message, "isRead", false,
                "type", "text", "notificationUserType", "user", "createdAt", nowIso(), "updatedAt", nowIso()));
    }

    static List<JsonObject> listOf(List<JsonObject> all, UserRec user) {
        // Walking backwards gives newest first, since every list here is appended to in time
        // order.
        List<JsonObject> mine = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) if (user.id.equals(str(all.get(i), "userId"))) mine.add(all.get(i));
        return mine;
    }

    /** The page of a newest-first list in the paginate shape (docs, totalDocs, page, ...). */
    static JsonObject pageOf(List<? extends JsonElement> list, int page, int limit) {
        // A page below 1 becomes 1, and a limit of 0 or less becomes 10. For example, 25 items
        // with limit 10 give 3 pages; page 3 holds items 20 to 24 and leaves out nextPage, because
        // obj drops nulls. A page past the end has empty docs.
        page = Math.max(page, 1);
        limit = limit <= 0 ? 10 : limit;
        int totalPages = Math.max(1, (list.size() + limit - 1) / limit);
        JsonArray docs = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) docs.add(list.get(i));
        return obj("docs", docs, "totalDocs", list.size(), "limit", limit, "page", page, "totalPages", totalPages,
                "offset", (page - 1) * limit, "pagingCounter", (page - 1) * limit + 1,
                "hasPrevPage", page > 1, "hasNextPage", page < totalPages,
                "prevPage", page > 1 ? page - 1 : null, "nextPage", page < totalPages ? page + 1 : null);
    }

    static Res page(Req req, List<? extends JsonElement> list, String message) {
        // Missing or unparsable page and limit fall back to 1 and 10.
        return ok(message, pageOf(list, req.qInt("page", 1), req.qInt("limit", 10)));
    }

    private Res bidHistory(UserRec user, Req req) {
        // bidStatus and providerId accept repeated parameters and comma lists, for example
        // bidStatus=win,loss. The session matches ignoring case, and an absent or empty filter
        // keeps everything.
        String type = req.q("providerType"), session = req.q("gameSession");
        List<String> statuses = new ArrayList<>();
        for (String s : req.query.getOrDefault("bidStatus", List.of())) for (String part : s.split(",")) if (!part.isBlank()) statuses.add(part.trim());
        List<String> providerIds = new ArrayList<>();
        for (String s : req.query.getOrDefault("providerId", List.of())) for (String part : s.split(",")) if (!part.isBlank()) providerIds.add(part.trim());
        Predicate<JsonObject> keep = b -> (type == null || type.isEmpty() || type.equals(str(b, "providerType")))
                && (session == null || session.isEmpty() || session.equalsIgnoreCase(str(b, "gameSession")))
                && (statuses.isEmpty() || statuses.contains(str(b, "bidStatus")))
                && (providerIds.isEmpty() || providerIds.contains(str(b, "providerId")));
        List<JsonObject> mine = new ArrayList<>();
        for (int i = bids.size() - 1; i >= 0; i--) {
            Bid bid = bids.get(i);
            if (bid.userId.equals(user.id) && keep.test(bid.json)) mine.add(bid.json);
        }
        return page(req, mine, "Bid history");
    }

    /** description picks a kind of entry (bid, win, deposit, withdraw, bonus); any other text filters nothing. */
    private Res passbookHistory(UserRec user, Req req) {
        // "refund" is also accepted as a kind.
        String kind = req.q("description") == null ? "" : req.q("description").trim().toLowerCase(Locale.ROOT);
        boolean known = Arrays.asList("bid", "win", "deposit", "withdraw", "bonus", "refund").contains(kind);
        List<JsonObject> mine = listOf(passbook, user);
        if (known) mine.removeIf(e -> !kind.equals(str(e, "transactionFor")));
        return page(req, mine, "Passbook");
    }

    private List<JsonObject> ordersOf(UserRec user) {
        // Walks the orders in insertion order, backwards, so the newest come first.
        List<JsonObject> list = new ArrayList<>();
        List<Order> all = new ArrayList<>(orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Order o = all.get(i);
            if (o.userId.equals(user.id)) list.add(orderJson(o));
        }
        return list;
    }

    JsonObject orderJson(Order o) {
        // utr is absent until markPaid sets it, because obj drops nulls.
        return obj("_id", o.orderId, "orderId", o.orderId, "transactionStatus", o.status, "amount", num(o.amount),
                "paymentMode", "UPI", "paymentGateway", "UPI gateway", "utr", o.utr, "createdAt", o.createdAt);
    }

    /** Results newest first, paged, grouped by result date (docs: date -> results). */
    private Res resultHistory(Req req) {
        // The type defaults to "game". Results are sorted by date, newest first, then by the
        // market's open bid time, then open before close (false sorts first).
        String type = req.q("providerType") == null || req.q("providerType").isEmpty() ? "game" : req.q("providerType");
        LocalDate day = req.q("resultDate") == null || req.q("resultDate").isEmpty() ? null : parseDate(req.q("resultDate"));
        List<Result> list = results.stream()
                .filter(r -> marketById(r.marketId).type.equals(type) && (day == null || r.date.equals(day)))
                .sorted(Comparator.comparing((Result r) -> r.date).reversed()
                        .thenComparing(r -> marketById(r.marketId).openBid).thenComparing(r -> r.session.equals("close")))
                .collect(Collectors.toList());
        int page = Math.max(1, req.qInt("page", 1)), limit = req.qInt("limit", 10) <= 0 ? 10 : req.qInt("limit", 10);
        JsonObject docs = new JsonObject();
        // Paging counts individual results, and only the page's slice is grouped under its date
        // keys.
        for (Result r : list.subList(Math.min(list.size(), (page - 1) * limit), Math.min(list.size(), page * limit))) {
            String key = r.date.format(DAY);
            if (!docs.has(key)) docs.add(key, new JsonArray());
            docs.getAsJsonArray(key).add(resultJson(marketById(r.marketId), r));
        }
        // A list of nulls the same length as the results gives pageOf the right totals; its docs
        // are then replaced by the grouped object.
        JsonObject paging = pageOf(new ArrayList<>(list.stream().map(r -> (JsonElement) JsonNull.INSTANCE).collect(Collectors.toList())), page, limit);
        paging.add("docs", docs);
        return ok("Result history", paging);
    }

    // ---------------------------------------------------------------- charts

    JsonObject dayCell(Market market, LocalDate day, boolean all) {
        // jodi is absent without an open result and ends in "*" while the close is missing. The
        // all-markets chart tags each cell with its market, and the single-market chart tags it
        // with its date.
        Result open = result(market, day, "open"), close = result(market, day, "close");
        boolean off = day.getDayOfWeek() == market.offDay;
        JsonObject cell = obj("is_market_off", off,
                "o_winning_digit", open == null ? null : open.digit, "o_winning_family", open == null ? null : open.pana,
                "c_winning_digit", close == null ? null : close.digit, "c_winning_family", close == null ? null : close.pana,
                "jodi", open == null ? null : open.digit + (close == null ? "*" : close.digit));
        if (all) {
            cell.addProperty("provider_id", market.id);
            cell.addProperty("provider_name", market.name);
        } else {
            cell.addProperty("game_date", day.format(DAY));
            cell.addProperty("game_day", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        }
        return cell;
    }

    /** A market-day with no result yet (neither open nor close, and not the market's holiday) is left out of the charts. */
    boolean undeclared(Market market, LocalDate day) {
        // Holidays count as declared, so they stay in the charts marked is_market_off.
        return day.getDayOfWeek() != market.offDay && result(market, day, "open") == null && result(market, day, "close") == null;
    }

    LocalDate firstResultDay() {
        // The earliest result date, or today when there are no results at all.
        return results.stream().map(r -> r.date).min(Comparator.naturalOrder()).orElse(today());
    }

    private Res marketChart(String marketName, String type, Req req) {
        // The market is matched by name ignoring case, preferring the requested type and otherwise
        // taking the first market with that name.
        Market market = markets.stream().filter(m -> m.name.equalsIgnoreCase(marketName) && m.type.equals(type)).findFirst()
                .orElse(markets.stream().filter(m -> m.name.equalsIgnoreCase(marketName)).findFirst().orElse(null));
        if (market == null) throw new ApiError(404, "Market not found");
        LocalDate monday = today().with(DayOfWeek.MONDAY);
        LocalDate first = firstResultDay().with(DayOfWeek.MONDAY);
        // Weeks run Monday to Sunday, from the first result's week up to this week. With seeded
        // results starting 21 days back, the two Mondays are exactly 3 weeks apart, which gives 4
        // weeks.
        int totalWeeks = (int) (Duration.between(first.atStartOfDay(), monday.atStartOfDay()).toDays() / 7) + 1;
        int page = Math.max(1, req.qInt("page", 1)), limit = req.qInt("limit", 10) <= 0 ? 10 : req.qInt("limit", 10);
        JsonArray weeks = new JsonArray();
        // Week 0 is the current week, and later indexes go further back. Future days and days
        // still without any result are left out.
        for (int w = (page - 1) * limit; w < Math.min(totalWeeks, page * limit); w++) {
            LocalDate start = monday.minusWeeks(w);
            JsonArray days = new JsonArray();
            for (int d = 0; d < 7; d++) {
                LocalDate day = start.plusDays(d);
                if (!day.isAfter(today()) && !undeclared(market, day)) days.add(dayCell(market, day, false));
            }
            // "dd-MM-yyyy - dd-MM-yyyy": the chart shortens each year after a dash and breaks the line at " - ".
            weeks.add(obj("weekRange", start.format(WEEK_DAY) + " - " + start.plusDays(6).format(WEEK_DAY), "days", days));
        }
        return ok("Chart", obj("providerName", market.name, "data", weeks, "pagination", obj("totalWeeks", totalWeeks,
                "totalPages", Math.max(1, (totalWeeks + limit - 1) / limit), "limit", limit, "currentPage", page)));
    }

    private Res allChart(String type, Req req) {
        List<Market> list = markets.stream().filter(m -> m.type.equals(type)).collect(Collectors.toList());
        // An inclusive count of days, so results starting 21 days back give 22 days.
        int totalDays = (int) Duration.between(firstResultDay().atStartOfDay(), today().atStartOfDay()).toDays() + 1;
        int page = Math.max(1, req.qInt("page", 1)), limit = req.qInt("limit", 10) <= 0 ? 10 : req.qInt("limit", 10);
        JsonArray days = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(totalDays, page * limit); i++) {
            // Day index 0 is today, and each step goes one day further back.
            LocalDate day = today().minusDays(i);
            JsonArray cells = new JsonArray();
            for (Market m : list) if (!undeclared(m, day)) cells.add(dayCell(m, day, true));
            days.add(obj("resultDate", day.format(DAY), "data", cells));
        }
        return ok("Chart", obj("data", days, "pagination", obj("totalDays", totalDays,
                "totalPages", Math.max(1, (totalDays + limit - 1) / limit), "limit", limit, "currentPage", page)));
    }

    // ---------------------------------------------------------------- user, wallet, bank

    private Res permissions(UserRec user) {
        List<String> allowed = new ArrayList<>(Arrays.asList("allow_deposit", "allow_withdraw", "allow_place_bids"));
        // user(req) already turns blocked users away with 401 before this route runs.
        if (user.blocked) allowed.clear();
        return ok("Permissions", obj("_id", user.id, "permissions", allowed));
    }

    private Res minMax() {
        // Limits come straight from the constants; addFundConfirmation is always false.
        JsonArray list = new JsonArray();
        list.add(obj("type", "deposit", "minAmount", MIN_DEPOSIT, "maxAmount", MAX_DEPOSIT, "addFundConfirmation", false));
        list.add(obj("type", "withdraw", "minAmount", MIN_WITHDRAW, "maxAmount", MAX_WITHDRAW, "addFundConfirmation", false));
        return ok("Limits", list);
    }

    private Res withdrawTerms() {
        // The day name is today's in the server clock's zone.
        String hours = WITHDRAW_START.format(CLOCK_TIME) + " to " + WITHDRAW_END.format(CLOCK_TIME);
        return ok("Withdraw terms", obj(
                "withdrawTimings", obj("_id", "withdraw-timings", "day", today().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                        "startTime", WITHDRAW_START.format(CLOCK_TIME), "endTime", WITHDRAW_END.format(CLOCK_TIME),
                        "isActive", true, "message", "Withdrawals are processed from " + hours),
                "withdrawPopupData", obj("_id", "withdraw-popup", "minimumWithdrawAmount", MIN_WITHDRAW,
                        "maximumWithdrawAmount", MAX_WITHDRAW, "minimumDepositAmount", MIN_DEPOSIT, "maximumDepositAmount", MAX_DEPOSIT,
                        "message", "Withdraw between Rs " + MIN_WITHDRAW + " and Rs " + MAX_WITHDRAW + ", " + hours)));
    }

    private Res withdraw(UserRec user, JsonObject body) {
        // A missing amount reads as 0 and fails the range check. Checks run in order: range,
        // hours, a default bank, then balance.
        double amount = body.get("amount") == null ? 0 : body.get("amount").getAsDouble();
        if (amount < MIN_WITHDRAW || amount > MAX_WITHDRAW) throw new ApiError(400, "Withdraw amount must be between " + MIN_WITHDRAW + " and " + MAX_WITHDRAW);
        LocalTime now = timeNow();
        if (now.isBefore(WITHDRAW_START) || !now.isBefore(WITHDRAW_END)) throw new ApiError(400, "Withdrawals are open from " + WITHDRAW_START.format(CLOCK_TIME) + " to " + WITHDRAW_END.format(CLOCK_TIME));
        JsonObject bank = user.banks.stream().filter(b -> b.get("isDefault").getAsBoolean()).findFirst()
                .orElseThrow(() -> new ApiError(400, "Add a bank account first"));
        if (amount > user.balance) throw new ApiError(400, "Insufficient balance");
        // Captured before debit, so the record shows the balance before and after.
        double before = user.balance;
        // The reference is "WD" plus the upper-cased counter part of a new id. A second newId
        // below gives the record its own _id.
        String orderId = "WD" + newId().substring(8).toUpperCase(Locale.ROOT);
        debit(user, amount, "withdraw", "Withdrawal request " + orderId, null, null);
        withdrawals.add(obj("_id", newId(), "orderId", orderId, "userId", user.id, "amount", num(amount),
                "transactionStatus", "pending", "transactionType", "debit", "transactionFor", "withdraw",
                "description", "Withdrawal to " + str(bank, "bankName"), "bank", bank,
                "beforeAmount", num(before), "afterAmount", num(user.balance), "paymentGateway", "bank transfer",
                "createdBy", user.id, "createdAt", nowIso(), "updatedAt", nowIso()));
        notifyUser(user.id, "Withdrawal requested", "Rs " + amountText(amount) + " will be sent to " + str(bank, "bankName"));
        return ok("Withdraw request submitted", obj("status", true, "message", "Withdraw request of Rs " + amountText(amount) + " submitted"));
    }

    private Res bankList(UserRec user) {
        return ok("Bank accounts", obj("_id", user.id, "bankAccounts", user.banks));
    }

    boolean bankLocked(UserRec user) {
        // Locked for seven days after the latest bank addition; null means no bank has ever been
        // added.
        return user.lastBankAddedAt != null && clock.instant().isBefore(user.lastBankAddedAt.plus(Duration.ofDays(BANK_LOCK_DAYS)));
    }

    private Res bankLockStatus(UserRec user) {
        int days = 0;
        if (bankLocked(user)) {
            // Remaining hours are rounded up to whole days, never below 1. For example, 30 hours
            // give 2 and 1 hour gives 1.
            days = (int) Math.max(1, (Duration.between(clock.instant(), user.lastBankAddedAt.plus(Duration.ofDays(BANK_LOCK_DAYS))).toHours() + 23) / 24);
        }
        return ok("Bank status", obj("bankLockStatus", bankLocked(user), "daysRemaining", days, "welcomeBonusAmount", WELCOME_BONUS,
                "welcomeBonusStatus", user.welcomeBonusGiven, "totalBankAccounts", user.banks.size()));
    }

    private Res addBank(Req req, UserRec user, JsonObject body) {
        // The IFSC is upper-cased, then must be four letters, a zero and six letters or digits.
        // Account numbers are 9 to 18 digits. The same account and IFSC cannot be added twice.
        String ifsc = required(body, "ifscCode").toUpperCase(Locale.ROOT);
        String account = required(body, "accountNumber");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) throw new ApiError(400, "Invalid IFSC code");
        if (!account.matches("[0-9]{9,18}")) throw new ApiError(400, "Account number must be 9 to 18 digits");
        if (bankLocked(user)) throw new ApiError(400, "Bank details are locked for " + BANK_LOCK_DAYS + " days after a change");
        if (user.banks.size() >= MAX_BANKS) throw new ApiError(400, "You can add up to " + MAX_BANKS + " bank accounts");
        if (user.banks.stream().anyMatch(b -> account.equals(str(b, "accountNumber")) && ifsc.equals(str(b, "ifscCode")))) {
            throw new ApiError(400, "This bank account is already added");
        }
        JsonObject bank = obj("_id", newId(), "bankName", required(body, "bankName"), "branchName", str(body, "branchName"),
                "accountNumber", account, "ifscCode", ifsc, "accountHolderName", required(body, "accountHolderName"),
                "isDefault", user.banks.isEmpty(), "isBlocked", false, "createdAt", nowIso());
        user.banks.add(bank);
        // Every addition restarts the seven-day lock.
        user.lastBankAddedAt = clock.instant();
        if (!user.welcomeBonusGiven) {
            user.welcomeBonusGiven = true;
            credit(user, WELCOME_BONUS, "bonus", "Welcome bonus for adding a bank account", null, null);
            notifyUser(user.id, "Welcome bonus", "Rs " + WELCOME_BONUS + " welcome bonus added to your wallet.");
        }
        // The presented bearer token is handed back unchanged as authToken.
        return ok("Bank account added", obj("user", userJson(user), "authToken", bearer(req), "refreshToken", randomToken()));
    }

    private Res setDefaultBank(UserRec user, String bankId) {
        JsonObject chosen = user.banks.stream().filter(b -> bankId.equals(str(b, "_id"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "Bank account not found"));
        // Exactly one account ends up as the default.
        for (JsonObject b : user.banks) b.addProperty("isDefault", b == chosen);
        return ok("Default bank updated", obj("bankId", bankId));
    }

    private Res pennyDrop(UserRec user) {
        // The reference stays PENDING until completePennyDrop runs; nothing else changes it.
        String reference = "PD" + newId().substring(8).toUpperCase(Locale.ROOT);
        pennyDrops.put(reference, new String[]{user.id, "PENDING", "Waiting for the Rs 1 payment"});
        String link = "upi://pay?pa=verify.collect@upi&pn=Account%20Verification&am=1.00&cu=INR&tr=" + reference;
        return ok("Penny drop started", obj("reference_id", reference, "upi_link", link, "status", true, "message", "Pay Rs 1 to verify your bank account"));
    }

    private Res pennyDropStatus(UserRec user, String reference) {
        String[] drop = reference == null ? null : pennyDrops.get(reference);
        // Another user's reference answers 404, the same as an unknown one.
        if (drop == null || !drop[0].equals(user.id)) throw new ApiError(404, "Verification request not found");
        return ok("Penny drop status", obj("status", drop[1], "message", drop[2]));
    }

    private Res contactData() {
        // Fixed content; the list order is the order the app receives.
        JsonArray list = new JsonArray();
        list.add(obj("_id", "contact-whatsapp", "contentType", "whatsapp", "content", "+911234567890"));
        list.add(obj("_id", "contact-phone", "contentType", "phone", "content", "+911234567890"));
        list.add(obj("_id", "contact-email", "contentType", "email", "content", "support@example.com"));
        list.add(obj("_id", "contact-share", "contentType", "share", "content", "https://live.example/download"));
        list.add(obj("_id", "contact-news", "contentType", "news", "content", "Results are declared 10 minutes after each market's bids close."));
        return ok("Contact data", list);
    }

    private Res walletContact() {
        // Fixed content, not read from any state.
        return ok("Wallet contact", obj("_id", "wallet-contact", "contentType", "walletContact", "contentObject",
                obj("whatsappNumber", "+911234567890", "whatsappEnabled", true, "contactEnabled", true, "contactNumber", "+911234567890")));
    }

    private Res postIdea(UserRec user, JsonObject body) {
        // The length is counted after trimming.
        String idea = required(body, "idea");
        if (idea.length() < 10) throw new ApiError(400, "Please describe your idea in at least 10 characters");
        JsonObject saved = obj("_id", newId(), "userId", user.id, "idea", idea, "status", "submitted", "createdAt", nowIso(), "updatedAt", nowIso());
        ideas.add(saved);
        return ok("Thank you for your idea", obj("userIdea", saved));
    }

    private Res updateFirebaseToken(UserRec user, JsonObject body) {
        // Stored as given and echoed back in the user record.
        user.firebaseToken = required(body, "firebaseToken");
        return ok("Token updated", obj("user", userJson(user)));
    }

    private Res appVersionResponse(Req req) {
        // The flags are sent as the strings "true" and "false". apkUrl is built from the Host
        // header, like the payment link.
        String base = "http://" + req.header("Host") + "/";
        return ok("App version", obj("version", obj("_id", "app-version", "contentType", "appVersion",
                "contentObject", obj("version", appVersion, "isForceUpdate", String.valueOf(forceUpdate),
                        "isUnderMaintenance", String.valueOf(underMaintenance), "apk", "app-release.apk",
                        "apkUrl", base + APK_PATH,
                        "footerText", underMaintenance ? "The app is under maintenance, please try again later" : "Version " + appVersion),
                "createdAt", nowIso(), "updatedAt", nowIso())));
    }

    /** Where the offered version's APK is served, below the base URL. */
    static final String APK_PATH = "apk/app-release.apk";

    /** The offered version's APK: the file -Dbackend.apk names, by default the resource APK the build makes. */
    private Res apkFile() {
        // The file is read whole on each request, with a path relative to the working directory.
        // Any read error answers 404.
        Res res = new Res();
        res.contentType = "application/vnd.android.package-archive";
        try {
            res.bytes = Files.readAllBytes(Path.of(System.getProperty("backend.apk", "target/app.ap_")));
        } catch (IOException e) {
            throw new ApiError(404, "APK not found: " + e.getMessage());
        }
        return res;
    }

    /**
     * Two-digit PIN prefixes; the first match wins, and an unlisted prefix makes pinLocation
     * answer 400.
     */
    static final String[][] PIN_STATES = {{"11", "Delhi"}, {"12", "Haryana"}, {"13", "Haryana"}, {"14", "Punjab"},
            {"15", "Punjab"}, {"16", "Chandigarh"}, {"17", "Himachal Pradesh"}, {"18", "Jammu and Kashmir"},
            {"20", "Uttar Pradesh"}, {"21", "Uttar Pradesh"}, {"22", "Uttar Pradesh"}, {"23", "Uttar Pradesh"},
            {"24", "Uttarakhand"}, {"25", "Uttar Pradesh"}, {"26", "Uttar Pradesh"}, {"27", "Uttar Pradesh"},
            {"28", "Uttar Pradesh"}, {"30", "Rajasthan"}, {"31", "Rajasthan"}, {"32", "Rajasthan"}, {"33", "Rajasthan"},
            {"34", "Rajasthan"}, {"36", "Gujarat"}, {"37", "Gujarat"}, {"38", "Gujarat"}, {"39", "Gujarat"},
            {"40", "Maharashtra"}, {"41", "Maharashtra"}, {"42", "Maharashtra"}, {"43", "Maharashtra"}, {"44", "Maharashtra"},
            {"45", "Madhya Pradesh"}, {"46", "Madhya Pradesh"}, {"47", "Madhya Pradesh"}, {"48", "Madhya Pradesh"},
            {"49", "Chhattisgarh"}, {"50", "Telangana"}, {"51", "Andhra Pradesh"}, {"52", "Andhra Pradesh"},
            {"53", "Andhra Pradesh"}, {"56", "Karnataka"}, {"57", "Karnataka"}, {"58", "Karnataka"}, {"59", "Karnataka"},
            {"60", "Tamil Nadu"}, {"61", "Tamil Nadu"}, {"62", "Tamil Nadu"}, {"63", "Tamil Nadu"}, {"64", "Tamil Nadu"},
            {"67", "Kerala"}, {"68", "Kerala"}, {"69", "Kerala"}, {"70", "West Bengal"}, {"71", "West Bengal"},
            {"72", "West Bengal"}, {"73", "West Bengal"}, {"74", "West Bengal"}, {"75", "Odisha"}, {"76", "Odisha"},
            {"77", "Odisha"}, {"78", "Assam"}, {"79", "North Eastern States"}, {"80", "Bihar"}, {"81", "Bihar"},
            {"82", "Jharkhand"}, {"83", "Jharkhand"}, {"84", "Bihar"}, {"85", "Bihar"}};
    /**
     * Three-digit PIN prefixes. A PIN without one falls back to a sorting-district name.
     */
    static final String[][] PIN_CITIES = {{"110", "New Delhi"}, {"400", "Mumbai"}, {"411", "Pune"}, {"560", "Bengaluru"},
            {"600", "Chennai"}, {"700", "Kolkata"}, {"500", "Hyderabad"}, {"380", "Ahmedabad"}, {"302", "Jaipur"},
            {"226", "Lucknow"}, {"800", "Patna"}, {"440", "Nagpur"}, {"452", "Indore"}, {"462", "Bhopal"}};

    private Res pinLocation(String pin) {
        if (!pin.matches("[1-9][0-9]{5}")) throw new ApiError(400, "Enter a valid 6-digit PIN code");
        // For example, "421005" gives state Maharashtra (prefix 42), no listed city, and location
        // "Sorting District 421 Post Office 005".
        String state = Arrays.stream(PIN_STATES).filter(s -> pin.startsWith(s[0])).map(s -> s[1]).findFirst()
                .orElseThrow(() -> new ApiError(400, "PIN code " + pin + " is not serviceable"));
        String city = Arrays.stream(PIN_CITIES).filter(s -> pin.startsWith(s[0])).map(s -> s[1]).findFirst()
                .orElse("Sorting District " + pin.substring(0, 3));
        String area = city + " Post Office " + pin.substring(3);
        return ok("Location found", obj("location", area, "city", city, "district", city, "state", state));
    }

    // ---------------------------------------------------------------- payment gateway

    private Res addFund(UserRec user, JsonObject body, String base) {
        // The order starts PENDING and has 15 minutes to be marked paid before tick fails it.
        double amount = body.get("amount") == null ? 0 : body.get("amount").getAsDouble();
        if (amount < MIN_DEPOSIT || amount > MAX_DEPOSIT) throw new ApiError(400, "Amount must be between " + MIN_DEPOSIT + " and " + MAX_DEPOSIT);
        Order order = new Order();
        order.orderId = "ORD" + newId().substring(8).toUpperCase(Locale.ROOT);
        order.userId = user.id;
        order.amount = amount;
        order.created = clock.instant();
        order.createdAt = nowIso();
        orders.put(order.orderId, order);
        // Locale.ROOT keeps '.' as the decimal point, so 150 is written as "150.00".
        String intent = "upi://pay?pa=gateway.collect@upi&pn=Wallet%20Top%20Up&am=" + String.format(Locale.ROOT, "%.2f", amount) + "&cu=INR&tr=" + order.orderId;
        return ok("Order created", obj("orderId", order.orderId, "mode", "intent", "intentUrl", intent,
                "paymentUrl", base + "/api/v1/pg/pay/" + order.orderId));
    }

    private Res paymentStatus(UserRec user, String orderId) {
        // Another user's order answers 404, the same as an unknown one.
        Order order = orders.get(orderId);
        if (order == null || !order.userId.equals(user.id)) throw new ApiError(404, "Order not found");
        return ok("Payment status", obj("orderId", order.orderId, "transactionStatus", order.status, "amount", num(order.amount),
                "utr", order.utr, "paymentMode", "UPI", "createdAt", order.createdAt, "reason", order.reason));
    }

    /**
     * Synchronized because route calls it outside its locked block. tick does not run for it, so a
     * timed-out order shows PENDING until some /api/v1 request runs tick.
     */
    private synchronized Res paymentPage(String orderId) {
        Order order = orders.get(decode(orderId));
        Res res = new Res();
        res.contentType = "text/html; charset=utf-8";
        res.code = order == null ? 404 : 200;
        res.body = order == null ? "<html><body>Order not found</body></html>"
                : "<html><body><h3>Order " + order.orderId + "</h3><p>Amount: Rs " + amountText(order.amount)
                + "</p><p>Status: " + order.status + "</p><p>Pay with a UPI app to complete.</p></body></html>";
        return res;
    }

    // ---------------------------------------------------------------- IFSC

    static final String[][] BANKS = {{"SBIN", "State Bank of India"}, {"HDFC", "HDFC Bank"}, {"ICIC", "ICICI Bank"},
            {"UTIB", "Axis Bank"}, {"PUNB", "Punjab National Bank"}, {"BARB", "Bank of Baroda"},
            {"KKBK", "Kotak Mahindra Bank"}, {"CNRB", "Canara Bank"}, {"UBIN", "Union Bank of India"},
            {"IDIB", "Indian Bank"}, {"YESB", "Yes Bank"}, {"BKID", "Bank of India"}, {"IOBA", "Indian Overseas Bank"}};
    /**
     * Branch details are derived from the IFSC, not looked up.
     */
    static final String[][] BRANCH_CITIES = {{"Mumbai", "Maharashtra"}, {"Pune", "Maharashtra"}, {"New Delhi", "Delhi"},
            {"Bengaluru", "Karnataka"}, {"Chennai", "Tamil Nadu"}, {"Kolkata", "West Bengal"}, {"Hyderabad", "Telangana"},
            {"Ahmedabad", "Gujarat"}, {"Jaipur", "Rajasthan"}, {"Lucknow", "Uttar Pradesh"}};

    private Res ifsc(String code) {
        // The code must have the IFSC form and start with a listed bank prefix. Otherwise the
        // answer is 404 with the JSON string "Not Found".
        String ifsc = code.toUpperCase(Locale.ROOT);
        String[] bank = ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")
                ? Arrays.stream(BANKS).filter(b -> ifsc.startsWith(b[0])).findFirst().orElse(null) : null;
        if (bank == null) {
            Res res = new Res();
            res.code = 404;
            res.body = "\"Not Found\"";
            return res;
        }
        String branchCode = ifsc.substring(5);
        // floorMod keeps negative hash codes in range, and the same branch code always maps to the
        // same city.
        String[] city = BRANCH_CITIES[Math.floorMod(branchCode.hashCode(), BRANCH_CITIES.length)];
        String branch = city[0] + " " + branchCode;
        // Three hash-derived numbers, each below 1000, are zero-padded to three digits each, nine
        // digits in all.
        String micr = String.format("%03d%03d%03d", Math.floorMod(city[0].hashCode(), 1000),
                Math.floorMod(bank[0].hashCode(), 1000), Math.floorMod(branchCode.hashCode(), 1000));
        return Res.json(200, obj("BANK", bank[1], "IFSC", ifsc, "BRANCH", branch, "BANKCODE", bank[0],
                "ADDRESS", "Branch " + branchCode + ", " + city[0] + ", " + city[1], "CITY", city[0].toUpperCase(Locale.ROOT),
                "CENTRE", city[0].toUpperCase(Locale.ROOT), "DISTRICT", city[0].toUpperCase(Locale.ROOT), "STATE", city[1].toUpperCase(Locale.ROOT),
                "CONTACT", "", "MICR", micr, "ISO3166", "IN", "NEFT", true, "IMPS", true, "RTGS", true, "UPI", true,
                "SWIFT", JsonNull.INSTANCE));
    }
}
