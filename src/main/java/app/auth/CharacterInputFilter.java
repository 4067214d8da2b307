/*
 * Filters characters typed into a field according to the mode given at construction. Modes 0 and 1
 * reject the whole insertion unless every checked character is a letter or is accepted by
 * TimeUtils.isAllowedChar. Any other mode upper-cases the inserted text.
 */
package app.auth;

import android.text.InputFilter;
import android.text.Spanned;

import welvera.TimeUtils;

import java.util.Locale;

public final class CharacterInputFilter implements InputFilter {

    public final int mode;

    public CharacterInputFilter(int i) {
        this.mode = i;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Under the InputFilter contract, returning null keeps the insertion unchanged and
        // returning "" drops it.
        String result = null;
        switch (mode) {
            case 0:
                // Mode 0 scans the whole source. Mode 1 scans only the start to end range that is
                // actually being inserted.
                for (int i = 0; i < source.length(); i++) {
                    char charAt = source.charAt(i);
                    if (!Character.isLetter(charAt) && !TimeUtils.isAllowedChar(charAt)) {
                        result = "";
                        break;
                    }
                }
                return result;
            case 1:
                for (int i = start; i < end; i++) {
                    if (!Character.isLetter(source.charAt(i)) && !TimeUtils.isAllowedChar(source.charAt(i))) {
                        result = "";
                        break;
                    }
                }
                return result;
            default:
                // Locale.ROOT gives the same upper-casing whatever the device language is.
                return source.toString().toUpperCase(Locale.ROOT);
        }
    }
}
