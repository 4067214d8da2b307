// Kotlin stdlib's kotlin.enums.EnumEntriesKt under its obfuscated name: i(values) = enumEntries(values).
package s1;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class b_2 {

    private b_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> i(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
