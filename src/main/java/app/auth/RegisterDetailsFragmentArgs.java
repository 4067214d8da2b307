/*
 * Typed arguments for the register-details screen, rebuilt from a navigation Bundle. fromBundle
 * reads the same three keys that ActionFormEntryToMpinEntry.getArguments writes, in the order
 * authToken, nationalNumber, countryCode. Each key must be present and hold a non-null string. At
 * the first missing key or null value it calls Checks.fail and returns null, so it never builds a
 * partly filled object. Equality and hashing cover all three strings.
 */
package app.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import f2.Checks;
import a0.DataUrlBuilder;
import app.util.FragmentUtils;

public final class RegisterDetailsFragmentArgs implements NavArgs {
    public final String authToken;

    public final String countryCode;

    public final String nationalNumber;

    public RegisterDetailsFragmentArgs(String str, String str2, String str3) {
        this.authToken = str;
        this.nationalNumber = str2;
        this.countryCode = str3;
    }

    public static final RegisterDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader before any read lets the Bundle unpack its contents with the
        // app's loader.
        bundle.setClassLoader(RegisterDetailsFragmentArgs.class.getClassLoader());
        // Checking containsKey before getString tells an absent key apart from a key stored with
        // null, and each case gets its own message.
        if (!bundle.containsKey("authToken")) {
            Checks.fail("Required argument \"authToken\" is missing and does not have an android:defaultValue");
            return null;
        }
        String authToken = bundle.getString("authToken");
        if (authToken == null) {
            Checks.fail("Argument \"authToken\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("nationalNumber")) {
            Checks.fail("Required argument \"nationalNumber\" is missing and does not have an android:defaultValue");
            return null;
        }
        String nationalNumber = bundle.getString("nationalNumber");
        if (nationalNumber == null) {
            Checks.fail("Argument \"nationalNumber\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("countryCode")) {
            Checks.fail("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
            return null;
        }
        String countryCode = bundle.getString("countryCode");
        if (countryCode == null) {
            Checks.fail("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            return null;
        }
        // The values are passed in the constructor's order: token, then national number, then
        // country code.
        return new RegisterDetailsFragmentArgs(authToken, nationalNumber, countryCode);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDetailsFragmentArgs)) {
            return false;
        }
        RegisterDetailsFragmentArgs registerDetailsFragmentArgs = (RegisterDetailsFragmentArgs) obj;
        // Two instances are equal only when all three strings match.
        return this.authToken.equals(registerDetailsFragmentArgs.authToken) && this.nationalNumber.equals(registerDetailsFragmentArgs.nationalNumber) && this.countryCode.equals(registerDetailsFragmentArgs.countryCode);
    }

    public int hashCode() {
        return this.countryCode.hashCode() + DataUrlBuilder.mixHash(this.authToken.hashCode() * 31, this.nationalNumber, 31);
    }

    public String toString() {
        return DataUrlBuilder.finishString(FragmentUtils.newBuilder("RegisterDetailsFragmentArgs(authToken=", this.authToken, ", nationalNumber=", this.nationalNumber, ", countryCode="), this.countryCode, ")");
    }
}
