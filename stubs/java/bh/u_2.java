// Stands for kotlin.jvm.internal.Reflection (R8-renamed: a = getOrCreateKotlinClass).
package bh;

import kotlin.reflect.KClass;

public final class u_2 {
    private u_2() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
