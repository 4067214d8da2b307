/*
 * Holds one bid history record whose fields are all nullable text or numbers, and makes it
 * Parcelable by hand so it can travel in an Intent or Bundle. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back by position in that same order,
 * so the two sequences must always stay aligned.
 */
package com.jalsaren.live.data.model.history

import android.os.Parcel
import android.os.Parcelable

data class BidHistoryDataDocsItem(
    val bidStatus: String? = null,
    val amount: Number? = null,
    val winAmount: Number? = null,
    val bidDigit: String? = null,
    val gameRateId: String? = null,
    val description: String? = null,
    val userId: String? = null,
    val providerType: String? = null,
    val gamePrice: Number? = null,
    val createdAt: String? = null,
    val gameName: String? = null,
    val providerId: String? = null,
    val bidDate: String? = null,
    val _id: String? = null,
    val gameSession: String? = null,
    val providerName: String? = null,
    val updatedAt: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bidStatus)
        // Number has no dedicated Parcel method, so numeric fields go through Java serialization;
        // a null value round-trips as null, which the Number? cast keeps.
        parcel.writeSerializable(amount)
        parcel.writeSerializable(winAmount)
        parcel.writeString(bidDigit)
        parcel.writeString(gameRateId)
        parcel.writeString(description)
        parcel.writeString(userId)
        parcel.writeString(providerType)
        parcel.writeSerializable(gamePrice)
        parcel.writeString(createdAt)
        parcel.writeString(gameName)
        parcel.writeString(providerId)
        parcel.writeString(bidDate)
        parcel.writeString(_id)
        parcel.writeString(gameSession)
        parcel.writeString(providerName)
        parcel.writeString(updatedAt)
    }

    /**
     * Zero means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android requires to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BidHistoryDataDocsItem> {
        override fun createFromParcel(parcel: Parcel): BidHistoryDataDocsItem {
            // The arguments are positional: the third read becomes winAmount because winAmount was
            // the third write, so reordering either side shifts every later field.
            return BidHistoryDataDocsItem(
                parcel.readString(),
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Number?,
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
         * The returned array starts with every slot null.
         */
        override fun newArray(size: Int): Array<BidHistoryDataDocsItem?> {
            return arrayOfNulls(size)
        }
    }
}
