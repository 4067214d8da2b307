// Stands for kotlin.Unit (invented name: Empty.INSTANCE is kotlin.Unit.INSTANCE).
package common;

public final class Empty {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Empty() {
    }
}
