/*
 * Gson-mapped paging block of MatkaProviderChartData. It counts weeks where AllPagination counts
 * days and otherwise has the same limit, totalPages and currentPage fields as boxed Integers. With
 * no getters, its values are visible only through equals, hashCode and toString.
 */
package app.chart;

public final class WeekPagination {

    /**
     * Boxed so that an absent key leaves null instead of 0, and equals then treats null and 0 as
     * different.
     */
    @com.google.gson.annotations.SerializedName("totalWeeks")
    private final Integer totalWeeks = null;

    @com.google.gson.annotations.SerializedName("totalPages")
    private final Integer totalPages = null;

    @com.google.gson.annotations.SerializedName("limit")
    private final Integer limit = null;

    @com.google.gson.annotations.SerializedName("currentPage")
    private final Integer currentPage = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeekPagination)) return false;
        WeekPagination o = (WeekPagination) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(totalWeeks,   o.totalWeeks))   return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(totalPages,   o.totalPages))   return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(limit,  o.limit))  return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentPage, o.currentPage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Worked fold for totalWeeks 10, totalPages 1, limit 5 and currentPage 1: 10, then 311,
        // then 9646, then 299027.
        int result = totalWeeks   != null ? totalWeeks.hashCode()   : 0;
        result = 31 * result + (totalPages   != null ? totalPages.hashCode()   : 0);
        result = 31 * result + (limit  != null ? limit.hashCode()  : 0);
        result = 31 * result + (currentPage != null ? currentPage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Pagination(totalWeeks=" + totalWeeks + ", totalPages=" + totalPages + ", limit=" + limit + ", currentPage=" + currentPage + ")";
    }
}
