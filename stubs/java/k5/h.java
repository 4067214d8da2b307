// Stands for coil.size.Size (Coil 2): width (a) and height (b), each a k5.a_2 (Dimension.Pixels) or
// Dimension.Undefined; c is Size.ORIGINAL.
package k5;

public final class h {
    public static final h c = new h(coil.size.Size.ORIGINAL);

    public final Object a;
    public final Object b;
    public final coil.size.Size size;

    public h(coil.size.Size size) {
        this.size = size;
        this.a = a_2.of(size.getWidth());
        this.b = a_2.of(size.getHeight());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && size.equals(((h) other).size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }

    @Override
    public String toString() {
        return size.toString();
    }
}
