/*
 * Holds three streams for the OTP screen. loginState and otpState both start at UIState.Idle and
 * are each wrapped in a j0_2 built with 1. otpEvents, made by o0_2.b(0, 7), is wrapped in
 * eventFlow through a j0_2 built with 0. The accessors below return either a writable state or the
 * wrapped event flow.
 */
package app.otp;

import androidx.lifecycle.b1_2;

import com.jalsaren.live.data.repository.OpenRepository;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.utils.AppPreference;

import app.flow3.j0_2;
import app.flow3.n0_2;
import app.flow3.o0_2;
import app.flow3.u0_2;

public final class OtpViewModel extends b1_2 {

    public final OpenRepository openRepository;
    public final AppPreference appPreference;
    public final u0_2 loginState;
    public final j0_2 loginStateFlow;
    public final u0_2 otpState;
    public final j0_2 otpStateFlow;
    public final n0_2 otpEvents;
    public final j0_2 eventFlow;

    public OtpViewModel(OpenRepository openRepository, AppPreference appPreference) {
        this.openRepository = openRepository;

        // A null appPreference throws NullPointerException here, so no view model is built without
        // one.
        appPreference.getClass();
        this.appPreference = appPreference;

        // Both state streams start from the single Idle instance, so each reports Idle until it is
        // first written.
        UIState.Idle idle = UIState.Idle.INSTANCE;
        this.loginState = o0_2.c(idle);
        this.loginStateFlow = new j0_2(this.loginState, 1);

        this.otpState = o0_2.c(idle);
        this.otpStateFlow = new j0_2(this.otpState, 1);

        this.otpEvents = o0_2.b(0, 7);
        this.eventFlow = new j0_2(this.otpEvents, 0);
    }

    /** The writable login state, under the name VerifyOtpCall uses. */
    public final u0_2 get_loginState() {
        return this.loginState;
    }

    /** The writable OTP request state, under the name ResendOtpCall uses. */
    public final u0_2 get_otpState() {
        return this.otpState;
    }

    /** The one-off OTP events, under the name RegisterOtpFlowCollector uses. */
    public final j0_2 getOtpEventFlow() {
        return this.eventFlow;
    }
}
