// Stands for kotlin.jvm.functions.Function1 (R8-renamed: b is invoke).
package ah;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object>, lg.c_2 {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
