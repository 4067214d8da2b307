// Guava's com.google.common.collect.ImmutableMap.Builder under an invented name: build(true) is buildOrThrow(), build(false) buildKeepingLast().
package builders;

import collect.FixedMap;

import com.google.common.collect.ImmutableMap;

public final class MapBuilder {
    private final ImmutableMap.Builder<Object, Object> builder;

    public MapBuilder(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public FixedMap build(boolean throwIfDuplicateKeys) {
        return new FixedMap(throwIfDuplicateKeys ? builder.buildOrThrow() : builder.buildKeepingLast());
    }
}
