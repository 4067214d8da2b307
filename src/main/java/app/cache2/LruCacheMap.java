package app.cache2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map that drops its eldest entry once it holds more than 100 entries. */
public final class LruCacheMap extends LinkedHashMap {
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Checked after each insert, so the map never keeps more than 100 entries.
        return size() > 100;
    }

    public LruCacheMap(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
    }
}
