/*
 * Typed arguments for RegisterOtpFragment, read from a Bundle. fromBundle requires nationalNumber,
 * countryCode and sessionToken, in that order, each present and non-null, and builds an immutable
 * value. equals, hashCode and toString all use the three fields.
 */
package app.otp;

import android.os.Bundle;

import app.util.Checks;

import g4.g_2;

public final class RegisterOtpFragmentArgs implements g_2 {
    public final String nationalNumber;
    public final String countryCode;
    public final String sessionToken;

    public RegisterOtpFragmentArgs(
            String nationalNumber, String countryCode, String sessionToken) {
        this.nationalNumber = nationalNumber;
        this.countryCode = countryCode;
        this.sessionToken = sessionToken;
    }

    public static final RegisterOtpFragmentArgs fromBundle(Bundle bundle) {
        // A null bundle throws NullPointerException here, before any key is read.
        bundle.getClass();
        // The class loader is set before any read, so values stored in the Bundle can be
        // unparcelled with this app's classes.
        bundle.setClassLoader(RegisterOtpFragmentArgs.class.getClassLoader());
        // Each argument fails in one of two ways, with its own message: the key is missing, or the
        // key maps to null. The first failing argument decides the message, so a Bundle lacking
        // all three reports only nationalNumber.
        if (bundle.containsKey("nationalNumber")) {
            String nationalNumber = bundle.getString("nationalNumber");
            if (nationalNumber != null) {
                if (bundle.containsKey("countryCode")) {
                    String countryCode = bundle.getString("countryCode");
                    if (countryCode != null) {
                        if (bundle.containsKey("sessionToken")) {
                            String sessionToken = bundle.getString("sessionToken");
                            if (sessionToken != null) {
                                return new RegisterOtpFragmentArgs(nationalNumber, countryCode, sessionToken);
                            }
                            // After each Checks.fail the method returns null and never a partly
                            // filled instance.
                            Checks.fail("Argument \"sessionToken\" is marked as non-null but was passed a null value.");
                            return null;
                        }
                        Checks.fail("Required argument \"sessionToken\" is missing and does not have an android:defaultValue");
                        return null;
                    }
                    Checks.fail("Argument \"countryCode\" is marked as non-null but was passed a null value.");
                    return null;
                }
                Checks.fail("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
                return null;
            }
            Checks.fail("Argument \"nationalNumber\" is marked as non-null but was passed a null value.");
            return null;
        }
        Checks.fail("Required argument \"nationalNumber\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterOtpFragmentArgs)) {
            return false;
        }
        RegisterOtpFragmentArgs other = (RegisterOtpFragmentArgs) obj;
        // equals and hashCode call methods on all three fields, so they depend on the non-null
        // values that fromBundle ensures; the constructor does not check for null.
        return this.nationalNumber.equals(other.nationalNumber)
                && this.countryCode.equals(other.countryCode)
                && this.sessionToken.equals(other.sessionToken);
    }

    @Override
    public final int hashCode() {
        // Expands to nationalNumber * 961 + countryCode * 31 + sessionToken. With hashes 4, 5 and
        // 6 that is 3844 + 155 + 6 = 4005.
        return this.sessionToken.hashCode()
                + ((this.nationalNumber.hashCode() * 31) + this.countryCode.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterOtpFragmentArgs(nationalNumber=")
                .append(nationalNumber)
                .append(", countryCode=")
                .append(countryCode)
                .append(", sessionToken=");
        sb.append(sessionToken);
        sb.append(")");
        return sb.toString();
    }
}
