/*
 * Mutable record of one digit with a selection flag and bid points, starting unselected at 0.
 * equals compares digit, isSelected and bidPoints, and hashCode mixes the same three, so changing
 * either mutable field changes the hash; an instance held in a hash-based set or map must not be
 * changed while it is there.
 */
package app.bid3;

import kotlin.jvm.internal.Intrinsics;

import a0.DataUrlBuilder;

import app.util.FragmentUtils;

public final class DoublePanaFamilyBulk {

    public final String digit;
    public boolean isSelected;
    public int bidPoints;

    public DoublePanaFamilyBulk(String str) {
        // A null digit throws NullPointerException here.
        str.getClass();
        this.digit = str;
        this.isSelected = false;
        this.bidPoints = 0;
    }

    @Override
    public final int hashCode() {
        // The digit's hash times 31 goes into combineHash with isSelected, and the hash of
        // bidPoints is added after.
        int iCombineHash = DataUrlBuilder.combineHash(this.digit.hashCode() * 31, 31, this.isSelected);
        return Integer.hashCode(this.bidPoints) + iCombineHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoublePanaFamilyBulk)) {
            return false;
        }
        DoublePanaFamilyBulk other = (DoublePanaFamilyBulk) obj;
        if (!Intrinsics.areEqual(this.digit, other.digit) || this.isSelected != other.isSelected) {
            return false;
        }
        int i = other.bidPoints;
        return this.bidPoints == i;
    }

    @Override
    public final String toString() {
        String str = this.digit;
        boolean z = this.isSelected;
        int i = this.bidPoints;
        StringBuilder sbAppendInt = new StringBuilder("DoublePanaFamilyBulk(digit=").append(str).append(", isSelected=").append(z).append(", bidPoints=");
        return FragmentUtils.appendInt(sbAppendInt, i, ")");
    }
}
