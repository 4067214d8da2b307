/*
 * Carries the national number, country code and optional session token from DaldeNorMobileFragment
 * to the OTP verification step. a packs the three values into a Bundle, and b returns the
 * navigation action id that goes with them. equals and hashCode are defined over all three fields,
 * so two instances holding the same strings compare equal.
 */
package app.daldenor;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.cworld.live.R;

import g4.z_2;

public final  class DaldeNorToVerifyOtpArgs implements z_2 {

    public final String nationalNumber;

    public final String countryCode;

    public final String sessionToken;

    public DaldeNorToVerifyOtpArgs( String nationalNumber,  String countryCode,  String sessionToken) {
        this.nationalNumber = nationalNumber;
        this.countryCode = countryCode;
        this.sessionToken = sessionToken;
    }

    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        // The keys are the exact field names, so any code reading this Bundle needs these same
        // strings; a null sessionToken is stored as a null entry.
        result.putString("nationalNumber", this.nationalNumber);
        result.putString("countryCode", this.countryCode);
        result.putString("sessionToken", this.sessionToken);
        return result;
    }

    @Override
    public final int b() {
        return R.id.action_daldeNorMobileFragment_to_forgetVerifyOtpFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DaldeNorToVerifyOtpArgs) {
                DaldeNorToVerifyOtpArgs args = (DaldeNorToVerifyOtpArgs)other;
                if (Intrinsics.areEqual(this.nationalNumber, args.nationalNumber) && Intrinsics.areEqual(this.countryCode, args.countryCode) && Intrinsics.areEqual(this.sessionToken, args.sessionToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {

        // nationalNumber and countryCode are dereferenced without a check, so both must be
        // non-null or hashCode throws NullPointerException. sessionToken alone may be null, and
        // then it adds 0 to the result.
        int result = this.nationalNumber.hashCode();
        result = result * 31 + this.countryCode.hashCode();
        result = result * 31 + (this.sessionToken == null ? 0 : this.sessionToken.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionDaldeNorMobileFragmentToForgetVerifyOtpFragment(nationalNumber=");
        sb.append(this.nationalNumber);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", sessionToken=");
        sb.append(this.sessionToken);
        sb.append(')');
        return sb.toString();
    }
}
