/*
 * Holds one rate entry, with a numeric price, a nullable day/night flag and string fields, and
 * makes it Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same sequence:
 * three strings, the serialized price, the flag in its int encoding, then three more strings. If
 * one side drifts, every later read lands on the wrong value.
 */
package com.jalsaren.live.data.model.game

import android.os.Parcel
import android.os.Parcelable
import qc.b_2

data class GameRateData(
        @b_2("imageLink") val imageLink: String? = null,
        @b_2("createdAt") val createdAt: String? = null,
        @b_2("createdBy") val createdBy: String? = null,
        @b_2("price") val price: Number? = null,
        @b_2("name") val name: String? = null,
        @b_2("isDayNightProvider") val isDayNightProvider: Boolean? = null,
        @b_2("_id") val id: String? = null,
        @b_2("type") val type: String? = null,
        @b_2("updatedAt") val updatedAt: String? = null
        ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(imageLink)
                parcel.writeString(createdAt)
                parcel.writeString(createdBy)
                // Parcel has no writer for Number, but java.lang.Number implements Serializable,
                // so any value, null included, goes through writeSerializable and is cast back on
                // read.
                parcel.writeSerializable(price)
                parcel.writeString(name)
                // Nullable flag: 0 = null, otherwise 1 followed by the value
                if (isDayNightProvider == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The flag takes one int for null (0), or two ints for a value: false is
                        // 1,0 and true is 1,1.
                        parcel.writeInt(if (isDayNightProvider) 1 else 0)
                }
                parcel.writeString(id)
                parcel.writeString(type)
                parcel.writeString(updatedAt)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<GameRateData> {
                override fun createFromParcel(parcel: Parcel): GameRateData {
                        // The flag argument reads its second int only when the first is non-zero,
                        // so a null uses exactly one int and later strings stay aligned.
                        return GameRateData(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readSerializable() as Number?,
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                /**
                 * Android calls this to allocate typed arrays when it unparcels lists.
                 */
                override fun newArray(size: Int): Array<GameRateData?> {
                        return arrayOfNulls(size)
                }
        }
}
