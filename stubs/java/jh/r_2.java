// Stands for kotlin.text.StringsKt (R8-renamed): S endsWith, T equals(ignoreCase), W replace,
// Y startsWith, Z toIntOrNull.
package jh;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean S(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean T(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String W(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean Y(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer Z(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
