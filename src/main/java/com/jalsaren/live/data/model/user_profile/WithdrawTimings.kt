/*
 * Describes one withdraw time window: a day, start and end time strings, an active flag, a
 * message, an id and timestamps, mapped from JSON keys by Gson. It also travels as a Parcelable,
 * with Creator reading the fields in the same order writeToParcel writes them.
 */
package com.jalsaren.live.data.model.user_profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WithdrawTimings(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
) : Parcelable {

    // The nullable flag is written as a 0/1 presence marker followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(startTime)
        parcel.writeString(id)
        parcel.writeString(endTime)
        // A Boolean becomes two ints: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeString(day)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawTimings> {
        override fun createFromParcel(parcel: Parcel): WithdrawTimings {
            // Reads in write order: four strings, the isActive flag/value pair, then three
            // strings. Any nonzero value after a nonzero flag yields true.
            return WithdrawTimings(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<WithdrawTimings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The static CREATOR field is what Android reflects on to rebuild this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawTimings> = Creator()
    }
}
