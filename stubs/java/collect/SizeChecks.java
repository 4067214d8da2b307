// Stands in for Guava's CollectPreconditions.checkNonnegative (package-private in Guava), with the same check and message.
package collect;

public final class SizeChecks {

    private SizeChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
