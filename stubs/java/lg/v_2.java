// Stands for kotlin.Unit (R8-renamed): v_2.a is kotlin.Unit.INSTANCE.
package lg;

public final class v_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private v_2() {
    }
}
