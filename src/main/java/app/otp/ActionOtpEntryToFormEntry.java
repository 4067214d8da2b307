/*
 * Navigation action with id R.id.action_otpEntry_to_formEntry that carries three non-null strings:
 * an auth token, a national number and a country code. a() packs them into a new Bundle on each
 * call, and b() returns the action id. Equality, hashing and toString all use the three fields in
 * the same order.
 */
package app.otp;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.cworld.live.R;

import g4.z_2;

public final class ActionOtpEntryToFormEntry implements z_2 {
    public final String authToken;
    public final String nationalNumber;
    public final String countryCode;

    public ActionOtpEntryToFormEntry(String authToken, String nationalNumber, String countryCode) {
        // Each getClass() call throws NullPointerException on null. So all three fields are
        // non-null, and equals, hashCode and a() can use them without checks.
        authToken.getClass();
        nationalNumber.getClass();
        countryCode.getClass();
        this.authToken = authToken;
        this.nationalNumber = nationalNumber;
        this.countryCode = countryCode;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The keys match the field names exactly, so code that reads this Bundle must ask for
        // "authToken", "nationalNumber" and "countryCode".
        bundle.putString("authToken", this.authToken);
        bundle.putString("nationalNumber", this.nationalNumber);
        bundle.putString("countryCode", this.countryCode);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_otpEntry_to_formEntry;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionOtpEntryToFormEntry)) {
            return false;
        }
        ActionOtpEntryToFormEntry that = (ActionOtpEntryToFormEntry) other;
        if (!Intrinsics.areEqual(this.authToken, that.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalNumber, that.nationalNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Expands to authToken * 961 + nationalNumber * 31 + countryCode. With hashes 1, 2 and 3
        // that is 961 + 62 + 3 = 1026.
        return this.countryCode.hashCode()
                + ((this.authToken.hashCode() * 31) + this.nationalNumber.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb =
                new StringBuilder("ActionOtpEntryToFormEntry(authToken=")
                        .append(this.authToken)
                        .append(", nationalNumber=")
                        .append(this.nationalNumber)
                        .append(", countryCode=");
        return sb.append(this.countryCode).append(")").toString();
    }
}
