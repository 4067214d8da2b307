/*
 * Holds one page of withdrawal history as a paged result: the list of entries plus paging
 * counters, with every field nullable and defaulting to null. Parcelable is implemented by hand.
 * writeToParcel writes the fields in declaration order, and the nested Creator reads them back in
 * that same order, so the two must always change together. Each nullable value is preceded by a
 * 1/0 presence flag, and docs items delegate to WithdrawHistoryDocsItem's own parceling.
 */
package com.jalsaren.live.data.model.history

import android.os.Parcel
import android.os.Parcelable
import qc.b_2

data class WithdrawHistoryData(
    @b_2("hasPrevPage")
    val hasPrevPage: Boolean? = null,
    @b_2("docs")
    val docs: List<WithdrawHistoryDocsItem?>? = null,
    @b_2("hasNextPage")
    val hasNextPage: Boolean? = null,
    @b_2("pagingCounter")
    val pagingCounter: Int? = null,
    @b_2("nextPage")
    val nextPage: Int? = null,
    @b_2("limit")
    val limit: Int? = null,
    @b_2("totalPages")
    val totalPages: Int? = null,
    @b_2("prevPage")
    val prevPage: Int? = null,
    @b_2("page")
    val page: Int? = null,
    @b_2("totalDocs")
    val totalDocs: Int? = null,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Null writes a single 0. Otherwise 1 is written, then the Boolean as an Int. For example,
        // hasPrevPage = false writes 1 then 0.
        if (hasPrevPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasPrevPage) 1 else 0)
        }
        if (docs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the elements so the reader can loop the right number of
            // times. For example, [item, null] writes 1, 2, 1, the item's own fields, then 0.
            dest.writeInt(docs.size)
            for (element in docs) {
                if (element != null) {
                    dest.writeInt(1)
                    // The item's fields are written inline here, so the reader must call
                    // WithdrawHistoryDocsItem.CREATOR at exactly this position.
                    element.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
            }
        }
        if (hasNextPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasNextPage) 1 else 0)
        }
        // The remaining Int fields use the same flag-then-value pattern, taking one int when null
        // and two otherwise.
        if (pagingCounter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pagingCounter)
        }
        if (nextPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextPage)
        }
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limit)
        }
        if (totalPages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPages)
        }
        if (prevPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prevPage)
        }
        if (page == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(page)
        }
        if (totalDocs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalDocs)
        }
    }

    class Creator : Parcelable.Creator<WithdrawHistoryData> {
        override fun createFromParcel(source: Parcel): WithdrawHistoryData {
            // Kotlin evaluates named arguments in the order they are written, and this order
            // mirrors writeToParcel. Reordering either side shifts every later read onto the wrong
            // value.
            return WithdrawHistoryData(
                hasPrevPage = if (source.readInt() == 0) null else source.readInt() != 0,
                docs =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        // The list keeps null entries where the element flag was 0, so positions
                        // match the written list.
                        val _myDocsSize = source.readInt()
                        val _myDocs = ArrayList<WithdrawHistoryDocsItem?>(_myDocsSize)
                        repeat(_myDocsSize) {
                            _myDocs.add(
                                if (source.readInt() == 0) {
                                    null
                                } else {
                                    WithdrawHistoryDocsItem.CREATOR.createFromParcel(source)
                                },
                            )
                        }
                        _myDocs
                    },
                hasNextPage = if (source.readInt() == 0) null else source.readInt() != 0,
                pagingCounter = if (source.readInt() == 0) null else source.readInt(),
                nextPage = if (source.readInt() == 0) null else source.readInt(),
                limit = if (source.readInt() == 0) null else source.readInt(),
                totalPages = if (source.readInt() == 0) null else source.readInt(),
                prevPage = if (source.readInt() == 0) null else source.readInt(),
                page = if (source.readInt() == 0) null else source.readInt(),
                totalDocs = if (source.readInt() == 0) null else source.readInt(),
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<WithdrawHistoryData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawHistoryData> = Creator()
    }
}
