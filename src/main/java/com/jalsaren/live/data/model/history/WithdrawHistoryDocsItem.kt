/*
 * Holds one withdrawal history record, with every field nullable, defaulting to null and tagged by
 * a name string through b_2, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the eighteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so any field added, removed or moved must
 * be changed in both places together.
 */
package com.jalsaren.live.data.model.history

import android.os.Parcel
import android.os.Parcelable
import qc.b_2

data class WithdrawHistoryDocsItem(

	@field:b_2("amount")
	val amount: Number? = null,

	@field:b_2("transactionStatus")
	val transactionStatus: String? = null,

	@field:b_2("orderId")
	val orderId: String? = null,

	@field:b_2("description")
	val description: String? = null,

	@field:b_2("respondedAt")
	val respondedAt: String? = null,

	@field:b_2("upiId")
	val upiId: String? = null,

	@field:b_2("userId")
	val userId: String? = null,

	@field:b_2("transactionType")
	val transactionType: String? = null,

	@field:b_2("transactionFor")
	val transactionFor: String? = null,

	@field:b_2("createdAt")
	val createdAt: String? = null,

	@field:b_2("beforeAmount")
	val beforeAmount: Number? = null,

	@field:b_2("bank")
	val bank: Bank? = null,

	@field:b_2("createdBy")
	val createdBy: String? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("afterAmount")
	val afterAmount: Number? = null,

	@field:b_2("paymentTransactionId")
	val paymentTransactionId: String? = null,

	@field:b_2("paymentGateway")
	val paymentGateway: String? = null,

	@field:b_2("updatedAt")
	val updatedAt: String? = null
) : Parcelable {
	/**
	 * Reads are positional: each call must match the type and slot of the matching write, since a
	 * Parcel carries no field names. The three Number fields come back through readSerializable
	 * and are cast to Number?, and a null written there reads back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readSerializable() as Number?,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readSerializable() as Number?,
		// bank is preceded by a presence flag: 0 means null
		if (parcel.readInt() == 0) null else Bank.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		parcel.readString(),
		parcel.readSerializable() as Number?,
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeSerializable(amount)
		parcel.writeString(transactionStatus)
		parcel.writeString(orderId)
		parcel.writeString(description)
		parcel.writeString(respondedAt)
		parcel.writeString(upiId)
		parcel.writeString(userId)
		parcel.writeString(transactionType)
		parcel.writeString(transactionFor)
		parcel.writeString(createdAt)
		parcel.writeSerializable(beforeAmount)
		// Writes the 0 or 1 presence flag the constructor checks; with 1, Bank's own fields follow
		// in the order Bank writes them.
		if (bank == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bank.writeToParcel(parcel, flags)
		}
		parcel.writeString(createdBy)
		parcel.writeString(id)
		parcel.writeSerializable(afterAmount)
		parcel.writeString(paymentTransactionId)
		parcel.writeString(paymentGateway)
		parcel.writeString(updatedAt)
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android looks up this object by the name CREATOR to rebuild instances and arrays from a
	 * Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<WithdrawHistoryDocsItem> {
		override fun createFromParcel(parcel: Parcel): WithdrawHistoryDocsItem {
			return WithdrawHistoryDocsItem(parcel)
		}

		override fun newArray(size: Int): Array<WithdrawHistoryDocsItem?> {
			return arrayOfNulls(size)
		}
	}

}
