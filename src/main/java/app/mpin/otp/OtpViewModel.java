/*
 * Holds the state for the forgot-MPIN OTP screen. The send and verify states are separate, both
 * start at UIState.Idle, and each is exposed through a j0_2 wrapper. A navigation event source has
 * its own j0_2 wrapper. The repository and preferences are only stored here.
 */
package app.mpin.otp;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.OpenRepository;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.utils.AppPreference;

import app.flow3.j0_2;
import app.flow3.n0_2;
import app.flow3.o0_2;
import app.flow3.u0_2;

public final class OtpViewModel extends ViewModel {
    public final OpenRepository repository;
    public final AppPreference preferences;

    public final u0_2 sendOtpState;
    public final j0_2 sendOtpFlow;

    public final u0_2 verifyOtpState;
    public final j0_2 verifyOtpFlow;

    public final n0_2 navigationEvents;
    public final j0_2 navigationFlow;

    public OtpViewModel(OpenRepository repository, AppPreference preferences) {
        super();
        // Only the preferences argument is null-checked; a null repository is stored as it is.
        preferences.getClass();

        this.repository = repository;
        this.preferences = preferences;

        this.sendOtpState = o0_2.c(UIState.Idle.INSTANCE);
        this.sendOtpFlow = new j0_2(this.sendOtpState, 1);

        this.verifyOtpState = o0_2.c(UIState.Idle.INSTANCE);
        this.verifyOtpFlow = new j0_2(this.verifyOtpState, 1);

        this.navigationEvents = o0_2.b(0, 7);
        this.navigationFlow = new j0_2(this.navigationEvents, 0);
    }


}
