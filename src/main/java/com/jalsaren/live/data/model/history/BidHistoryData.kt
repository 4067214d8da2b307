/*
 * Carries one page of bid-history results, meaning the documents plus paging counters, between
 * Android components as a Parcel. writeToParcel writes every field in declaration order, each
 * preceded by an int flag: 0 for null, 1 for present. CREATOR reads the fields back in the same
 * order and calls the constructor. Because the parcel has no field names, adding, removing or
 * reordering a field needs the same change in both methods.
 */
package com.jalsaren.live.data.model.history

import android.os.Parcel
import android.os.Parcelable

data class BidHistoryData(

	val hasPrevPage: Boolean? = null,

	val docs: List<BidHistoryDataDocsItem?>? = null,

	val offset: Int? = null,

	val hasNextPage: Boolean? = null,

	val pagingCounter: Int? = null,

	val nextPage: Int? = null,

	val limit: Int? = null,

	val totalPages: Int? = null,

	val prevPage: Int? = null,

	val page: Int? = null,

	val totalDocs: Int? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// A present Boolean takes two ints, the flag and then 1 or 0, so false is written as 1, 0.
		if (hasPrevPage == null) { writeInt(0) } else { writeInt(1); writeInt(if (hasPrevPage) 1 else 0) }
		// The list is written as the flag, the size and then each element with its own flag, so an
		// empty list writes 1, 0. Non-null items write their own fields through
		// BidHistoryDataDocsItem.
		if (docs == null) { writeInt(0) } else { writeInt(1); writeInt(docs.size); docs.forEach { if (it == null) { writeInt(0) } else { writeInt(1); it.writeToParcel(dest, flags) } } }
		if (offset == null) { writeInt(0) } else { writeInt(1); writeInt(offset) }
		if (hasNextPage == null) { writeInt(0) } else { writeInt(1); writeInt(if (hasNextPage) 1 else 0) }
		if (pagingCounter == null) { writeInt(0) } else { writeInt(1); writeInt(pagingCounter) }
		if (nextPage == null) { writeInt(0) } else { writeInt(1); writeInt(nextPage) }
		if (limit == null) { writeInt(0) } else { writeInt(1); writeInt(limit) }
		if (totalPages == null) { writeInt(0) } else { writeInt(1); writeInt(totalPages) }
		if (prevPage == null) { writeInt(0) } else { writeInt(1); writeInt(prevPage) }
		if (page == null) { writeInt(0) } else { writeInt(1); writeInt(page) }
		if (totalDocs == null) { writeInt(0) } else { writeInt(1); writeInt(totalDocs) }
	}

	companion object CREATOR : Parcelable.Creator<BidHistoryData> {
		override fun createFromParcel(parcel: Parcel): BidHistoryData = with(parcel) {
			// The first readInt consumes the presence flag and the second reads the value only
			// when that flag is non-zero.
			val hasPrevPage = if (readInt() == 0) null else readInt() != 0
			// Null elements come back as nulls in their original positions.
			val docs = if (readInt() == 0) null else { val count = readInt(); ArrayList<BidHistoryDataDocsItem?>(count).apply { repeat(count) { add(if (readInt() == 0) null else BidHistoryDataDocsItem.CREATOR.createFromParcel(this@with)) } } }
			val offset = if (readInt() == 0) null else readInt()
			val hasNextPage = if (readInt() == 0) null else readInt() != 0
			val pagingCounter = if (readInt() == 0) null else readInt()
			val nextPage = if (readInt() == 0) null else readInt()
			val limit = if (readInt() == 0) null else readInt()
			val totalPages = if (readInt() == 0) null else readInt()
			val prevPage = if (readInt() == 0) null else readInt()
			val page = if (readInt() == 0) null else readInt()
			val totalDocs = if (readInt() == 0) null else readInt()
			// The arguments follow the constructor's parameter order.
			BidHistoryData(hasPrevPage, docs, offset, hasNextPage, pagingCounter, nextPage, limit, totalPages, prevPage, page, totalDocs)
		}

		override fun newArray(size: Int): Array<BidHistoryData?> = arrayOfNulls(size)
	}
}
