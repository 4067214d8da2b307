// Stands for kotlin.jvm.internal.Reflection (invented name: of = getOrCreateKotlinClass).
package runtime;

import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
