package com.jalsaren.live.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.signup.OpenViewModel;
import app.splash.AppVersionCheck;
import app.splash.SplashActionRunnable;
import app.splash.SplashStartupJob;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelSource;

import com.cworld.live.databinding.ActivitySplashBinding;
import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.jvm.internal.Reflection;

/**
 * Launcher. Hands the launch intent to the chat module, fetches the FCM token, then checks the app
 * version (update / maintenance) and registers the device before opening the login screen.
 */
public final class SplashActivity extends BaseActivity {
    /** Read by the pieces only to make sure this class is initialised. */
    public static int INIT_MARKER;
    /** The same marker under the name CallbackDispatcher reads. */
    public static int A;

    public ActivitySplashBinding binding;
    public final ViewModelLazy splashViewModel;
    public final ViewModelLazy openViewModel;

    public SplashActivity() {
        this.splashViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                new SplashViewModelSource(this, 1), new SplashViewModelSource(this, 0), new SplashViewModelSource(this, 2));
        this.openViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OpenViewModel.class),
                new SplashViewModelSource(this, 4), new SplashViewModelSource(this, 3), new SplashViewModelSource(this, 5));
    }

    /** The version and device-registration view model. */
    public final SplashViewModel getViewModel() {
        return (SplashViewModel) this.splashViewModel.getValue();
    }

    /** The OTP view model shared with the mobile-number screen (device-locked hand-off). */
    public final OpenViewModel getSharedViewModel() {
        return (OpenViewModel) this.openViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding inflated = ActivitySplashBinding.inflate(getLayoutInflater(), null, false);
        this.binding = inflated;
        setContentView(inflated.getRoot());
        // The last job variant collects the version, device, OTP state and route flows while the
        // activity is started (r_2 case 10).
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new SplashStartupJob(this, null, 4), 3);
        // Chat deep link and FCM token first; the token callback then calls proceed().
        new SplashActionRunnable(this, 2).invoke();
    }

    /** Starts the app version check; its result reaches AppVersionCollector. */
    public final void proceed() {
        SplashViewModel viewModel = getViewModel();
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new AppVersionCheck(viewModel, null), 3);
    }

    /** Opens the given route of the login screen with the number and tokens it needs. */
    public final void navigateTo(String route, String mobileNumber, String sessionToken, String authToken) {
        openNextScreen(route, mobileNumber, sessionToken, authToken);
    }

    /**
     * Leaves the splash for the login screen. With no route the login screen picks its own start
     * (mobile entry or MPIN login); a route and its values are passed on as extras.
     */
    public final void openNextScreen(String route, String mobileNumber, String sessionToken, String authToken) {
        Intent intent = new Intent(this, LoginSignUpActivity.class);
        if (route != null) {
            intent.putExtra("route", route);
            intent.putExtra("nationalNumber", mobileNumber);
            intent.putExtra("sessionToken", sessionToken);
            intent.putExtra("authToken", authToken);
        }
        startActivity(intent);
        finish();
    }
}
