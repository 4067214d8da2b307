/*
 * Navigation action with id R.id.action_otpEntry_to_mPinLogin that carries a single auth token.
 * a() puts the token into a new Bundle under "authToken", and equality and hashing depend on the
 * token alone.
 */
package app.otp;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.cworld.live.R;

import g4.z_2;

public final class ActionOtpEntryToMPinLogin implements z_2 {
    public final String authToken;

    public ActionOtpEntryToMPinLogin(String authToken) {
        // getClass() throws NullPointerException for a null token, so every instance holds a
        // non-null value that hashCode can call directly.
        authToken.getClass();
        this.authToken = authToken;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("authToken", this.authToken);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_otpEntry_to_mPinLogin;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionOtpEntryToMPinLogin)) {
            return false;
        }
        ActionOtpEntryToMPinLogin that = (ActionOtpEntryToMPinLogin) other;
        if (!Intrinsics.areEqual(this.authToken, that.authToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.authToken.hashCode();
    }

    public final String toString() {
        return "ActionOtpEntryToMPinLogin(authToken=" + this.authToken + ")";
    }
}
