/*
 * Navigation action that carries a non-null authToken to the destination named by its action id;
 * getArguments packs the token under the key "authToken". equals and hashCode use only the token,
 * so two actions with the same token compare equal and hash alike.
 */
package app.mpin;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.cworld.live.R;

import androidx.navigation.NavDirections;

import a0.DataUrlBuilder;

public final class ActionToMpinLoginEntry implements NavDirections {
    public final String authToken;

    public ActionToMpinLoginEntry(String authToken) {
        // getClass throws NullPointerException on a null token, so authToken is never null once
        // constructed.
        authToken.getClass();
        this.authToken = authToken;
    }

    @Override // g4.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("authToken", authToken);

        return bundle;
    }

    @Override // g4.NavDirections
    public final int getActionId() {
        return R.id.action_daldeNorResetFragment_to_fragmentMpinLoginEntry;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToMpinLoginEntry)) {
            return false;
        }
        ActionToMpinLoginEntry daldeNorResetFragmentToMpinLoginEntry = (ActionToMpinLoginEntry) other;
        if (!Intrinsics.areEqual(this.authToken, daldeNorResetFragmentToMpinLoginEntry.authToken)) {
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
        return DataUrlBuilder.concat("ActionDaldeNorResetFragmentToFragmentMpinLoginEntry(authToken=", this.authToken, ")");
    }
}
