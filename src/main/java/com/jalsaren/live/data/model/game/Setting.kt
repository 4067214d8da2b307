/*
 * Four nullable timing strings, filled by Gson under the same keys and made Parcelable by hand.
 * The strings are written in declaration order and read back positionally into the constructor.
 * Adding a field needs changes in writeToParcel, createFromParcel and the constructor together.
 */
package com.jalsaren.live.data.model.game

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A market's timings: open bid time, close bid time, open result time and close result time.
 */
data class Setting(
    @SerializedName("OBT") val OBT: String? = null,
    @SerializedName("CBT") val CBT: String? = null,
    @SerializedName("OBRT") val OBRT: String? = null,
    @SerializedName("CBRT") val CBRT: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(OBT)
        parcel.writeString(CBT)
        parcel.writeString(OBRT)
        parcel.writeString(CBRT)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Setting> = object : Parcelable.Creator<Setting> {
            // Positional reads must follow writeToParcel: OBT, CBT, OBRT, CBRT.
            override fun createFromParcel(parcel: Parcel) =
                Setting(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Setting?> = arrayOfNulls(size)
        }
    }
}
