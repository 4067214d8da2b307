// Stands for kotlin.jvm.functions.Function0 (invented name).
package functions;

public interface Invocable0<R> extends kotlin.jvm.functions.Function0<R> {
}
