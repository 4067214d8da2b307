/*
 * Wraps the authToken navigation argument of the MPIN login screen, read from a Bundle by
 * fromBundle. Equality, hash code and string form all depend only on the token.
 */
package app.login;

import android.os.Bundle;

import f2.Checks;

import navigation.NavigationArgs;

import a0.DataUrlBuilder;

public final class MpinLoginFragmentArgs implements NavigationArgs {
    public final String authToken;

    public MpinLoginFragmentArgs(String str) {
        this.authToken = str;
    }

    public static final MpinLoginFragmentArgs fromBundle(Bundle bundle) {
        // The bundle's class loader is set to this class's loader before any value is read from
        // it.
        bundle.setClassLoader(MpinLoginFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both go to the failure helper; only a non-null
        // string builds the args.
        if (!bundle.containsKey("authToken")) {
            Checks.fail("Required argument \"authToken\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("authToken") != null) {
            return new MpinLoginFragmentArgs(bundle.getString("authToken"));
        } else {
            Checks.fail("Argument \"authToken\" is marked as non-null but was passed a null value.");
        }
        // Reached only if the failure helper returns without throwing.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpinLoginFragmentArgs) || !this.authToken.equals(((MpinLoginFragmentArgs) obj).authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.authToken.hashCode();
    }

    @Override
    public final String toString() {
        return DataUrlBuilder.concat("MpinLoginFragmentArgs(authToken=", this.authToken, ")");
    }
}
