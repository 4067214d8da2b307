/*
 * Carries one page of deposit history entries plus the paging counters around it, and implements
 * Parcelable so it can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * private Parcel constructor form a matched pair: they must handle the same fields in the same
 * order with the same flag-then-value layout. The docs list is stored as a count followed by each
 * entry, and each present entry's fields are written by DepositHistoryItem.writeToParcel and read
 * back through DepositHistoryItem.CREATOR. The framework rebuilds instances through the CREATOR
 * companion.
 */
package com.jalsaren.live.data.model.history

import android.os.Parcel
import android.os.Parcelable
import qc.b_2

data class DepositHistoryData(
    @b_2("docs") val docs: List<DepositHistoryItem?>? = null,
    @b_2("totalDocs") val totalDocs: Int? = null,
    @b_2("limit") val limit: Int? = null,
    @b_2("totalPages") val totalPages: Int? = null,
    @b_2("page") val page: Int? = null,
    @b_2("pagingCounter") val pagingCounter: Int? = null,
    @b_2("hasPrevPage") val hasPrevPage: Boolean? = null,
    @b_2("hasNextPage") val hasNextPage: Boolean? = null,
    @b_2("prevPage") val prevPage: Int? = null,
    @b_2("nextPage") val nextPage: Int? = null
):Parcelable
{
    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<DepositHistoryItem?>().apply {
            // The element count written by writeToParcel comes right after the list's presence
            // flag; reserving capacity up front avoids regrowing the list while reading.
            val size = parcel.readInt()
            ensureCapacity(size)
            for (index in 0 until size) {
                // Each element has its own presence flag, and the item's fields follow inline, so
                // DepositHistoryItem's read order must match its write order exactly or every
                // later field here shifts.
                add(if (parcel.readInt() == 0) null else DepositHistoryItem.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // The write order must match the constructor's read order; for example, docs = [item, null]
    // writes 1, 2, 1, then the item's fields, then 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (docs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size before the elements tells the reader how many entries to read.
            parcel.writeInt(docs.size)
            for (item in docs) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The item is written without any class tag, so the reader must know the
                    // element type and calls DepositHistoryItem.CREATOR directly.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (totalDocs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalDocs)
        }
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limit)
        }
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (pagingCounter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pagingCounter)
        }
        if (hasPrevPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints, so false becomes 1, 0 (present, value 0); the reader
            // treats any nonzero value as true.
            parcel.writeInt(if (hasPrevPage) 1 else 0)
        }
        if (hasNextPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNextPage) 1 else 0)
        }
        if (prevPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prevPage)
        }
        if (nextPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nextPage)
        }
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion must be named CREATOR because Parcelable lookup expects a static field of that
    // name.
    companion object CREATOR : Parcelable.Creator<DepositHistoryData> {
        override fun createFromParcel(parcel: Parcel): DepositHistoryData {
            return DepositHistoryData(parcel)
        }

        override fun newArray(size: Int): Array<DepositHistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
