/*
 * A navigation action that the MPIN login hands to its NavController to open the forgot-MPIN
 * screen. It holds no state, so any two instances are interchangeable.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cworld.live.R;

/**
 * "Forgot MPIN" on the MPIN login: to the forgot-MPIN mobile-number screen. It carries no
 * arguments.
 */
public final class LoginNavigationAction implements NavDirections {
    @Override
    public final Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public final int getActionId() {
        return R.id.action_fragmentMpinLoginEntry_to_daldeNorMobileFragment;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal because none carries arguments, which matches the hashCode
        // below.
        return this == other || other instanceof LoginNavigationAction;
    }

    @Override
    public final int hashCode() {
        // The fixed action id serves as the hash, so every instance hashes alike, as equals
        // requires.
        return getActionId();
    }

    @Override
    public final String toString() {
        return "LoginNavigationAction(actionId=" + getActionId() + ")";
    }
}
