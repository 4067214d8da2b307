// Stands for kotlin.Pair (R8-renamed: l is first, m is second). kotlin.Pair is final, so this holds
// the same two values with Pair's equals, hashCode and toString, and toPair() hands over a real Pair.
package lg;

import java.io.Serializable;
import java.util.Objects;

import kotlin.Pair;

public final class h implements Serializable {
    public final Object l;
    public final Object m;

    public h(Object first, Object second) {
        this.l = first;
        this.m = second;
    }

    public Object getFirst() {
        return l;
    }

    public Object getSecond() {
        return m;
    }

    public Pair toPair() {
        return new Pair(l, m);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof h)) {
            return false;
        }
        h pair = (h) other;
        return Objects.equals(l, pair.l) && Objects.equals(m, pair.m);
    }

    @Override
    public int hashCode() {
        return (l == null ? 0 : l.hashCode()) * 31 + (m == null ? 0 : m.hashCode());
    }

    @Override
    public String toString() {
        return "(" + l + ", " + m + ")";
    }
}
