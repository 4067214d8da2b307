/*
 * Holds three required string arguments (national number, country code and session token) and
 * rebuilds them from a Bundle. fromBundle checks the keys in that order and stops at the first one
 * that is missing or maps to null, passing a message to Checks.throwIllegalArgument. The return
 * null after each such call runs only if that call returns. Equality and hash code compare all
 * three fields in the same order.
 */
package app.mpin.otp;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import f2.Checks;

public final class ForgetVerifyOtpFragmentArgs implements NavArgs {
    public final String nationalNumber;
    public final String countryCode;
    public final String sessionToken;

    public ForgetVerifyOtpFragmentArgs(String nationalNumber, String countryCode, String sessionToken) {
        this.nationalNumber = nationalNumber;
        this.countryCode = countryCode;
        this.sessionToken = sessionToken;
    }

    public static final ForgetVerifyOtpFragmentArgs fromBundle(Bundle bundle) {
        // Dereferencing the bundle makes a null bundle fail with NullPointerException before any
        // key is read.
        bundle.getClass();
        // Sets the loader the bundle uses to unpack its values, before the first read.
        bundle.setClassLoader(ForgetVerifyOtpFragmentArgs.class.getClassLoader());
        String _nationalNumber;
        // A present key holding null and an absent key both stop parsing but produce different
        // messages, which tells a caller whether the value was put as null or never put at all.
        if (bundle.containsKey("nationalNumber")) {
            _nationalNumber = bundle.getString("nationalNumber");
            if (_nationalNumber == null) {
                Checks.throwIllegalArgument("Argument \"nationalNumber\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            Checks.throwIllegalArgument("Required argument \"nationalNumber\" is missing and does not have an android:defaultValue");
            return null;
        }

        String _countryCode;
        if (bundle.containsKey("countryCode")) {
            _countryCode = bundle.getString("countryCode");
            if (_countryCode == null) {
                Checks.throwIllegalArgument("Argument \"countryCode\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            Checks.throwIllegalArgument("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
            return null;
        }

        String _sessionToken;
        if (bundle.containsKey("sessionToken")) {
            _sessionToken = bundle.getString("sessionToken");
            if (_sessionToken == null) {
                Checks.throwIllegalArgument("Argument \"sessionToken\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            Checks.throwIllegalArgument("Required argument \"sessionToken\" is missing and does not have an android:defaultValue");
            return null;
        }

        // Reached only when all three keys held non-null strings.
        return new ForgetVerifyOtpFragmentArgs(_nationalNumber, _countryCode, _sessionToken);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ForgetVerifyOtpFragmentArgs)) {
            return false;
        }

        ForgetVerifyOtpFragmentArgs other = (ForgetVerifyOtpFragmentArgs) object;
        if (!nationalNumber.equals(other.nationalNumber))
            return false;
        if (!countryCode.equals(other.countryCode))
            return false;

        return sessionToken.equals(other.sessionToken);
    }

    public final int hashCode() {
        int result = nationalNumber.hashCode();
        // Combines the field hashes in field order with multiplier 31. For example, hashes 1, 2
        // and 3 give (1 * 31 + 2) * 31 + 3 = 1026, so swapping two fields usually changes the
        // result.
        result = 31 * result + countryCode.hashCode();
        return 31 * result + sessionToken.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ForgetVerifyOtpFragmentArgs(nationalNumber=");
        sb.append(nationalNumber);
        sb.append(", countryCode=");
        sb.append(countryCode);
        sb.append(", sessionToken=");
        sb.append(sessionToken);
        sb.append(")");
        return sb.toString();
    }
}
