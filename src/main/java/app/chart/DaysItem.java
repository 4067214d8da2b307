/*
 * Gson-mapped single day of a provider chart week, carrying open and close digit and family
 * strings, the jodi, the day name and date, and a market-off flag. Values stay strings as
 * received; nothing here parses or checks them. Instances sit inside DataItem.days and are
 * compared by value across all eight fields.
 */
package app.chart;

public final class DaysItem {

    /**
     * Boolean.FALSE is what remains when the key is absent, but the boxed type can still hold
     * null, so callers of getIsMarketOff must handle null.
     */
    @com.google.gson.annotations.SerializedName("is_market_off")
    private final Boolean isMarketOff = false;

    @com.google.gson.annotations.SerializedName("c_winning_digit")
    private final String cWinningDigit = null;

    @com.google.gson.annotations.SerializedName("o_winning_digit")
    private final String oWinningDigit = null;

    @com.google.gson.annotations.SerializedName("c_winning_family")
    private final String cWinningFamily = null;

    @com.google.gson.annotations.SerializedName("o_winning_family")
    private final String oWinningFamily = null;

    @com.google.gson.annotations.SerializedName("game_day")
    private final String gameDay = null;

    /**
     * gameDate has no getter, yet it still takes part in equals, hashCode and toString.
     */
    @com.google.gson.annotations.SerializedName("game_date")
    private final String gameDate = null;

    @com.google.gson.annotations.SerializedName("jodi")
    private final String jodi = null;

    public final String getCWinningDigit() { return cWinningDigit; }
    public final String getCWinningFamily() { return cWinningFamily; }
    public final String getGameDay() { return gameDay; }
    public final String getJodi() { return jodi; }
    public final String getOWinningDigit() { return oWinningDigit; }
    public final String getOWinningFamily() { return oWinningFamily; }
    public final Boolean getIsMarketOff() { return isMarketOff; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DaysItem)) return false;
        DaysItem o = (DaysItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(isMarketOff, o.isMarketOff)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(cWinningDigit, o.cWinningDigit)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(oWinningDigit,  o.oWinningDigit))  return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(cWinningFamily, o.cWinningFamily)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(oWinningFamily, o.oWinningFamily)) return false;
        // Each of these three checks returns early on the first mismatch; because gameDate counts,
        // two days that differ only in date are unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(gameDay, o.gameDay)) return false;        if (!kotlin.jvm.internal.Intrinsics.areEqual(gameDate, o.gameDate)) return false; if (!kotlin.jvm.internal.Intrinsics.areEqual(jodi, o.jodi)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the eight fields in declaration order; reordering these lines changes
        // every hash value but keeps it consistent with equals as long as both methods cover the
        // same fields.
        int result = isMarketOff != null ? isMarketOff.hashCode() : 0;
        result = 31 * result + (cWinningDigit != null ? cWinningDigit.hashCode() : 0);
        result = 31 * result + (oWinningDigit  != null ? oWinningDigit.hashCode()  : 0);
        result = 31 * result + (cWinningFamily != null ? cWinningFamily.hashCode() : 0);
        result = 31 * result + (oWinningFamily != null ? oWinningFamily.hashCode() : 0);
        result = 31 * result + (gameDay != null ? gameDay.hashCode() : 0);
        result = 31 * result + (gameDate != null ? gameDate.hashCode() : 0);
        result = 31 * result + (jodi != null ? jodi.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label uses the JSON key is_market_off rather than the field name.
        return "DaysItem(is_market_off=" + isMarketOff + ", cWinningDigit=" + cWinningDigit + ", oWinningDigit=" + oWinningDigit + ", cWinningFamily=" + cWinningFamily + ", oWinningFamily=" + oWinningFamily + ", gameDay=" + gameDay + ", gameDate=" + gameDate + ", jodi=" + jodi + ")";
    }
}
