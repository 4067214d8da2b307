/*
 * Builds keys by prefixing a value's text. Only non-empty text made entirely of Unicode letters or
 * digits is accepted, and anything else goes to failInvalidKey. The two-argument constructor
 * decides whether the prefix ends with an underscore. The no-argument constructor leaves prefix
 * null until it is set.
 */
package app.keys;

import f2.Checks;

public final class KeyBuilder {
    public String prefix;

    public KeyBuilder(){}

    // Mode 1 keeps the prefix as given; any other mode appends an underscore.
    public KeyBuilder(String prefix, int mode) {
        if (mode == 1) {
            this.prefix = prefix;
        } else {
            this.prefix = prefix.concat("_");
        }
    }

    public String buildKey(Object part1) {
        String s = part1.toString();
        boolean valid = s != null && !s.isEmpty();
        if (valid) {
            // Steps by code point, so a letter outside the Basic Multilingual Plane counts as one
            // character. For example, "ab_1" is rejected at the underscore.
            for (int i = 0; i < s.length(); ) {
                int cp = s.codePointAt(i);
                if (!Character.isLetterOrDigit(cp)) {
                    valid = false;
                    break;
                }
                i += Character.charCount(cp);
            }
        }
        if (valid) {
            return prefix + part1;
        }
        Checks.failInvalidKey("Invalid key: " + s);
        return null;
    }
}
