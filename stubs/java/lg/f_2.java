// Stands for kotlin.Lazy (R8-renamed).
package lg;

public interface f_2<T> extends kotlin.Lazy<T> {
}
