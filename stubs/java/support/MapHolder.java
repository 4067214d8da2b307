// Dagger's dagger.internal.LazyClassKeyMap under an invented name (kind 1): the view-model keys, class names held as strings.
package support;

import collections.KeySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapHolder implements KeySet {
    public final int kind;
    public final Map<Object, Object> map;

    public MapHolder(int kind, Map<Object, Object> map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public List<String> keys() {
        List<String> keys = new ArrayList<>();
        for (Object key : map.keySet()) {
            keys.add((String) key);
        }
        return keys;
    }
}
