/*
 * Gson-mapped record that pairs a resultDate string with its list of InnerDataItem entries; it is
 * one element of the MatkaAllChartData data list. The null initializers remain when a JSON key is
 * absent.
 */
package app.chart;

public final class AllDataItem {

    @com.google.gson.annotations.SerializedName("data")
    private final java.util.List<InnerDataItem> data = null;

    @com.google.gson.annotations.SerializedName("resultDate")
    private final String resultDate = null;

    public final java.util.List<InnerDataItem> getData() { return data; }
    public final String getResultDate() { return resultDate; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllDataItem)) return false;
        AllDataItem o = (AllDataItem) other;
        // Intrinsics.areEqual is null-safe, so two items whose lists are both null still count as
        // equal here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(data,       o.data))       return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(resultDate, o.resultDate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash to 0; with data null the result is just resultDate's hash, since 31 * 0
        // adds nothing.
        int result = data       != null ? data.hashCode()       : 0; result = 31 * result + (resultDate != null ? resultDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AllDataItem(data=" + data + ", resultDate=" + resultDate + ")";
    }
}
