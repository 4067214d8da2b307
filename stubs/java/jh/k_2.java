// Stands for kotlin.text.StringsKt (R8-renamed): b0 contains, g0 indexOf$default, h0 indexOfAny,
// i0 isBlank, j0 lastIndexOf$default, n0 regionMatchesImpl, s0 split$default, t0 substringAfter,
// v0 substringBefore at the data-URL ';', A0 and B0 trim.
package jh;

import java.util.List;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean b0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf$default: mask bit 2 defaults startIndex to 0, bit 4 ignoreCase to false. */
    public static int g0(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int g0(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int h0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean i0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf$default with startIndex (mask 2) and ignoreCase (mask 4) defaulted as the mask says. */
    public static int j0(int defaults, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static boolean n0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** split$default with ignoreCase false and limit 0 (mask 6). */
    public static List s0(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String t0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String v0(String text) {
        return StringsKt.substringBefore(text, ";", text);
    }

    public static CharSequence A0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
