// Stands for kotlin.text.StringsKt (StringNumberConversions): R is toDoubleOrNull.
package jh;

public final class q_2 {
    private q_2() {
    }

    public static Double R(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
