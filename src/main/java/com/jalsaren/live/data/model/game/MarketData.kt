/*
 * Holds one market record whose properties are all optional, and turns it into an Android Parcel
 * and back. writeToParcel writes the properties in the same order as the primary constructor's
 * parameters. The private Parcel constructor reads them back in that same order, because a Parcel
 * stores no field names. Nested settings, results and list items are written by their own
 * writeToParcel and read by their own CREATOR. The companion CREATOR is how the platform rebuilds
 * an instance from a Parcel.
 */
package com.jalsaren.live.data.model.game

import android.os.Parcel
import android.os.Parcelable
import qc.b_2

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * values. Each backing field is annotated with a key string, and for id that key differs from the
 * property name.
 */
data class MarketData(

	@field:b_2("isDayNightMarket")
	val isDayNightMarket: Boolean? = null,

	@field:b_2("resultData")
	val resultData: List<ResultDataItem?>? = null,

	@field:b_2("colorClose")
	val colorClose: String? = null,

	@field:b_2("type")
	val type: String? = null,

	@field:b_2("isActive")
	val isActive: Boolean? = null,

	@field:b_2("minBidAmount")
	val minBidAmount: Int? = null,

	@field:b_2("setting")
	val setting: Setting? = null,

	@field:b_2("result")
	val result: String? = null,

	@field:b_2("createdAt")
	val createdAt: String? = null,

	@field:b_2("isMarketTimeOver")
	val isMarketTimeOver: Boolean? = null,

	@field:b_2("isCloseResultDeclared")
	val isCloseResultDeclared: Boolean? = null,

	@field:b_2("colorOpen")
	val colorOpen: String? = null,

	@field:b_2("updatedAt")
	val updatedAt: String? = null,

	@field:b_2("isMarketOpenForYesterday")
	val isMarketOpenForYesterday: Boolean? = null,

	@field:b_2("isMarketBetweenOpenAndClose")
	val isMarketBetweenOpenAndClose: Boolean? = null,

	@field:b_2("isMarketOpen")
	val isMarketOpen: Boolean? = null,

	@field:b_2("createdBy")
	val createdBy: String? = null,

	@field:b_2("maxBidAmount")
	val maxBidAmount: Int? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("isMarketClose")
	val isMarketClose: Boolean? = null,

	@field:b_2("marketFor")
	val marketFor: String? = null,

	@field:b_2("scamNotifyUserCount")
	val scamNotifyUserCount: Int? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("isOpenResultDeclared")
	val isOpenResultDeclared: Boolean? = null,

	@field:b_2("status")
	val status: String? = null,

	@field:b_2("openResult")
	val openResult: OpenResult? = null,

	@field:b_2("closeResult")
	val closeResult: CloseResult? = null
) : Parcelable {
	// Nullable values are stored as a presence flag (0 = null) followed by the value itself.
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.run {
			// The list has its own presence flag ahead of its size. A 0 here gives a null list,
			// which is not the same as an empty list: an empty list was written as flag 1 followed
			// by size 0.
			if (readInt() == 0) {
				null
			} else {
				// The stored size serves as both the initial capacity and the number of elements
				// to read.
				val size = readInt()
				ArrayList<ResultDataItem?> (size).apply {
					
					for (i in 0 until size) {
						// Each element has its own flag, so null elements survive the round trip.
						// For example, [a, null] was written as 1, 2, 1, a's data, 0.
						add(if (parcel.readInt() == 0) null else ResultDataItem.CREATOR.createFromParcel(parcel))
					}
				}
			}
		}, parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt(), 
		if (parcel.readInt() == 0) null else Setting.CREATOR.createFromParcel(parcel),
		parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(), if (parcel.readInt() == 0) null else OpenResult.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else CloseResult.CREATOR.createFromParcel(parcel)
	)


	// Writes must follow the private constructor's argument order exactly. Kotlin evaluates those
	// arguments left to right, so any added, removed or reordered property must be changed in both
	// places together.
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A null Boolean writes a single 0, while a present one writes 1 and then 1 or 0. A null
        // therefore takes one int and a value takes two.
        isDayNightMarket?.let { parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        // Writes the flag, the size, and then a per-element flag with each element's own data when
        // it is present.
        resultData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        } ?: run { parcel.writeInt(0) }
        // Strings need no presence flag, since Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(colorClose)
        parcel.writeString(type)
        isActive?.let { parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        // Ints use the same flag scheme, so a stored 0 is written as 1, 0 and stays distinct from
        // null's single 0.
        minBidAmount?.let { parcel.writeInt(1)
            parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        // After the flag, Setting writes its own data. The reader depends on Setting.CREATOR
        // consuming exactly what this call produced.
        setting?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(result)
        parcel.writeString(createdAt)
        isMarketTimeOver?.let { parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        isCloseResultDeclared?.let { parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        parcel.writeString(colorOpen)
        parcel.writeString(updatedAt)
        isMarketOpenForYesterday?.let { parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        isMarketBetweenOpenAndClose?.let { parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        isMarketOpen?.let { parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        parcel.writeString(createdBy)
        maxBidAmount?.let { parcel.writeInt(1)
            parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(name)
        isMarketClose?.let { parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        parcel.writeString(marketFor)
        scamNotifyUserCount?.let { parcel.writeInt(1)
            parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(id)
        isOpenResultDeclared?.let { parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        parcel.writeString(status)
        // Nested results use the same flag-then-data layout. The reader uses OpenResult.CREATOR
        // and CloseResult.CREATOR for these.
        openResult?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        closeResult?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

	// Returns 0, meaning no special contents such as file descriptors are reported.
	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<MarketData> {
			// This is the only way outside code can reach the private Parcel constructor.
			override fun createFromParcel(parcel: Parcel) = MarketData(parcel)

			// Returns an array of the requested size with every slot set to null.
			override fun newArray(size: Int) = arrayOfNulls<MarketData> (size)
		}
	}
}
