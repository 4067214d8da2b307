package lf;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.utils.AppPreference;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Chooses the start of the login graph from the stored session: the MPIN login when a profile was
 * created and its token kept, otherwise the mobile-number entry.
 */
public final class LoginSignUpViewModel extends ViewModel {
    public final AppPreference appPreference;
    public final MutableStateFlow _route;
    public final StateFlow route;

    public LoginSignUpViewModel(AppPreference appPreference) {
        this.appPreference = appPreference;
        String authToken = appPreference.getString("authToken");
        AuthRoute start;
        if (appPreference.getBoolean("IS_PROFILE_CREATED") && authToken.length() > 0) {
            start = new MpinLoginRoute(authToken);
        } else {
            start = MobileEntryRoute.INSTANCE;
        }
        this._route = StateFlowKt.MutableStateFlow(start);
        this.route = this._route;
    }
}
