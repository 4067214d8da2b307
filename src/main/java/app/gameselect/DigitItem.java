/*
 * Holds one digit label and a mutable selected flag. Equality and hashing both combine the digit
 * text with the flag, so toggling the flag changes how two instances compare.
 */
package app.gameselect;

import kotlin.jvm.internal.Intrinsics;

public final class DigitItem {
    public final String digit;
    /**
     * Mutable and starts false. Because it feeds equals and hashCode, change it only while the
     * item is outside any hash-based collection.
     */
    public boolean selected;

    public DigitItem(String digit) {
        this.digit = digit;
        this.selected = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DigitItem)) return false;
        DigitItem that = (DigitItem) o;
        return Intrinsics.areEqual(digit, that.digit) && selected == that.selected;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(selected) + digit.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "DigitItem(digit=" + digit + ", selected=" + selected + ")";
    }
}
