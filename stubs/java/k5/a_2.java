// Stands for coil.size.Dimension.Pixels (Coil 2): k is px.
package k5;

public final class a_2 {
    public final int k;

    public a_2(int px) {
        this.k = px;
    }

    /** A Pixels dimension as a_2; any other dimension (Undefined) as it is. */
    static Object of(coil.size.Dimension dimension) {
        return dimension instanceof coil.size.Dimension.Pixels
                ? new a_2(((coil.size.Dimension.Pixels) dimension).px) : dimension;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).k == k;
    }

    @Override
    public int hashCode() {
        return k;
    }
}
