/*
 * Gson-mapped week entry of MatkaProviderChartData, made of a weekRange label and the DaysItem
 * list for that week.
 */
package app.chart;

public final class DataItem {

    @com.google.gson.annotations.SerializedName("days")
    private final java.util.List<DaysItem> days = null;

    @com.google.gson.annotations.SerializedName("weekRange")
    private final String weekRange = null;

    public final java.util.List<DaysItem> getDays() { return days; }
    public final String getWeekRange() { return weekRange; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataItem)) return false;
        DataItem o = (DataItem) other;
        // List equality is element-wise, so this comparison relies on DaysItem.equals for each
        // day.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(days,      o.days))      return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(weekRange, o.weekRange)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as the other models; an item with both fields null hashes to 0.
        int result = days      != null ? days.hashCode()      : 0; result = 31 * result + (weekRange != null ? weekRange.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataItem(days=" + days + ", weekRange=" + weekRange + ")";
    }
}
