/*
 * View model that keeps an AuthTokenRepository and a u0_2 UI state that starts at UIState.Idle.
 */
package app.nav;

import androidx.lifecycle.b1_2;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.utils.AppPreference;

import app.flow3.o0_2;
import app.flow3.u0_2;

public final class AuthViewModel extends b1_2 {

    public final AuthTokenRepository authRepository;
    public final u0_2 uiState;

    public AuthViewModel(AuthTokenRepository authRepository, AppPreference preferences) {
        this.authRepository = authRepository;

        // getClass() throws NullPointerException when preferences is null, so construction stops
        // there.
        preferences.getClass();
        this.uiState = o0_2.c(UIState.Idle.INSTANCE);
    }
}
