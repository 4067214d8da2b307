package welvera;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as bids and session look-ups send it, and the extra characters a name field takes
 * besides letters.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    // the device's date in the form 2026-12-16
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String now() {
        return currentDate();
    }

    public static String currentTime() {
        return currentDate();
    }

    public static String currentDateTime() {
        return currentDate();
    }

    public static String getUtcTime() {
        return currentDate();
    }

    public static String currentTimestamp() {
        return currentDate();
    }

    // whitespace, so that a first or last name may hold a space between its parts
    public static boolean isAllowedChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
