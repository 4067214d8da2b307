/*
 * Holds the three required string arguments of the MPIN registration screen and rebuilds them from
 * a navigation Bundle. fromBundle checks authToken, then nationalNumber, then countryCode, and the
 * first missing or null one goes to Checks.failArgument with a message naming it, followed by a
 * null return. equals, hashCode and toString all cover the same three fields.
 */
package app.auth.mpin;

import android.os.Bundle;

import a0.DataUrlBuilder;

import f2.Checks;

import androidx.navigation.NavArgs;

import app.util.FragmentUtils;

public final class RegisterMpinFragmentArgs implements NavArgs {
    public final String authToken;
    public final String nationalNumber;
    public final String countryCode;

    public RegisterMpinFragmentArgs(String authToken, String nationalNumber, String countryCode) {
        this.authToken = authToken;
        this.nationalNumber = nationalNumber;
        this.countryCode = countryCode;
    }

    /**
     * The checks are nested, so they stop at the first bad key. For example, a bundle holding
     * authToken and countryCode but no nationalNumber reports nationalNumber as missing, and
     * countryCode is never read. A present key mapped to null gets the "non-null" message, while
     * an absent key gets the "missing" one.
     */
    public static final RegisterMpinFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(RegisterMpinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("authToken")) {
            String authToken = bundle.getString("authToken");
            if (authToken == null) {
                Checks.failArgument("Argument \"authToken\" is marked as non-null but was passed a null value.");
                return null;
            }
            if (bundle.containsKey("nationalNumber")) {
                String nationalNumber = bundle.getString("nationalNumber");
                if (nationalNumber == null) {
                    Checks.failArgument("Argument \"nationalNumber\" is marked as non-null but was passed a null value.");
                    return null;
                }
                if (bundle.containsKey("countryCode")) {
                    String countryCode = bundle.getString("countryCode");
                    if (countryCode != null) {
                        return new RegisterMpinFragmentArgs(authToken, nationalNumber, countryCode);
                    }
                    Checks.failArgument("Argument \"countryCode\" is marked as non-null but was passed a null value.");
                    return null;
                }
                Checks.failArgument("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
                return null;
            }
            Checks.failArgument("Required argument \"nationalNumber\" is missing and does not have an android:defaultValue");
            return null;
        }
        Checks.failArgument("Required argument \"authToken\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterMpinFragmentArgs)) {
            return false;
        }
        RegisterMpinFragmentArgs registerMpinFragmentArgs = (RegisterMpinFragmentArgs) other;
        // The fields are compared with equals on this object's own values, which relies on them
        // being non-null, as fromBundle ensures.
        return this.authToken.equals(registerMpinFragmentArgs.authToken) && this.nationalNumber.equals(registerMpinFragmentArgs.nationalNumber) && this.countryCode.equals(registerMpinFragmentArgs.countryCode);
    }

    @Override
    public final int hashCode() {
        // It hashes the same three fields that equals compares, so equal argument sets give equal
        // hashes.
        return this.countryCode.hashCode() + DataUrlBuilder.mixHash(this.authToken.hashCode() * 31, this.nationalNumber, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FragmentUtils.builderOf("RegisterMpinFragmentArgs(authToken=", this.authToken, ", nationalNumber=", this.nationalNumber, ", countryCode=");
        return DataUrlBuilder.appendAll(builder, this.countryCode, ")");
    }
}
