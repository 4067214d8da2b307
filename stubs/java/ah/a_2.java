// Stands for kotlin.jvm.functions.Function0 (R8-renamed).
package ah;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
