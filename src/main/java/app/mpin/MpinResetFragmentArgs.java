/*
 * Reads the required authToken argument out of a navigation Bundle and wraps it in a value object
 * whose equality and hash depend only on the token. fromBundle sets the class loader first, then
 * checks that the key is present and its value non-null before building the instance.
 */
package app.mpin;

import android.os.Bundle;

import f2.Checks;

import androidx.navigation.NavArgs;

import a0.DataUrlBuilder;

public final class MpinResetFragmentArgs implements NavArgs {
    public final String authToken;

    public MpinResetFragmentArgs(String authToken) {
        this.authToken = authToken;
    }

    public static final MpinResetFragmentArgs fromBundle(Bundle bundle) {
        MpinResetFragmentArgs daldeNorResetFragmentArgs = null;
        String string;
        bundle.getClass();
        // The class loader is set before any read so the Bundle's contents are unparcelled with
        // this app's classes.
        bundle.setClassLoader(MpinResetFragmentArgs.class.getClassLoader());
        // A missing key and a null value each go to Checks.failArgument with their own message,
        // and the result stays null on both of those paths.
        if (bundle.containsKey("authToken")) {
            string = bundle.getString("authToken");
            if (string != null) {
                daldeNorResetFragmentArgs = new MpinResetFragmentArgs(string);

            } else {
                Checks.failArgument("Argument \"authToken\" is marked as non-null but was passed a null value.");
            }
        } else {
            Checks.failArgument("Required argument \"authToken\" is missing and does not have an android:defaultValue");
        }
        return daldeNorResetFragmentArgs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MpinResetFragmentArgs) {
                MpinResetFragmentArgs daldeNorResetFragmentArgs = (MpinResetFragmentArgs) other;
                if (this.authToken.equals(daldeNorResetFragmentArgs.authToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.authToken.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return DataUrlBuilder.concat("DaldeNorResetFragmentArgs(authToken=", this.authToken, ")");
    }
}
