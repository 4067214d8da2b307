package com.jalsaren.live.ui.login_signup_pages.login_signup;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.bid.StateEmitter;
import app.callbacks.DialogHelper;

import com.cworld.live.R;
import com.cworld.live.databinding.ActivityLoginSignUpBinding;
import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import lf.LoginSignUpViewModel;

/**
 * Hosts the login navigation graph: mobile entry, OTP, details, MPIN set and login, and the
 * forgot-MPIN steps. The view model picks the start destination (StateEmitter case 3).
 */
public final class LoginSignUpActivity extends BaseActivity {
    public ActivityLoginSignUpBinding binding;
    public NavController navController;
    public NavGraph graph;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginSignUpViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginSignUpBinding inflated = ActivityLoginSignUpBinding.inflate(getLayoutInflater(), null, false);
        this.binding = inflated;
        setContentView(inflated.getRoot());
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        this.navController = navHostFragment.getNavController();
        this.graph = this.navController.getNavInflater().inflate(R.navigation.login_nav_graph);
        LoginSignUpViewModel loginSignUpViewModel = (LoginSignUpViewModel) this.viewModel.getValue();
        // The route is a state, so a recreated activity sets the same graph again and the nav
        // controller restores its saved back stack on it.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                (Function2) (scope, continuation) -> loginSignUpViewModel.route.collect(new StateEmitter(3, this), (Continuation) continuation), 3);
        // The splash hands over a number whose OTP was already sent (device-locked hand-off): the
        // OTP entry opens on top of the start destination.
        if (savedInstanceState == null && "otp_entry".equals(getIntent().getStringExtra("route"))) {
            String nationalNumber = getIntent().getStringExtra("nationalNumber");
            String sessionToken = getIntent().getStringExtra("sessionToken");
            Bundle args = new Bundle();
            args.putString("nationalNumber", nationalNumber != null ? nationalNumber : "");
            args.putString("countryCode", "+91");
            args.putString("sessionToken", sessionToken != null ? sessionToken : "");
            this.navController.navigate(R.id.fragmentOtpEntry, args);
        }
        // Back on the first screen of the graph asks before leaving the app.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (navController.getPreviousBackStackEntry() != null) {
                    navController.popBackStack();
                } else {
                    DialogHelper.showConfirmDialog$default(getDialogHelper(), getString(R.string.exit_app),
                            getString(R.string.are_you_sure_you_want_to_exit), new w0_2(11, LoginSignUpActivity.this), null, null, 55296);
                }
            }
        });
    }
}
