/*
 * Keeps cookies per host across app restarts. The constructor loads every stored host set into
 * memory. loadForRequest returns the unexpired cookies for the request's exact host.
 * saveFromResponse merges new cookies by name and rewrites that host's whole stored set. Hosts are
 * matched by exact string and no path, domain or secure check is made, so a cookie is only sent
 * back to the host that set it. serializeCookie and deserializeCookie are the two ends of one
 * field layout and must change together.
 */
package com.dorbetra.ramachat.data.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import app.readonly.j_2;
import app.readonly.n_2;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar that keeps cookies per host in memory and mirrors them to shared preferences,
 * one string set per host with each cookie stored as "|"-separated fields.
 */
public final class PersistentCookieJar implements CookieJar {

    /**
     * Maps host to (cookie name to cookie). Both levels are concurrent maps, so several OkHttp
     * threads can read and write them at once.
     */
    private final Map<String, Map<String, Cookie>> cookieStore;

    private final SharedPreferences sharedPreferences;

    public PersistentCookieJar(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Loading must finish here before the jar is handed to any
        // client.
        SharedPreferences sharedPreferences = context.getSharedPreferences("RamaChatCookies", 0);
        this.sharedPreferences = sharedPreferences;
        this.cookieStore = new ConcurrentHashMap<>();
        loadFromPrefs();
    }

    /**
     * Reads the nine fields serializeCookie writes: 0 name, 1 value, 2 expiresAt, 3 domain, 4
     * path, 5 secure, 6 httpOnly, 7 persistent, 8 hostOnly; field 7 is not used. For example
     * "sid|x|99|h.io|/|1|0|1|1" gives a secure, host-only cookie for h.io. Fewer than nine parts,
     * a bad number, or a cookie the builder rejects gives null.
     */
    private final Cookie deserializeCookie(String str) {
        try {
            List parts = StringsKt.split(str, new String[]{"|"}, false, 0);
            if (parts.size() < 9) {
                return null;
            }
            Cookie.Builder builderExpiresAt = new Cookie.Builder().name((String) parts.get(0)).value((String) parts.get(1)).expiresAt(Long.parseLong((String) parts.get(2)));
            String str2 = (String) parts.get(4);
            Cookie.Builder builderPath = builderExpiresAt.path(str2);
            // Field 8 decides whether the restored cookie matches only that exact host or the
            // domain and its subdomains.
            if (Intrinsics.areEqual(parts.get(8), "1")) {
                builderPath.hostOnlyDomain((String) parts.get(3));
            } else {
                builderPath.domain((String) parts.get(3));
            }
            if (Intrinsics.areEqual(parts.get(5), "1")) {
                builderPath.secure();
            }
            if (Intrinsics.areEqual(parts.get(6), "1")) {
                builderPath.httpOnly();
            }
            return builderPath.build();
        } catch (Exception e) {
            Log.e("CookieJar", "Failed to deserialize cookie", e);
            return null;
        }
    }

    /**
     * Each preference key is taken as a host and values that are not sets are skipped. A host
     * whose entries all fail to parse still gets an empty map. Expired cookies are loaded too and
     * are pruned on the next request to that host.
     */
    private final void loadFromPrefs() {
        Iterator it = this.sharedPreferences.getAll().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Set) {
                ConcurrentHashMap cookies = new ConcurrentHashMap();
                Iterator values = ((Set) value).iterator();
                while (values.hasNext()) {
                    Cookie cookie = deserializeCookie((String) values.next());
                    if (cookie != null) {
                        // Keyed by name, so of two stored cookies with the same name but different
                        // paths, only the one read last is kept.
                        cookies.put(cookie.name(), cookie);
                    }
                }
                this.cookieStore.put(key, cookies);
            }
        }
    }

    /**
     * Overwrites the host's entire stored set with the given list. apply() updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    private final void saveToPrefs(String str, List<Cookie> list) {
        SharedPreferences.Editor editorEdit = this.sharedPreferences.edit();
        List list2 = list;
        ArrayList arrayList = new ArrayList(j_2.Z(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(serializeCookie((Cookie) it.next()));
        }
        // An empty list stores an empty set under the host rather than removing the key.
        editorEdit.putStringSet(str, CollectionsKt.toSet(arrayList));
        editorEdit.apply();
    }

    private final String serializeCookie(Cookie cookie) {
        return cookie.name() + "|" + cookie.value() + "|" + cookie.expiresAt() + "|" + cookie.domain() + "|" + cookie.path() + "|" + (cookie.secure() ? 1 : 0) + "|" + (cookie.httpOnly() ? 1 : 0) + "|" + (cookie.persistent() ? 1 : 0) + "|" + (cookie.hostOnly() ? 1 : 0);
    }

    @Override // okhttp3.CookieJar
    public List<Cookie> loadForRequest(HttpUrl url) {
        String strHost = url.host();
        List<Cookie> arrayList = new ArrayList<>();
        Map<String, Cookie> map = this.cookieStore.get(strHost);
        if (map != null) {
            int originalSize = map.size();
            Iterator<Map.Entry<String, Cookie>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next().getValue();
                // Expired cookies are removed from memory while scanning. A cookie whose expiresAt
                // equals the current millisecond is still sent.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    it.remove();
                } else {
                    arrayList.add(cookie);
                }
            }
            // Persist again only when expired cookies were dropped.
            if (arrayList.size() != originalSize) {
                saveToPrefs(strHost, arrayList);
            }
            return arrayList;
        }
        return n_2.l;
    }

    @Override // okhttp3.CookieJar
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String strHost = url.host();
        // Creates the host's map on the first response from that host.
        Map map = this.cookieStore.computeIfAbsent(strHost, k -> new ConcurrentHashMap<>());
        for (Cookie cookie : cookies) {
            // A cookie with the same name replaces the earlier one, whatever its path. A deletion
            // the server sends as an already-expired cookie is stored this way too, and it is
            // dropped on the next load for that host.
            map.put(cookie.name(), cookie);
        }
        // Writes all of the host's cookies, not only the new ones, because saveToPrefs replaces
        // the whole stored set.
        saveToPrefs(strHost, CollectionsKt.toList(map.values()));
    }
}
