/*
 * Gson-mapped paging block of MatkaAllChartData, holding totalDays, totalPages, limit and
 * currentPage as nullable Integers. No getters are declared, so its values show up only through
 * equals, hashCode and toString.
 */
package app.chart;

public final class AllPagination {

    /**
     * Boxed Integer rather than int keeps an absent key (null) apart from a real zero, and equals
     * treats null and 0 as different.
     */
    @com.google.gson.annotations.SerializedName("totalDays")
    private final Integer totalDays = null;

    @com.google.gson.annotations.SerializedName("totalPages")
    private final Integer totalPages = null;

    @com.google.gson.annotations.SerializedName("limit")
    private final Integer limit = null;

    @com.google.gson.annotations.SerializedName("currentPage")
    private final Integer currentPage = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllPagination)) return false;
        AllPagination o = (AllPagination) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(totalDays,   o.totalDays))   return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(totalPages,   o.totalPages))   return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(limit,  o.limit))  return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentPage, o.currentPage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with multiplier 31, nulls as 0; for example totalDays
        // 3, totalPages 2 and the rest null gives 3, then 95, then 2945, then 91295.
        int result = totalDays   != null ? totalDays.hashCode()   : 0;
        result = 31 * result + (totalPages   != null ? totalPages.hashCode()   : 0);
        result = 31 * result + (limit  != null ? limit.hashCode()  : 0);
        result = 31 * result + (currentPage != null ? currentPage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AllPagination(totalDays=" + totalDays + ", totalPages=" + totalPages + ", limit=" + limit + ", currentPage=" + currentPage + ")";
    }
}
