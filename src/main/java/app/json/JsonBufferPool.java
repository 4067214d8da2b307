package app.json;

/**
 * This single shared instance exposes a mutable count and pool.
 */
public final class JsonBufferPool {
    public static final JsonBufferPool INSTANCE = new JsonBufferPool();
    public int count;
    public final mg.g_2 pool = new mg.g_2();
}
