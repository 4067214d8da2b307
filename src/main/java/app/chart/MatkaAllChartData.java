/*
 * Gson-mapped top-level response of the all-providers chart: an AllPagination block plus
 * AllDataItem entries, each holding one date's InnerDataItem results. Only the data list has a
 * getter.
 */
package app.chart;

public final class MatkaAllChartData {

    @com.google.gson.annotations.SerializedName("pagination")
    private final AllPagination pagination = null;

    @com.google.gson.annotations.SerializedName("data")
    private final java.util.List<AllDataItem> data = null;

    public final java.util.List<AllDataItem> getData(){
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatkaAllChartData)) return false;
        MatkaAllChartData o = (MatkaAllChartData) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(pagination,     o.pagination))     return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(data, o.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Pagination is hashed first, then data; both are nested models, so the hash recurses
        // through AllPagination and every AllDataItem and InnerDataItem inside.
        int result = pagination     != null ? pagination.hashCode()     : 0; result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MatkaAllChartData(pagination=" + pagination + ", data=" + data + ")";
    }
}
