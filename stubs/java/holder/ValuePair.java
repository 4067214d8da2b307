// Stands in for kotlin.Pair as R8 merged it: two values, first and second.
package holder;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
