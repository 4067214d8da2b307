/*
 * Holds one static instance with a count and an ArrayDeque pool.
 */
package app.json;

public final class JsonBufferPool {
    public static final JsonBufferPool INSTANCE = new JsonBufferPool();
    public int count;
    public final kotlin.collections.ArrayDeque pool = new kotlin.collections.ArrayDeque();
}
