/*
 * Holds one result record as eleven nullable strings and makes it Parcelable so Android can pass
 * it between components. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position in that same order. Adding, removing or
 * reordering a property therefore means changing both lists together. Each b_2 key matches its
 * property name, except "_id", which fills id.
 */
package com.jalsaren.live.data.model.game

import android.os.Parcel
import android.os.Parcelable
import qc.b_2

data class CloseResult(
    @b_2("createdAt") val createdAt: String? = null,
    @b_2("createdBy") val createdBy: String? = null,
    @b_2("providerId") val providerId: String? = null,
    @b_2("session") val session: String? = null,
    @b_2("resultDate") val resultDate: String? = null,
    @b_2("_id") val id: String? = null,
    @b_2("winDigitFamily") val winDigitFamily: String? = null,
    @b_2("type") val type: String? = null,
    @b_2("providerName") val providerName: String? = null,
    @b_2("winDigit") val winDigit: String? = null,
    @b_2("updatedAt") val updatedAt: String? = null
) : Parcelable {
    /**
     * Parcel strings carry no names, so write order is the only link to the read side. A null
     * field is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeString(providerId)
        parcel.writeString(session)
        parcel.writeString(resultDate)
        parcel.writeString(id)
        parcel.writeString(winDigitFamily)
        parcel.writeString(type)
        parcel.writeString(providerName)
        parcel.writeString(winDigit)
        parcel.writeString(updatedAt)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CloseResult> {
        override fun createFromParcel(parcel: Parcel): CloseResult {
            // Arguments are positional: the n-th readString fills the n-th constructor parameter,
            // so the third read becomes providerId.
            return CloseResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android uses this to build typed arrays when it unparcels lists of results.
         */
        override fun newArray(size: Int): Array<CloseResult?> {
            return arrayOfNulls(size)
        }
    }
}
