// Stands for kotlin.jvm.internal.Reflection (invented name).
package runtime;

import kotlin.reflect.KClass;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
