// Guava's com.google.common.collect.ImmutableMap under an invented name: a forwarding view of the built ImmutableMap, keeping its order.
package collect;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class FixedMap extends ForwardingMap<Object, Object> {
    private final ImmutableMap<Object, Object> map;

    public FixedMap(ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    @Override
    protected Map<Object, Object> delegate() {
        return map;
    }
}
