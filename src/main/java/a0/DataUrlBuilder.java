package a0;

import com.jalsaren.live.MyApp;
import com.jalsaren.live.networking.UIState;

/**
 * R8-merged app helpers: string resources read through the running app, the error state of a
 * failed call, and the outlined pieces of data-class hashCode and toString.
 */
public final class DataUrlBuilder {
    private DataUrlBuilder() {
    }

    /** The text of a string resource, through the app context. */
    public static String getString(int resId) {
        return MyApp.Companion.getInstance().getApplicationContext().getString(resId);
    }

    public static String resourceString(int resId) {
        return getString(resId);
    }

    /** The error state for a failed call; both arguments carry the same message. */
    public static UIState.Error errorState(String message, String text) {
        return new UIState.Error(message);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildMessage(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Appends the last field and the closing text of a data-class toString. */
    public static String finishString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return finishString(builder, value, suffix);
    }

    /** One step of a data-class hashCode: adds the field's hash, then multiplies. */
    public static int mixHash(int hash, Object value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return combineHash(hash, multiplier, value);
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return combineHash(hash, multiplier, value);
    }
}
