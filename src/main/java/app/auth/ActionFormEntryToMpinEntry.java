/*
 * Navigation action from the form-entry screen to the mpin-entry screen that carries an auth
 * token, a national number and a country code. The Navigation component calls getActionId to
 * choose the action and getArguments to build the Bundle the destination receives. Equality and
 * hashing cover all three values, so two actions with the same strings compare equal.
 */
package app.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cworld.live.R;

import a0.DataUrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.util.FragmentUtils;

public final class ActionFormEntryToMpinEntry implements NavDirections {
    public final String authToken;

    public final String countryCode;

    public final String nationalNumber;

    /**
     * The parameters come in the order token, national number, country code, which is not the
     * order the fields are declared in.
     */
    public ActionFormEntryToMpinEntry(String str, String str2, String str3) {
        this.authToken = str;
        this.nationalNumber = str2;
        this.countryCode = str3;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys are the names the destination uses to look up each value, so a rename here
        // must be matched wherever the arguments are read.
        bundle.putString("authToken", this.authToken);
        bundle.putString("nationalNumber", this.nationalNumber);
        bundle.putString("countryCode", this.countryCode);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_formEntry_to_mpinEntry;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionFormEntryToMpinEntry)) {
            return false;
        }
        ActionFormEntryToMpinEntry actionFormEntryToMpinEntry = (ActionFormEntryToMpinEntry) obj;
        // Intrinsics.areEqual compares values so that a null on both sides counts as equal rather
        // than throwing.
        return Intrinsics.areEqual(this.authToken, actionFormEntryToMpinEntry.authToken) && Intrinsics.areEqual(this.nationalNumber, actionFormEntryToMpinEntry.nationalNumber) && Intrinsics.areEqual(this.countryCode, actionFormEntryToMpinEntry.countryCode);
    }

    public int hashCode() {
        return this.countryCode.hashCode() + DataUrlBuilder.mixHash(this.authToken.hashCode() * 31, this.nationalNumber, 31);
    }

    public String toString() {
        return DataUrlBuilder.finishString(FragmentUtils.newBuilder("ActionFormEntryToMpinEntry(authToken=", this.authToken, ", nationalNumber=", this.nationalNumber, ", countryCode="), this.countryCode, ")");
    }
}
