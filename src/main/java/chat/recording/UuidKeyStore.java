/*
 * Stores each value under a fresh random UUID string in a process-wide concurrent map and returns
 * that key.
 */
package chat.recording;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class UuidKeyStore {
    public static final ConcurrentHashMap<String, String> keyStore = new ConcurrentHashMap<>();

    public static String registerValue(String value) {
        String key = UUID.randomUUID().toString();
        key.getClass();
        keyStore.put(key, value);
        return key;
    }
}
