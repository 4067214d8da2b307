/*
 * Keeps an AuthTokenRepository and two state holders, one for auth and one for profile. Both are
 * built by FlowUtilsKt.create starting from UIState.Idle.
 */
package app.jackpot;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.FlowUtilsKt;
import app.flow3.u0_2;

public final class AuthViewModel extends ViewModel {

    public final AuthTokenRepository repository;

    public final u0_2 mutableAuthState = FlowUtilsKt.create(UIState.Idle.INSTANCE);
    /**
     * The public name refers to the same object as the mutable field, not to a copy.
     */
    public final u0_2 authState = mutableAuthState;

    public final u0_2 mutableProfileState = FlowUtilsKt.create(UIState.Idle.INSTANCE);
    public final u0_2 profileState = mutableProfileState;


    public AuthViewModel(AuthTokenRepository repository) {
        this.repository = repository;
    }


}
