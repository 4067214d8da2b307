/*
 * Holds deposit and withdraw amount limits, a message, an id and timestamps, mapped from JSON keys
 * by Gson and passed between Android components as a Parcelable. writeToParcel emits the fields in
 * a fixed order, and Creator.createFromParcel reads them back in exactly that order. The two
 * methods must change together, because a Parcel carries no field names.
 */
package com.jalsaren.live.data.model.user_profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WithdrawPopupData(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("minimumDepositAmount")
    val minimumDepositAmount: Int? = null,
    @SerializedName("maximumWithdrawAmount")
    val maximumWithdrawAmount: Int? = null,
    @SerializedName("maximumDepositAmount")
    val maximumDepositAmount: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("minimumWithdrawAmount")
    val minimumWithdrawAmount: Int? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
) : Parcelable {

    // Nullable numbers are written as a 0/1 presence flag followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        // For example, minimumDepositAmount = 500 writes 1 then 500, while null writes only 0, so
        // the reader must not read a second int.
        if (minimumDepositAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumDepositAmount)
        }
        if (maximumWithdrawAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maximumWithdrawAmount)
        }
        if (maximumDepositAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maximumDepositAmount)
        }
        parcel.writeString(id)
        parcel.writeString(message)
        if (minimumWithdrawAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumWithdrawAmount)
        }
        parcel.writeString(updatedAt)
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawPopupData> {
        override fun createFromParcel(parcel: Parcel): WithdrawPopupData {
            // Arguments are positional and follow the write order: string, three flag/value ints,
            // two strings, one flag/value int, then string. Each conditional reads the flag first
            // and reads the value only when the flag is nonzero. Reordering any read shifts every
            // later value.
            return WithdrawPopupData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<WithdrawPopupData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawPopupData> = Creator()
    }
}
