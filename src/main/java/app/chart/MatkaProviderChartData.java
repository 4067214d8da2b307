/*
 * Gson-mapped top-level response for one provider's chart: a WeekPagination block, a list of
 * DataItem weeks each holding DaysItem entries, and the providerName string. Only the week list
 * has a getter; pagination and providerName are read by equals, hashCode and toString.
 */
package app.chart;

public final class MatkaProviderChartData {

    @com.google.gson.annotations.SerializedName("pagination")
    private final WeekPagination pagination = null;

    @com.google.gson.annotations.SerializedName("data")
    private final java.util.List<DataItem> data = null;

    @com.google.gson.annotations.SerializedName("providerName")
    private final String providerName = null;

    public final java.util.List<DataItem> getData() { return data; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatkaProviderChartData)) return false;
        MatkaProviderChartData o = (MatkaProviderChartData) other;
        // Three null-safe checks in field order; any mismatch returns false before later fields
        // are compared, and comparing the lists recurses into DataItem and DaysItem.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(pagination,     o.pagination))     return false; if (!kotlin.jvm.internal.Intrinsics.areEqual(data, o.data)) return false;        if (!kotlin.jvm.internal.Intrinsics.areEqual(providerName, o.providerName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = pagination     != null ? pagination.hashCode()     : 0; result = 31 * result + (data        != null ? data.hashCode()        : 0); result = 31 * result + (providerName != null ? providerName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MatkaProviderChartData(pagination=" + pagination + ", data=" + data + ", providerName=" + providerName + ")";
    }
}
