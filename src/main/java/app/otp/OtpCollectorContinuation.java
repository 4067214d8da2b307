/*
 * Suspend lambda for RegisterOtpFragment with two behaviours chosen by kind. Kind 0 receives an
 * OtpDestination, hides the keyboard and navigates to the form-entry action for a
 * NewUserDestination or the MPIN-login action for an ExistingUserDestination. Any other kind
 * receives a CoroutineScope and, through two b0_2.n calls on it, runs RegisterOtpFlowCollector
 * kinds 2 and 3. create() makes a fresh instance with the same kind and fragment that holds the
 * argument in value, and invoke() runs that instance at once.
 */
package app.otp;


import com.cworld.live.databinding.FragmentRegisterOtpBinding;
import auth.ExistingUserDestination;
import auth.NewUserDestination;
import auth.OtpDestination;

import kotlin.jvm.internal.Intrinsics;

import com.chaos.view.PinView;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment;
import com.jalsaren.live.utils.SafeNavigateKt;
import com.jalsaren.live.utils.ShowKeyboardKt;

import kotlin.Unit;

import mh.b0_2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import rg.i_2;

public final class OtpCollectorContinuation extends i_2 implements Function2<Object, Object, Object> {
    /**
     * The first lambda argument, set by create(): an OtpDestination for kind 0 and a
     * CoroutineScope for any other kind.
     */
    public Object value;
    public final int kind;
    public final RegisterOtpFragment fragment;

    public OtpCollectorContinuation(RegisterOtpFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every call returns a new instance, so each run reads its own value and never the
        // argument of an earlier run.
        switch (this.kind) {
            case 0: {
                final OtpCollectorContinuation continuation2 =
                        new OtpCollectorContinuation(this.fragment, continuation, 0);
                continuation2.value = obj;
                return continuation2;
            }
            default: {
                final OtpCollectorContinuation continuation2 =
                        new OtpCollectorContinuation(this.fragment, continuation, 1);
                continuation2.value = obj;
                return continuation2;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The cast follows kind; a first argument of the wrong type throws
                // ClassCastException before any work starts.
                final OtpCollectorContinuation collector = (OtpCollectorContinuation) create((OtpDestination) obj, (Continuation) obj2);
                final kotlin.Unit unit = Unit.INSTANCE;
                // invokeSuspend runs on the new instance, because only that one holds the
                // argument; the result is always Unit.
                collector.invokeSuspend(unit);
                return unit;
            }
            default: {
                final OtpCollectorContinuation collector = (OtpCollectorContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                final kotlin.Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                final OtpDestination destination = (OtpDestination) this.value;
                // throwOnFailure rethrows when obj is a failed Result, so nothing below runs after
                // an upstream failure.
                kotlin.ResultKt.throwOnFailure(obj);
                RegisterOtpFragment fragment = this.fragment;
                FragmentRegisterOtpBinding binding = fragment.binding;
                binding.getClass();
                PinView pinView = (PinView) binding.mainView;
                // The keyboard is hidden for every destination, including one that matches neither
                // branch below and so leads to no navigation.
                ShowKeyboardKt.hideKeyboard(pinView);
                boolean z = destination instanceof NewUserDestination;
                if (z) {
                    String authToken = ((NewUserDestination) destination).authToken;
                    // A new user also needs mobileNumber and countryCode from the fragment; if
                    // either is unset, UninitializedPropertyAccessException is thrown and no
                    // navigation happens.
                    String mobileNumber = fragment.mobileNumber;
                    if (mobileNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                        throw null;
                    }
                    String str = fragment.countryCode;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                        throw null;
                    }
                    authToken.getClass();
                    ActionOtpEntryToFormEntry action = new ActionOtpEntryToFormEntry(authToken, mobileNumber, str);
                    SafeNavigateKt.safeNavigate(a.a_2.s(fragment), action);
                } else if (destination instanceof ExistingUserDestination) {
                    // An existing user needs only the auth token from the destination.
                    String authToken = ((ExistingUserDestination) destination).authToken;
                    authToken.getClass();
                    ActionOtpEntryToMPinLogin action = new ActionOtpEntryToMPinLogin(authToken);
                    SafeNavigateKt.safeNavigate(a.a_2.s(fragment), action);
                }
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineScope scope = (CoroutineScope) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                RegisterOtpFragment fragment = this.fragment;
                // Two separate b0_2.n calls on the same scope, kind 2 first and then kind 3, each
                // with its own lambda that builds a new RegisterOtpFlowCollector.
                b0_2.n(
                        scope,
                        null,
                        null,
                        (Function2) (scope2, continuation) -> new RegisterOtpFlowCollector(2, fragment).run((CoroutineScope) scope2, (Continuation) continuation),
                        3);
                b0_2.n(
                        scope,
                        null,
                        null,
                        (Function2) (scope2, continuation) -> new RegisterOtpFlowCollector(3, fragment).run((CoroutineScope) scope2, (Continuation) continuation),
                        3);
                return Unit.INSTANCE;
            }
        }
    }
}
