/*
 * Holds one result record that Gson parses from JSON, and lets it be passed between Android
 * components through a Parcel. Every property is a nullable String defaulting to null, so missing
 * keys leave nulls. writeToParcel writes the eleven fields in constructor order, and Creator reads
 * them back by position through the primary constructor, so the two sequences must stay aligned.
 * CREATOR exposes a Creator as the static field that the Parcelable contract looks up.
 */
package com.jalsaren.live.data.model.game

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpenResult(
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("createdBy") val createdBy: String? = null,
    @SerializedName("providerId") val providerId: String? = null,
    @SerializedName("session") val session: String? = null,
    @SerializedName("resultDate") val resultDate: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("winDigitFamily") val winDigitFamily: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("providerName") val providerName: String? = null,
    @SerializedName("winDigit") val winDigit: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null
): Parcelable {

    /**
     * Field order here is the wire format, so adding, removing or reordering a property needs the
     * same change in createFromParcel, or values shift into the wrong properties.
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

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OpenResult> {
        override fun createFromParcel(parcel: Parcel): OpenResult {
            // Arguments are positional and match the writeToParcel order; a null written by
            // writeString reads back as null.
            return OpenResult(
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
                parcel.readString())
        }

        override fun newArray(size: Int): Array<OpenResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenResult> = Creator()
    }

}
