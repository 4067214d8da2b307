// Stands for kotlin.Function.
package lg;

public interface c_2 extends kotlin.Function<Object> {
}
