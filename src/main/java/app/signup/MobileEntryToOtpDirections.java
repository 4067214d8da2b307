/*
 * Describes the navigation action from mobile entry to OTP entry, carrying the national number,
 * country code and an optional session token as string arguments. Equality, hashing and toString
 * all cover the same three values.
 */
package app.signup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.cworld.live.R;

import a0.DataUrlBuilder;
import app.util.FragmentUtils;

public final class MobileEntryToOtpDirections implements NavDirections {
	public final String countryCode;
	public final String nationalNumber;
	public final String sessionToken;
	
	/**
	 * The first parameter is the national number and the second the country code. Both must be
	 * non-null, since getClass throws NullPointerException on null, while the session token may be
	 * null.
	 */
	public MobileEntryToOtpDirections(String str, String str2, String str3) {
		str.getClass();
		str2.getClass();
		this.nationalNumber = str;
		this.countryCode = str2;
		this.sessionToken = str3;
	}
	
	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("nationalNumber", this.nationalNumber);
		bundle.putString("countryCode", this.countryCode);
		bundle.putString("sessionToken", this.sessionToken);
		return bundle;
	}
	
	@Override
	public final int getActionId() {
		return R.id.action_mobileEntry_to_otpEntry;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof MobileEntryToOtpDirections) {
				MobileEntryToOtpDirections mobileEntryToOtpDirections = (MobileEntryToOtpDirections) obj;
				if (Intrinsics.areEqual(this.nationalNumber, mobileEntryToOtpDirections.nationalNumber) && Intrinsics.areEqual(this.countryCode, mobileEntryToOtpDirections.countryCode) && Intrinsics.areEqual(this.sessionToken, mobileEntryToOtpDirections.sessionToken)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// A null session token adds 0 to the hash, consistent with equals, which treats two null
		// tokens as equal.
		return (this.sessionToken == null ? 0 : this.sessionToken.hashCode()) + DataUrlBuilder.mixHash(this.nationalNumber.hashCode() * 31, this.countryCode, 31);
	}
	
	@Override
	public final String toString() {
		StringBuilder builder = FragmentUtils.newBuilder("ActionMobileEntryToOtpEntry(nationalNumber=", this.nationalNumber, ", countryCode=", this.countryCode, ", sessionToken=");
		return DataUrlBuilder.finishString(builder, this.sessionToken, ")");
	}
}
