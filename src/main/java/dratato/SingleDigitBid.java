/*
 * Holds the selection and points for one digit cell. Equality covers digit, isSelected and
 * bidPoints, and a new bid starts unselected with zero points.
 */
package dratato;

import kotlin.jvm.internal.Intrinsics;

import a0.DataUrlBuilder;

public final class SingleDigitBid {
    public final String digit;
    /**
     * isSelected and bidPoints are mutable and take part in equals and hashCode, so changing them
     * changes equality and hash. An instance used as a hash key or set member must not have them
     * changed meanwhile.
     */
    public boolean isSelected;
    public int bidPoints;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleDigitBid)) {
            return false;
        }
        SingleDigitBid singleDigitBid = (SingleDigitBid) obj;
        if (!Intrinsics.areEqual(this.digit, singleDigitBid.digit)) {
            return false;
        }
        if (this.isSelected != singleDigitBid.isSelected) {
            return false;
        }
        return this.bidPoints == singleDigitBid.bidPoints;
    }

    /**
     * A null digit counts as hash 0. The result adds the hash of bidPoints to the digit-and-flag
     * value from DataUrlBuilder.combine.
     */
    @Override
    public final int hashCode() {
        String digit = this.digit;
        int combine = DataUrlBuilder.combine((digit == null ? 0 : digit.hashCode()) * 31, 31, this.isSelected);
        return Integer.hashCode(this.bidPoints) + combine;
    }

    @Override
    public final String toString() {
        String str = this.digit;
        boolean z = this.isSelected;
        int i = this.bidPoints;
        return "SingleDigitBidBulk(digit=" + str + ", isSelected=" + z + ", bidPoints=" + i + ")";
    }

    public SingleDigitBid(String digit) {
        this.digit = digit;
        this.isSelected = false;
        this.bidPoints = 0;
    }
}
