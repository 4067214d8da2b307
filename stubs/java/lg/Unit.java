// Stands for kotlin.Unit (R8-renamed): Unit.INSTANCE and Unit.a are kotlin.Unit.INSTANCE.
package lg;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
