/*
 * Gson-mapped result for one provider inside an AllDataItem, holding close and open digit and
 * family strings, the jodi, the provider id and name, and a market-off flag. The strings are kept
 * exactly as received. Equality and hashing cover all eight fields, while getters exist for every
 * field except providerId.
 */
package app.chart;

public final class InnerDataItem {

    /**
     * FALSE remains only when the key is absent; the boxed type can still be null, so
     * getIsMarketOff callers must allow for it.
     */
    @com.google.gson.annotations.SerializedName("is_market_off")
    private final Boolean isMarketOff = false;

    @com.google.gson.annotations.SerializedName("c_winning_digit")
    private final String cWinningDigit = null;

    @com.google.gson.annotations.SerializedName("c_winning_family")
    private final String cWinningFamily = null;

    @com.google.gson.annotations.SerializedName("o_winning_digit")
    private final String oWinningDigit = null;

    @com.google.gson.annotations.SerializedName("o_winning_family")
    private final String oWinningFamily = null;

    /**
     * providerId has no getter and is read only by equals, hashCode and toString, so two entries
     * with the same name but different ids are unequal.
     */
    @com.google.gson.annotations.SerializedName("provider_id")
    private final String providerId = null;

    @com.google.gson.annotations.SerializedName("provider_name")
    private final String providerName = null;

    @com.google.gson.annotations.SerializedName("jodi")
    private final String jodi = null;

    public final String getCWinningDigit() { return cWinningDigit; }
    public final String getCWinningFamily() { return cWinningFamily; }
    public final String getJodi() { return jodi; }
    public final String getOWinningDigit() { return oWinningDigit; }
    public final String getOWinningFamily() { return oWinningFamily; }
    public final String getProviderName() { return providerName; }
    public final Boolean getIsMarketOff() { return isMarketOff; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InnerDataItem)) return false;
        InnerDataItem o = (InnerDataItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(isMarketOff, o.isMarketOff)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(cWinningDigit,  o.cWinningDigit))  return false;
        // Close fields are checked before open ones here, the reverse of DaysItem; the order only
        // decides which mismatch ends the check, not the outcome.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(cWinningFamily, o.cWinningFamily)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(oWinningDigit,  o.oWinningDigit))  return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(oWinningFamily, o.oWinningFamily)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(providerId, o.providerId)) return false;        if (!kotlin.jvm.internal.Intrinsics.areEqual(providerName, o.providerName)) return false; if (!kotlin.jvm.internal.Intrinsics.areEqual(jodi, o.jodi)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with int overflow wrapping
        // silently, and nulls add 0. Because the flag defaults to FALSE, whose hash is 1237, an
        // entry with every other field null still hashes to 1237 times 31 to the seventh power, an
        // odd and therefore nonzero value.
        int result = isMarketOff != null ? isMarketOff.hashCode() : 0; result = 31 * result + (cWinningDigit  != null ? cWinningDigit.hashCode()  : 0); result = 31 * result + (cWinningFamily != null ? cWinningFamily.hashCode() : 0); result = 31 * result + (oWinningDigit != null ? oWinningDigit.hashCode() : 0); result = 31 * result + (oWinningFamily != null ? oWinningFamily.hashCode() : 0); result = 31 * result + (providerId != null ? providerId.hashCode() : 0); result = 31 * result + (providerName != null ? providerName.hashCode() : 0); result = 31 * result + (jodi != null ? jodi.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label uses the JSON key is_market_off rather than the field name.
        return "InnerDataItem(is_market_off=" + isMarketOff + ", cWinningDigit=" + cWinningDigit + ", cWinningFamily=" + cWinningFamily + ", oWinningDigit=" + oWinningDigit + ", oWinningFamily=" + oWinningFamily + ", providerId=" + providerId + ", providerName=" + providerName + ", jodi=" + jodi + ")";
    }
}
