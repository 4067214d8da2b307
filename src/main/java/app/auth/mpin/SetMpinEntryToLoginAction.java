package app.auth.mpin;

import android.os.Bundle;

import com.cworld.live.R;

import a0.DataUrlBuilder;

import androidx.navigation.NavDirections;

/**
 * A navigation action from the set-MPIN entry screen to the MPIN login entry screen, carrying the
 * auth token as a bundle argument.
 */
public final class SetMpinEntryToLoginAction implements NavDirections {
    public final String authToken;

    public SetMpinEntryToLoginAction(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The string key "authToken" is the name the destination screen must read the token under.
        bundle.putString("authToken", this.authToken);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_fragmentSetMpinEntry_to_fragmentMpinLoginEntry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetMpinEntryToLoginAction)) {
            return false;
        }
        SetMpinEntryToLoginAction setMpinEntryToLoginAction = (SetMpinEntryToLoginAction) other;
        // Equality and hashCode both depend on authToken alone, so two actions carrying the same
        // token are interchangeable.
        return this.authToken.equals(setMpinEntryToLoginAction.authToken);
    }

    @Override
    public final int hashCode() {
        return this.authToken.hashCode();
    }

    @Override
    public final String toString() {
        return DataUrlBuilder.concat("ActionFragmentSetMpinEntryToFragmentMpinLoginEntry(authToken=", this.authToken, ")");
    }
}
