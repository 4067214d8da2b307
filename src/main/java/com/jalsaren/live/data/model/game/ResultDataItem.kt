/*
 * Holds one result as four nullable strings that Gson fills from JSON and that can be passed
 * between components through a Parcel. writeToParcel and createFromParcel must keep the same field
 * order, because reordering only one side silently swaps values. Null fields survive the round
 * trip, since Parcel string writes and reads keep null.
 */
package com.jalsaren.live.data.model.game

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One declared result of a market (open or close session).
 */
data class ResultDataItem(
    @SerializedName("session") val session: String? = null,
    @SerializedName("resultDate") val resultDate: String? = null,
    @SerializedName("winDigit") val winDigit: String? = null,
    @SerializedName("winDigitFamily") val winDigitFamily: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
        parcel.writeString(resultDate)
        parcel.writeString(winDigit)
        parcel.writeString(winDigitFamily)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultDataItem> = object : Parcelable.Creator<ResultDataItem> {
            // Reads in write order: session, resultDate, winDigit, winDigitFamily, into the
            // constructor's matching positions.
            override fun createFromParcel(parcel: Parcel) =
                ResultDataItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ResultDataItem?> = arrayOfNulls(size)
        }
    }
}
