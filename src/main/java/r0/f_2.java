package r0;

/**
 * R8-merged static helpers. B is the charts' check of a result for the failure (red) colour: a
 * pana or jodi whose digits are all the same, such as "777" or "44". A missing or one-character
 * value is not one.
 */
public final class f_2 {
    private f_2() {
    }

    public static boolean B(String value) {
        if (value == null) {
            return false;
        }
        String digits = value.trim();
        if (digits.length() < 2) {
            return false;
        }
        for (int i = 1; i < digits.length(); i++) {
            if (digits.charAt(i) != digits.charAt(0)) {
                return false;
            }
        }
        return true;
    }
}
