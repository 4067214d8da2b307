// Stand-in for the help-desk chat backend: the ChatApi REST calls and a minimal Socket.IO v4 (Engine.IO v4 polling) server, state in memory.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.BackendServer.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.GSON;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

/**
 * Chat users are found by the app's user id (externalId) on init, which sets a session cookie
 * that the chat client's cookie jar sends back. Starting a chat assigns an agent at once; the
 * agent answers each user message by quoting it, so a chat can be driven end to end, and resolves a
 * chat when told (resolveChat: the server's console or a test). Events go
 * to the sockets that joined the chat's room with join_user_chat and to the chat user's own
 * sockets (known by the session cookie of their handshake).
 */
final class ChatBackend {
    static final int PING_INTERVAL = 25000, PING_TIMEOUT = 20000, HOLD_MS = 5000;
    static final String SEP = "\u001e";
    static final String[] AGENTS = {"Asha (Support)", "Ravi (Support)", "Meera (Support)"};
    static final int AGENT_BASE_ID = 9001;
    static final String[] GROUPS = {"Deposit", "Withdrawal", "Game and Results", "Account"};

    private final BackendServer server;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "chat-agent");
        t.setDaemon(true);
        return t;
    });
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> chats = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Integer> cookies = new ConcurrentHashMap<>();
    private final Map<String, EioSession> sockets = new ConcurrentHashMap<>();
    private int nextUserId = 1, nextChatId = 1, nextMessageId = 1;

    static final class EioSession {
        String sid, socketId;
        Integer userId;     // the chat user of the session cookie sent with the handshake
        boolean connected, closed;
        long lastSeen, lastPing;
        final Deque<String> outbox = new ArrayDeque<>();
        final Set<Integer> rooms = new HashSet<>();
    }

    ChatBackend(BackendServer server) {
        this.server = server;
        timer.scheduleAtFixedRate(this::dropIdleSockets, 30, 30, TimeUnit.SECONDS);
    }

    void stop() {
        timer.shutdownNow();
        for (EioSession s : sockets.values()) {
            synchronized (s) {
                s.closed = true;
                s.notifyAll();
            }
        }
    }

    // ---------------------------------------------------------------- REST

    Res rest(Req req) {
        String p = req.path.substring(4);
        String m = req.method;
        Matcher match;
        synchronized (this) {
            if (m.equals("POST") && p.equals("/livechat/init")) return init(req);
            if (m.equals("GET") && p.equals("/groups")) return json(groups());
            if (m.equals("GET") && p.equals("/ai-settings")) {
                return json(obj("aiName", "Help Assistant", "greetingMessage", "Hello! Choose a topic to talk to our support team.",
                        "feedbackMessage", "How was your chat? Please rate us.", "isFeedbackEnabled", true, "isAiEnabled", false));
            }
            if (m.equals("GET") && p.equals("/ai-faqs")) return json(faqs());
            JsonObject user = currentUser(req);
            int userId = user.get("id").getAsInt();
            if (m.equals("POST") && (p.equals("/livechat/start") || p.equals("/livechat/queue/join"))) return start(user, req.json());
            if (m.equals("POST") && p.equals("/messages")) return send(user, req.json());
            if (m.equals("POST") && p.equals("/messages/mark-read")) return markRead(userId, req.json());
            if (m.equals("POST") && p.equals("/users/fcm-token")) {
                user.addProperty("fcmToken", BackendServer.required(req.json(), "fcmToken"));
                return json(obj("success", true));
            }
            if ((match = Pattern.compile("/messages/(\\d+)").matcher(p)).matches() && m.equals("DELETE")) {
                return delete(userId, Integer.parseInt(match.group(1)));
            }
            if ((match = Pattern.compile("/chats/(\\d+)/clear").matcher(p)).matches() && m.equals("DELETE")) {
                if (Integer.parseInt(match.group(1)) != userId) throw new ApiError(403, "You can clear only your own chats");
                messages.removeIf(msg -> ownerOf(msg.get("chatId").getAsInt()) == userId);
                return json(obj("success", true));
            }
            if ((match = Pattern.compile("/chats/(\\d+)/(messages|feedback|satisfaction|confirm-transfer)").matcher(p)).matches()) {
                JsonObject chat = ownChat(userId, Integer.parseInt(match.group(1)));
                switch (match.group(2)) {
                    case "messages": return json(messagesOf(chat));
                    case "feedback": return feedback(chat, req.json());
                    case "satisfaction": return satisfaction(chat, req.json());
                    default: return transfer(chat);
                }
            }
        }
        throw new ApiError(404, "No route for " + m + " " + req.path);
    }

    static Res json(JsonElement body) {
        return Res.json(200, body);
    }

    JsonArray groups() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < GROUPS.length; i++) list.add(obj("id", i + 1, "name", GROUPS[i], "description", "Help with " + GROUPS[i].toLowerCase()));
        return list;
    }

    JsonArray faqs() {
        String[][] faqs = {{"How do I add money?", "Open Add Fund, enter the amount and pay with a UPI app."},
                {"When are withdrawals paid?", "Withdrawal requests go to your default bank account during withdraw hours."},
                {"When is a result declared?", "Each market shows its result time; winnings reach your wallet when the result is declared."}};
        JsonArray list = new JsonArray();
        for (int i = 0; i < faqs.length; i++) list.add(obj("id", i + 1, "question", faqs[i][0], "answer", faqs[i][1]));
        return list;
    }

    JsonObject currentUser(Req req) {
        Integer userId = sessionUser(req);
        if (userId != null) return users.get(userId);
        throw new ApiError(401, "No chat session, call /api/livechat/init first");
    }

    /** The chat user whose session cookie the request carries (REST calls and the socket share the cookie jar). */
    Integer sessionUser(Req req) {
        String header = req.header("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("rc_session") && cookies.containsKey(kv[1])) return cookies.get(kv[1]);
            }
        }
        return null;
    }

    int ownerOf(int chatId) {
        JsonObject chat = chats.get(chatId);
        return chat == null ? -1 : chat.get("userId").getAsInt();
    }

    JsonObject ownChat(int userId, int chatId) {
        JsonObject chat = chats.get(chatId);
        if (chat == null || chat.get("userId").getAsInt() != userId) throw new ApiError(404, "Chat not found");
        return chat;
    }

    JsonObject openChatOf(int userId) {
        JsonObject found = null;
        for (JsonObject chat : chats.values()) {
            String status = str(chat, "status");
            if (chat.get("userId").getAsInt() == userId && !status.equals("resolved") && !status.equals("closed")) found = chat;
        }
        return found;
    }

    static JsonObject dto(JsonObject chat) {
        return obj("id", chat.get("id"), "status", chat.get("status"), "agentId", chat.get("agentId"),
                "agentFullName", chat.get("agentFullName"), "agentIsOnline", chat.has("agentId"));
    }

    private Res init(Req req) {
        JsonObject body = req.json();
        String externalId = BackendServer.required(body, "userId");
        JsonObject user = users.values().stream().filter(u -> externalId.equals(str(u, "externalId"))).findFirst().orElse(null);
        if (user == null) {
            int id = nextUserId++;
            user = obj("id", id, "username", str(body, "username") == null ? "user" + id : str(body, "username"),
                    "fullName", str(body, "username"), "mobile", str(body, "mobile"), "externalId", externalId,
                    "role", "user", "isOnline", true);
            users.put(id, user);
        }
        int userId = user.get("id").getAsInt();
        JsonObject open = openChatOf(userId);
        if (open != null && body.has("reset") && body.get("reset").getAsBoolean()) {
            open.addProperty("status", "closed");
            open.addProperty("endedAt", server.nowIso());
            open = null;
        }
        if (open != null && open.has("agentId")) user.add("assignedAgentId", open.get("agentId"));
        String token = server.randomToken();
        cookies.put(token, userId);
        Res res = json(obj("user", user, "activeChat", open == null ? null : dto(open), "aiCallCount", 0));
        res.headers.put("Set-Cookie", "rc_session=" + token + "; Path=/; HttpOnly");
        return res;
    }

    private Res start(JsonObject user, JsonObject body) {
        int groupId = body.has("groupId") && !body.get("groupId").isJsonNull() ? body.get("groupId").getAsInt() : 1;
        if (groupId < 1 || groupId > GROUPS.length) throw new ApiError(400, "Unknown help topic");
        int userId = user.get("id").getAsInt();
        JsonObject chat = openChatOf(userId);
        if (chat != null) return json(obj("chat", dto(chat), "assigned", chat.has("agentId"), "message", "Chat already open"));
        int chatId = nextChatId++;
        int agent = (chatId + groupId) % AGENTS.length;
        chat = obj("id", chatId, "userId", userId, "groupId", groupId, "status", "active", "startedAt", server.nowIso(),
                "agentId", AGENT_BASE_ID + agent, "agentFullName", AGENTS[agent], "isAiEnabled", false);
        chats.put(chatId, chat);
        System.out.println("[backend] chat " + chatId + " started with " + AGENTS[agent]);
        user.addProperty("assignedAgentId", AGENT_BASE_ID + agent);
        JsonObject assigned = obj("chatId", chatId, "agentId", AGENT_BASE_ID + agent, "agentFullName", AGENTS[agent], "agentIsOnline", true);
        String greeting = "Hello " + str(user, "username") + ", I am " + AGENTS[agent] + ". How can I help you with "
                + GROUPS[groupId - 1].toLowerCase() + "?";
        // The events follow shortly after, when the client has the chat open.
        JsonObject hello = addMessage(chatId, AGENT_BASE_ID + agent, userId, greeting, "text", null, null, null);
        timer.schedule(() -> {
            emit(chatId, "chat_assigned", assigned);
            emit(chatId, "user_status", obj("agentId", AGENT_BASE_ID + agent, "isOnline", true));
            emit(chatId, "message_new", hello);
        }, 500, TimeUnit.MILLISECONDS);
        return json(obj("chat", dto(chat), "assigned", true, "message", "Connected to " + AGENTS[agent]));
    }

    JsonObject addMessage(int chatId, int senderId, Integer receiverId, String content, String type, String fileUrl,
                          Integer replyToId, JsonElement metadata) {
        JsonObject msg = obj("id", nextMessageId++, "chatId", chatId, "senderId", senderId, "receiverId", receiverId,
                "content", content, "type", type, "createdAt", server.nowIso(), "isRead", false, "isDeleted", false,
                "fileUrl", fileUrl, "replyToId", replyToId, "metadata", metadata);
        messages.add(msg);
        return msg;
    }

    JsonArray messagesOf(JsonObject chat) {
        JsonArray list = new JsonArray();
        int chatId = chat.get("id").getAsInt();
        for (JsonObject msg : messages) if (msg.get("chatId").getAsInt() == chatId) list.add(msg);
        return list;
    }

    private Res send(JsonObject user, JsonObject body) {
        int userId = user.get("id").getAsInt();
        if (!body.has("chatId") || body.get("chatId").isJsonNull()) throw new ApiError(400, "chatId is required");
        JsonObject chat = ownChat(userId, body.get("chatId").getAsInt());
        if (!str(chat, "status").equals("active")) throw new ApiError(400, "This chat is closed, start a new chat");
        String content = str(body, "content") == null ? "" : str(body, "content");
        String type = str(body, "type") == null ? "text" : str(body, "type");
        String fileUrl = str(body, "fileUrl");
        if (content.isEmpty() && (fileUrl == null || fileUrl.isEmpty())) throw new ApiError(400, "Message is empty");
        Integer replyTo = body.has("replyToId") && !body.get("replyToId").isJsonNull() ? body.get("replyToId").getAsInt() : null;
        int chatId = chat.get("id").getAsInt();
        int agentId = chat.get("agentId").getAsInt();
        JsonObject msg = addMessage(chatId, userId, agentId, content, type,
                fileUrl, replyTo, body.has("metadata") && !body.get("metadata").isJsonNull() ? body.get("metadata") : null);
        emit(chatId, "message_new", msg);
        int messageId = msg.get("id").getAsInt();
        String reply = type.equals("text") ? "Thanks, we got your message: \"" + content + "\". We are checking it now."
                : "Thanks, we got your " + type + ". We are checking it now.";
        timer.schedule(() -> emit(chatId, "typing_update", obj("chatId", chatId, "userId", agentId, "isTyping", true)), 300, TimeUnit.MILLISECONDS);
        timer.schedule(() -> {
            synchronized (this) {
                if (!str(chat, "status").equals("active")) return;
                msg.addProperty("isRead", true);
                emit(chatId, "message_read", obj("chatId", chatId, "senderId", userId, "readerId", agentId));
                emit(chatId, "typing_update", obj("chatId", chatId, "userId", agentId, "isTyping", false));
                emit(chatId, "message_new", addMessage(chatId, agentId, userId, reply, "text", null, messageId, null));
            }
        }, 1000, TimeUnit.MILLISECONDS);
        return json(msg);
    }

    private Res markRead(int userId, JsonObject body) {
        if (!body.has("senderId")) throw new ApiError(400, "senderId is required");
        int senderId = body.get("senderId").getAsInt();
        Set<Integer> touched = new HashSet<>();
        for (JsonObject msg : messages) {
            int chatId = msg.get("chatId").getAsInt();
            if (ownerOf(chatId) == userId && msg.get("senderId").getAsInt() == senderId && !msg.get("isRead").getAsBoolean()) {
                msg.addProperty("isRead", true);
                touched.add(chatId);
            }
        }
        for (int chatId : touched) emit(chatId, "message_read", obj("chatId", chatId, "senderId", senderId, "readerId", userId));
        return json(obj("success", true, "chats", touched.size()));
    }

    private Res delete(int userId, int messageId) {
        JsonObject msg = messages.stream().filter(x -> x.get("id").getAsInt() == messageId).findFirst()
                .orElseThrow(() -> new ApiError(404, "Message not found"));
        if (msg.get("senderId").getAsInt() != userId) throw new ApiError(403, "You can delete only your own messages");
        msg.addProperty("isDeleted", true);
        emit(msg.get("chatId").getAsInt(), "message_delete", obj("id", messageId, "chatId", msg.get("chatId")));
        return json(obj("success", true));
    }

    private Res feedback(JsonObject chat, JsonObject body) {
        int rating = body.has("rating") ? body.get("rating").getAsInt() : 0;
        // A skipped rating sheet sends 0.
        if (rating < 0 || rating > 5) throw new ApiError(400, "Rating must be from 1 to 5, or 0 when skipped");
        chat.add("feedback", obj("rating", rating, "comment", str(body, "comment"), "createdAt", server.nowIso()));
        System.out.println("[backend] chat " + chat.get("id") + " rated " + rating + ", comment: " + str(body, "comment"));
        return json(obj("success", true));
    }

    private Res satisfaction(JsonObject chat, JsonObject body) {
        if (!body.has("satisfied")) throw new ApiError(400, "satisfied is required");
        chat.addProperty("satisfied", body.get("satisfied").getAsBoolean());
        return json(obj("success", true));
    }

    private Res transfer(JsonObject chat) {
        if (!str(chat, "status").equals("active")) throw new ApiError(400, "Only an active chat can be transferred");
        int chatId = chat.get("id").getAsInt();
        int next = (chat.get("agentId").getAsInt() - AGENT_BASE_ID + 1) % AGENTS.length;
        chat.addProperty("agentId", AGENT_BASE_ID + next);
        chat.addProperty("agentFullName", AGENTS[next]);
        emit(chatId, "chat_accepted", obj("chatId", chatId, "agentId", AGENT_BASE_ID + next, "agentFullName", AGENTS[next], "agentIsOnline", true));
        return json(obj("success", true, "chat", dto(chat)));
    }

    synchronized void resolveChat(int chatId) {
        JsonObject chat = chats.get(chatId);
        if (chat == null || !str(chat, "status").equals("active")) return;
        chat.addProperty("status", "resolved");
        chat.addProperty("endedAt", server.nowIso());
        emit(chatId, "chat_resolved", obj("chatId", chatId, "status", "resolved", "agentId", chat.get("agentId"),
                "message", "Your chat was resolved by " + str(chat, "agentFullName")));
    }

    // ---------------------------------------------------------------- Socket.IO over Engine.IO polling

    /** Sends an event to every socket in the chat's room. */
    void emit(int chatId, String event, JsonElement data) {
        emitExcept(chatId, event, data, null);
    }

    void emitExcept(int chatId, String event, JsonElement data, EioSession except) {
        JsonArray packet = new JsonArray();
        packet.add(event);
        packet.add(data);
        String text = "42" + GSON.toJson(packet);
        int owner;
        synchronized (this) {
            owner = ownerOf(chatId);
        }
        for (EioSession s : sockets.values()) {
            if (s == except) continue;
            synchronized (s) {
                if (s.connected && (s.rooms.contains(chatId) || s.userId != null && s.userId == owner)) {
                    s.outbox.add(text);
                    s.notifyAll();
                }
            }
        }
    }

    Res socket(Req req) {
        Res res = new Res();
        res.contentType = "text/plain; charset=UTF-8";
        if (!"4".equals(req.q("EIO"))) return Res.json(400, obj("code", 5, "message", "Unsupported protocol version"));
        // Only the polling transport is accepted here, whereas a real Engine.IO server also serves
        // websocket connections.
        if (!"polling".equals(req.q("transport"))) return Res.json(400, obj("code", 0, "message", "Transport unknown"));
        String sid = req.q("sid");
        if (sid == null) {
            if (!req.method.equals("GET")) return Res.json(400, obj("code", 2, "message", "Bad handshake method"));
            EioSession s = new EioSession();
            s.sid = server.randomToken().substring(0, 20);
            synchronized (this) {
                s.userId = sessionUser(req);
            }
            s.lastSeen = s.lastPing = System.currentTimeMillis();
            sockets.put(s.sid, s);
            // The handshake offers no upgrades, so a client stays on long-polling for its whole
            // session; a real Engine.IO server normally lists websocket here.
            res.body = "0" + GSON.toJson(obj("sid", s.sid, "upgrades", new JsonArray(), "pingInterval", PING_INTERVAL,
                    "pingTimeout", PING_TIMEOUT, "maxPayload", 1000000));
            return res;
        }
        EioSession s = sockets.get(sid);
        if (s == null) return Res.json(400, obj("code", 1, "message", "Session ID unknown"));
        if (req.method.equals("POST")) {
            for (String packet : req.body.split(SEP)) receive(s, packet);
            res.body = "ok";
            return res;
        }
        // Concurrent GET polls on one sid are all held and served here, whereas a real Engine.IO
        // server rejects an overlapping poll and closes the session.
        res.body = poll(s);
        return res;
    }

    private String poll(EioSession s) {
        synchronized (s) {
            // A real Engine.IO server keeps a poll open until it has packets to send; this stub
            // gives up after HOLD_MS and answers with a noop packet instead.
            long deadline = System.currentTimeMillis() + HOLD_MS;
            while (s.outbox.isEmpty() && !s.closed) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) break;
                try {
                    s.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            long now = System.currentTimeMillis();
            s.lastSeen = now;
            if (s.closed) return "1";
            // The ping is queued only when a poll arrives after PING_INTERVAL, not on its own
            // timer, and the client's pong is never checked; a socket is dropped by
            // dropIdleSockets after no request for PING_INTERVAL + PING_TIMEOUT + HOLD_MS, not
            // when a pong misses the PING_TIMEOUT deadline as in Engine.IO.
            if (now - s.lastPing >= PING_INTERVAL) {
                s.lastPing = now;
                s.outbox.add("2");
            }
            if (s.outbox.isEmpty()) return "6";
            String out = String.join(SEP, s.outbox);
            s.outbox.clear();
            return out;
        }
    }

    private void receive(EioSession s, String packet) {
        synchronized (s) {
            s.lastSeen = System.currentTimeMillis();
        }
        if (packet.isEmpty()) return;
        char type = packet.charAt(0);
        if (type == '1') {
            close(s);
            return;
        }
        if (type != '4' || packet.length() < 2) return;   // pong (3) and others need no answer
        String sio = packet.substring(1);
        char kind = sio.charAt(0);
        // The namespace and auth payload of the connect packet are ignored and the reply always
        // confirms the main namespace, unlike Socket.IO, which answers each namespace separately.
        if (kind == '0') {
            synchronized (s) {
                s.socketId = server.randomToken().substring(0, 20);
                s.connected = true;
                s.outbox.add("40" + GSON.toJson(obj("sid", s.socketId)));
                s.notifyAll();
            }
            return;
        }
        if (kind == '1') {
            synchronized (s) {
                s.connected = false;
                s.rooms.clear();
            }
            return;
        }
        // Only plain events are handled; binary events and acks sent by the client are dropped
        // here, whereas Socket.IO decodes them.
        if (kind != '2') return;
        int bracket = sio.indexOf('[');
        if (bracket < 0) return;
        String ackId = sio.substring(1, bracket).replaceAll("[^0-9]", "");
        JsonArray args;
        try {
            args = JsonParser.parseString(sio.substring(bracket)).getAsJsonArray();
        } catch (RuntimeException e) {
            return;
        }
        String event = args.get(0).getAsString();
        JsonObject data = args.size() > 1 && args.get(1).isJsonObject() ? args.get(1).getAsJsonObject() : new JsonObject();
        onEvent(s, event, data);
        // Every event that carries an ack id gets an empty ack right after it is handled, whereas
        // a Socket.IO server sends an ack only when a handler calls its callback.
        if (!ackId.isEmpty()) {
            synchronized (s) {
                s.outbox.add("43" + ackId + "[]");
                s.notifyAll();
            }
        }
    }

    private void onEvent(EioSession s, String event, JsonObject data) {
        Integer chatId = data.has("chatId") && !data.get("chatId").isJsonNull() ? data.get("chatId").getAsInt() : null;
        if (chatId == null) return;
        switch (event) {
            case "join_user_chat": {
                JsonObject chat;
                synchronized (this) {
                    chat = chats.get(chatId);
                }
                synchronized (s) {
                    s.rooms.add(chatId);
                    if (chat != null && chat.has("agentId") && str(chat, "status").equals("active")) {
                        JsonArray packet = new JsonArray();
                        packet.add("user_status");
                        packet.add(obj("agentId", chat.get("agentId"), "isOnline", true));
                        s.outbox.add("42" + GSON.toJson(packet));
                        s.notifyAll();
                    }
                }
                break;
            }
            case "typing_start":
            case "typing_stop":
                emitExcept(chatId, "typing_update", obj("chatId", chatId, "isTyping", event.equals("typing_start")), s);
                break;
            default:
                break;
        }
    }

    private void close(EioSession s) {
        synchronized (s) {
            s.closed = true;
            s.connected = false;
            s.notifyAll();
        }
        sockets.remove(s.sid);
    }

    private void dropIdleSockets() {
        long now = System.currentTimeMillis();
        for (EioSession s : sockets.values()) {
            if (now - s.lastSeen > PING_INTERVAL + PING_TIMEOUT + HOLD_MS) close(s);
        }
    }
}
