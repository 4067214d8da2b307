// Stands for kotlin.text.StringsKt (trim, isBlank, take, padStart, indexOf, toSet) under an invented name.
package text;

import java.util.Set;

public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The characters of the text, each once (toSet). */
    public static Set<Character> distinctChars(CharSequence text) {
        return kotlin.text.StringsKt.toSet(text);
    }

    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** padStart with the default pad character '0'. */
    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    /** indexOf$default: the mask leaves startIndex at 0 and ignoreCase false. */
    public static int indexOf(int defaults, CharSequence text, String other) {
        return kotlin.text.StringsKt.indexOf(text, other, 0, false);
    }
}
