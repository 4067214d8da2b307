// Stands for the string building R8 outlined from androidx.biometric's messages: appends the number
// and the text to the builder and gives the string.
package text;

public final class StringHelper {
    private StringHelper() {
    }

    public static String build(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}
