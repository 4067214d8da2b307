package app.auth;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.data.repository.OpenRepository;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.utils.AppPreference;

import app.flow3.j0_2;
import app.flow3.n0_2;
import app.flow3.o0_2;
import app.flow3.u0_2;

public final class AuthViewModel extends ViewModel {
   public final AuthTokenRepository authTokenRepository;
   public final OpenRepository openRepository;
   public final AppPreference appPreference;
   public final u0_2 mutableUiState;
   public final j0_2 uiState;
   public final u0_2 mutableOtpState;
   public final j0_2 otpState;
   public final n0_2 mutableEvents;
   public final j0_2 events;

   public AuthViewModel(AuthTokenRepository authTokenRepository, OpenRepository openRepository, AppPreference appPreference) {
      this.authTokenRepository = authTokenRepository;
      this.openRepository = openRepository;
      this.appPreference = appPreference;
      // UI and OTP state both start from the same Idle singleton.
      UIState.Idle idle = UIState.Idle.INSTANCE;
      this.mutableUiState = o0_2.c(idle);
      // Each public field wraps the holder assigned just before it, so each holder must be
      // assigned first.
      this.uiState = new j0_2(this.mutableUiState, 1);
      this.mutableOtpState = o0_2.c(idle);
      this.otpState = new j0_2(this.mutableOtpState, 1);
      this.mutableEvents = o0_2.b(0, 7);
      this.events = new j0_2(this.mutableEvents, 0);
   }

   /** The writable pin-code lookup state, under the name CheckLocationRetryTask uses. */
   public final u0_2 get_otpState() {
      return this.mutableOtpState;
   }

   /** The writable register state, under the name RegisterUserRetryTask uses. */
   public final u0_2 get_uiState() {
      return this.mutableUiState;
   }

   /** The event sender, under the name RegisterUserRetryTask uses. */
   public final n0_2 getAuthEvents() {
      return this.mutableEvents;
   }

   /** The pin-code lookup state, under the name RegisterDetailsCollector uses. */
   public final j0_2 getPinLookupState() {
      return this.otpState;
   }

   /** The register state, which drives the continue button, under the name RegisterDetailsCollector uses. */
   public final j0_2 getButtonState() {
      return this.uiState;
   }

   /** The one-off events, under the name RegisterDetailsCollector uses. */
   public final j0_2 getRegisterState() {
      return this.events;
   }
}
