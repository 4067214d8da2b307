// Stands for coil.request.Parameters.Entry (Coil 2): a parameter value and its memory cache key.
package j5;

public final class p_2 {
    public final coil.request.Parameters.Entry entry;

    public p_2(Object value, String memoryCacheKey) {
        this.entry = new coil.request.Parameters.Entry(value, memoryCacheKey);
    }
}
