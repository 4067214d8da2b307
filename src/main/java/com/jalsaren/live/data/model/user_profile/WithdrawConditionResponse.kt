/*
 * Holds withdrawal timing and popup data from the server and makes the pair Parcelable, with
 * writeToParcel and Creator sharing one field order.
 */
package com.jalsaren.live.data.model.user_profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WithdrawConditionResponse(
    @SerializedName("withdrawTimings")
    val withdrawTimings: WithdrawTimings? = null,
    @SerializedName("withdrawPopupData")
    val withdrawPopupData: WithdrawPopupData? = null
) : Parcelable {

    // createFromParcel reads the two values back in this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(withdrawTimings, flags)
        parcel.writeParcelable(withdrawPopupData, flags)
    }

    /**
     * Zero declares no file descriptors in this object's flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawConditionResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawConditionResponse {
            // A null nested value round-trips as null, because readParcelable returns null for
            // what writeParcelable wrote as null.
            return WithdrawConditionResponse(
                parcel.readParcelable(WithdrawTimings::class.java.classLoader),
                parcel.readParcelable(WithdrawPopupData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<WithdrawConditionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawConditionResponse> = Creator()
    }
}
