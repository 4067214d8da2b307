/*
 * Holds a bank account record and makes it Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order: createdAt, the two nullable flags, then six
 * strings. CREATOR exposes the Creator under the static name that Android's Parcelable lookup
 * uses.
 */
package com.jalsaren.live.data.model.history

import android.os.Parcel
import android.os.Parcelable
import qc.b_2

data class Bank(

	@field:b_2("createdAt")
	val createdAt: String? = null,

	@field:b_2("isDefault")
	val isDefault: Boolean? = null,

	@field:b_2("isBlocked")
	val isBlocked: Boolean? = null,

	@field:b_2("branchName")
	val branchName: String? = null,

	@field:b_2("bankName")
	val bankName: String? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("accountNumber")
	val accountNumber: String? = null,

	@field:b_2("ifscCode")
	val ifscCode: String? = null,

	@field:b_2("accountHolderName")
	val accountHolderName: String? = null

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(createdAt)
		// Nullable booleans: a presence flag, then the value
		if (isDefault == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// For example, isDefault = true writes 1 then 1, false writes 1 then 0, and null
			// writes a single 0.
			parcel.writeInt(if (isDefault) 1 else 0)
		}
		if (isBlocked == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isBlocked) 1 else 0)
		}
		parcel.writeString(branchName)
		parcel.writeString(bankName)
		parcel.writeString(id)
		parcel.writeString(accountNumber)
		parcel.writeString(ifscCode)
		parcel.writeString(accountHolderName)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<Bank> {
		override fun createFromParcel(parcel: Parcel): Bank {
			// Each flag reads its presence int first; a 0 leaves the flag null and reads no second
			// int, otherwise the next int gives true when nonzero.
			return Bank(
				parcel.readString(),
				parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
				parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Bank?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Bank> = Creator()
	}
}
