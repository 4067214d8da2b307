/*
 * Handles three buttons on the MPIN login screen, selected by kind: 0 runs the fragment's primary
 * action, 1 launches a coroutine for the view model, and any other value starts biometric
 * authentication. The biometric path checks that strong biometrics or a device credential are
 * available and validates the prompt settings. It then resolves the activity-scoped
 * BiometricViewModel to hold the executor and MpinBiometricCallback, and finds or adds a
 * BiometricFragment that shows either the device credential prompt or the biometric prompt.
 * Failures along the way log an error, show a warning dialog or go to the failure helper.
 */
package app.login;

import app.callbacks.DialogHelper;

import app.howtoplay.ScreenCoroutine;

import app.view.HandlerExecutor;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.v0_2;

import androidx.appcompat.app.AppCompatActivity;

import za.AppContextHolder;

import authenticators.AuthenticatorChecks;

import biometric.BiometricFragment;
import biometric.BiometricSupport;
import biometric.BiometricViewModel;
import biometric.DelayedPromptTask;

import com.cworld.live.R;
import com.jalsaren.live.MyApp;
import com.jalsaren.live.ui.login_signup_pages.login_flow.MpinLoginFragment;

import coroutines.CoroutineBuildersKt;

import content.ContextHelper;

import injection.ContextInjector;

import java.util.concurrent.Executor;

import kotlin.reflect.KClass;
import bh.Reflection;

import support.ViewModelResolver;

import text.StringHelper;

import f2.Checks;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class MpinClickListener implements View.OnClickListener {
    public final int kind;
    public final MpinLoginFragment fragment;

    public MpinClickListener(MpinLoginFragment mpinLoginFragment, int kind) {
        this.kind = kind;
        this.fragment = mpinLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MpinLoginFragment mpinLoginFragment = this.fragment;
        switch (kind) {
            case 0:
                mpinLoginFragment.onPrimaryAction();
                return;
            case 1:
                // The lazy property creates the view model on first access and returns the same
                // instance afterwards.
                MpinViewModel mpinViewModel = (MpinViewModel) mpinLoginFragment.viewModelLazy.getValue();
                // The click itself does no work on the UI thread; it starts a ScreenCoroutine
                // built from this view model and the value 5.
                CoroutineBuildersKt.launch(v0_2.g(mpinViewModel), null, null, new ScreenCoroutine(mpinViewModel, null, 5), 3);
                return;
            default:
                // A result of 0 from canAuthenticate means authentication can run. Any other code
                // skips to the warning dialog at the end of this branch.
                Context requireContext = mpinLoginFragment.requireContext();
                // 32783 = BIOMETRIC_STRONG | DEVICE_CREDENTIAL
                if (new BiometricSupport(new ContextInjector(requireContext, 2)).canAuthenticate(32783) == 0) {
                    FragmentActivity requireActivity = mpinLoginFragment.requireActivity();
                    // The host activity must be an AppCompatActivity; the cast throws otherwise.
                    AppCompatActivity hostActivity = (AppCompatActivity) requireActivity;
                    MyApp app = MyApp.instance;
                    // The prompt's title, subtitle and description are all loaded through the
                    // application context.
                    String string = AppContextHolder.getInstance().getApplicationContext().getString(R.string.biometric_authentication);
                    String string2 = AppContextHolder.getInstance().getApplicationContext().getString(R.string.enter_biometric_credentials_to_proceed);
                    String string3 = AppContextHolder.getInstance().getApplicationContext().getString(R.string.input_your_fingerprint_or_faceid_to_ensure_it_s_you);
                    // An empty title goes to the failure helper at the matching else branch.
                    if (!TextUtils.isEmpty(string)) {
                        if (AuthenticatorChecks.isSupportedCombination(32783)) {
                            boolean credentialAllowed = AuthenticatorChecks.isDeviceCredentialAllowed(32783);
                            // The negative text tested here is always null, so the second check
                            // can never match. The prompt is built only when the authenticator set
                            // allows device credential, which it does for 32783 per the comment
                            // above.
                            if (TextUtils.isEmpty(null) && !credentialAllowed) {
                                Checks.fail("Negative text must be set and non-empty.");
                            } else if (!TextUtils.isEmpty(null) && credentialAllowed) {
                                Checks.fail("Negative text must not be set if device credential authentication is allowed.");
                            } else {
                                // The same class serves above as the availability checker; this
                                // constructor holds the title, subtitle and description as the
                                // prompt information.
                                BiometricSupport promptInfo = new BiometricSupport(string, string2, string3, 2);
                                Executor executor;
                                // API 28 and above use the activity's main executor. Older
                                // versions build an executor around a Handler on the activity's
                                // main looper.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    executor = ContextHelper.getMainExecutor(hostActivity);
                                } else {
                                    executor = new HandlerExecutor(new Handler(hostActivity.getMainLooper()), 2);
                                }
                                MpinBiometricCallback callback = new MpinBiometricCallback(mpinLoginFragment);
                                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                                ViewModelStore viewModelStore = hostActivity.getViewModelStore();
                                ViewModelProvider.Factory defaultViewModelProviderFactory = hostActivity.getDefaultViewModelProviderFactory();
                                CreationExtras defaultViewModelCreationExtras = hostActivity.getDefaultViewModelCreationExtras();
                                // The BiometricViewModel is resolved from the activity's own store
                                // with its default factory and extras. The key is the
                                // ViewModelProvider default-key prefix plus the qualified class
                                // name, so a later default lookup in that store gets this same
                                // instance with the executor and callback set here.
                                ViewModelResolver resolver = new ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                                KClass viewModelClass = Reflection.getOrCreateKotlinClass(BiometricViewModel.class);
                                String qualifiedName = viewModelClass.getQualifiedName();
                                // A null qualified name means a local or anonymous class, which
                                // cannot be keyed, so that case goes to the failure helper.
                                if (qualifiedName != null) {
                                    BiometricViewModel biometricViewModel = (BiometricViewModel) resolver.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                                    biometricViewModel.executor = executor;
                                    biometricViewModel.callback = callback;
                                    // A null manager only logs. So does a manager whose state is
                                    // already saved, because committing a fragment transaction
                                    // after onSaveInstanceState is not allowed.
                                    if (supportFragmentManager == null) {
                                        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                                    } else if (supportFragmentManager.isStateSaved()) {
                                        Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                                    } else {
                                        // An already attached BiometricFragment with the fixed tag
                                        // is reused, so repeated taps do not add more fragments. A
                                        // new one is committed, and executePendingTransactions
                                        // runs that transaction at once so the fragment is
                                        // attached before getActivity is read below.
                                        BiometricFragment biometricFragment = (BiometricFragment) supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
                                        if (biometricFragment == null) {
                                            biometricFragment = new BiometricFragment();
                                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                                            transaction.d(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                                            transaction.i(true, true);
                                            supportFragmentManager.executePendingTransactions();
                                        }
                                        // A fragment with no activity shows nothing; the method
                                        // only logs.
                                        FragmentActivity activity = biometricFragment.getActivity();
                                        if (activity == null) {
                                            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                                        } else {
                                            BiometricViewModel fragmentViewModel = biometricFragment.viewModel;
                                            // Prompt info is stored on the fragment's view model
                                            // with no crypto object, so the authentication is not
                                            // bound to a key.
                                            fragmentViewModel.promptInfo = promptInfo;
                                            fragmentViewModel.cryptoObject = null;
                                            boolean usesCredential = biometricFragment.usesDeviceCredential();
                                            BiometricViewModel currentViewModel = biometricFragment.viewModel;
                                            if (usesCredential) {
                                                currentViewModel.negativeButtonText = biometricFragment.getString(R.string.confirm_device_credential_password);
                                            } else {
                                                currentViewModel.negativeButtonText = null;
                                            }
                                            // 255 = BIOMETRIC_WEAK
                                            if (biometricFragment.usesDeviceCredential() && new BiometricSupport(new ContextInjector(activity, 2)).canAuthenticate(255) != 0) {
                                                // Reached only when the fragment uses device
                                                // credential and canAuthenticate for weak biometrics
                                                // returns non-zero. The credential prompt is then
                                                // shown directly, and the flag records that a
                                                // credential confirmation is in progress.
                                                biometricFragment.viewModel.confirmingDeviceCredential = true;
                                                biometricFragment.showDeviceCredentialPrompt();
                                            } else if (biometricFragment.viewModel.delayingPrompt) {
                                                biometricFragment.handler.postDelayed(new DelayedPromptTask(biometricFragment), 600L);
                                            } else {
                                                biometricFragment.showPrompt();
                                            }
                                        }
                                    }
                                } else {
                                    Checks.fail("Local and anonymous classes can not be ViewModels");
                                }
                            }
                        } else {
                            Checks.fail(StringHelper.build(new StringBuilder("Authenticator combination is unsupported on API "),
                                    Build.VERSION.SDK_INT, ": BIOMETRIC_STRONG | DEVICE_CREDENTIAL"));
                        }
                    } else {
                        Checks.fail("Title must be set and non-empty.");
                    }
                } else {
                    // Reached for any non-zero canAuthenticate result for strong biometrics or
                    // device credential.
                    DialogHelper dialogManager = mpinLoginFragment.getDialogManager();
                    String string4 = mpinLoginFragment.getString(R.string.biometric_authentication_is_not_set_up_or_supported_on_this_device);
                    DialogHelper.showWarningDialog$default(dialogManager, null, string4, null, 509);
                }
                return;
        }
    }
}
