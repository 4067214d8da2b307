/*
 * Holds a single deposit record and makes it Parcelable so DepositHistoryData can nest it inside
 * its own parcel. Strings go through writeString and readString, which store null themselves, so
 * no presence flags are needed. amount is written with writeSerializable, so its runtime Number
 * type must be Serializable.
 */
package com.jalsaren.live.data.model.history

import android.os.Parcel
import android.os.Parcelable
import qc.b_2

data class DepositHistoryItem(
    @b_2("_id") val id: String? = null,
    @b_2("orderId") val orderId: String? = null,
    @b_2("transactionStatus") val transactionStatus: String? = null,
    @b_2("amount") val amount: Number? = null,
    @b_2("paymentMode") val paymentMode: String? = null,
    @b_2("createdAt") val createdAt: String? = null,
    @b_2("utr") val utr: String? = null,
    @b_2("paymentGateway") val paymentGateway: String? = null
):Parcelable
{
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Number?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(transactionStatus)
        // writeSerializable stores the value's class along with its data, so the same Number
        // subtype comes back on read.
        parcel.writeSerializable(amount)
        parcel.writeString(paymentMode)
        parcel.writeString(createdAt)
        parcel.writeString(utr)
        parcel.writeString(paymentGateway)
    }

    // DepositHistoryData calls this CREATOR directly for each present list element.
    companion object CREATOR : Parcelable.Creator<DepositHistoryItem> {
        override fun createFromParcel(parcel: Parcel): DepositHistoryItem {
            return DepositHistoryItem(parcel)
        }

        override fun newArray(size: Int): Array<DepositHistoryItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
