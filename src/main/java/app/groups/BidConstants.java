package app.groups;

import java.util.Arrays;
import java.util.List;

/**
 * The single digits in board order, and the even and odd ones for the Odd Even game.
 */
public abstract class BidConstants {
    public static final List<String> digits = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
    public static final List<String> allDigits = digits;
    public static final List<String> evenDigits = Arrays.asList("0", "2", "4", "6", "8");
    public static final List<String> oddDigits = Arrays.asList("1", "3", "5", "7", "9");
}
