/*
 * Describes one navigation action that carries a single auth token string. getArguments packs the
 * token into a fresh Bundle under the key "authToken", and getActionId gives the action resource
 * id that the navigation controller runs. Equality, hash code and text form all depend on the
 * token alone.
 */
package app.mpin.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cworld.live.R;

public final class ActionForgetVerifyOtpFragmentToDaldeNorResetFragment implements NavDirections {
    public final String authToken;

    public ActionForgetVerifyOtpFragmentToDaldeNorResetFragment(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("authToken", this.authToken);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_forgetVerifyOtpFragment_to_daldeNorResetFragment;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ActionForgetVerifyOtpFragmentToDaldeNorResetFragment)) {
            return false;
        }

        ActionForgetVerifyOtpFragmentToDaldeNorResetFragment other = (ActionForgetVerifyOtpFragmentToDaldeNorResetFragment) object;
        // Calls equals on this instance's own token, so a null authToken makes both equals and
        // hashCode throw NullPointerException.
        return authToken.equals(other.authToken);
    }

    public final int hashCode() {
        return authToken.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionForgetVerifyOtpFragmentToDaldeNorResetFragment(authToken=");
        sb.append(authToken);
        sb.append(")");
        return sb.toString();
    }
}
