/*
 * A two-argument suspend lambda whose behaviour depends on mode. Mode 0 receives an AuthEvent; on
 * AuthTokenReceived it navigates to the mpin step, passing the token, phone number and country
 * code. Mode 1 receives a CoroutineScope and starts three RegisterDetailsCollector jobs, modes 0
 * to 2, through b0_2.n. invoke builds a fresh copy with create, then runs its body once with Unit
 * as the result. Neither body suspends.
 */
package app.auth;

import a.a_2;

import auth.AuthEvent;
import auth.AuthTokenReceived;

import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details.RegisterDetailsFragment;
import com.jalsaren.live.utils.SafeNavigateKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import mh.b0_2;

public final class RegisterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event (mode 0) or the scope (mode 1) handed to create; invokeSuspend casts it
     * back.
     */
    public Object argument;
    public final int mode;
    public final RegisterDetailsFragment fragment;

    public RegisterCoroutine(RegisterDetailsFragment registerDetailsFragment, Continuation completion, int mode) {
        // Arity 2 matches the two arguments of Function2: the received value and the continuation.
        super(2, completion);
        this.mode = mode;
        this.fragment = registerDetailsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                RegisterCoroutine coroutine = new RegisterCoroutine(this.fragment, continuation, 0);
                coroutine.argument = value;
                return coroutine;
            }
            default: {
                RegisterCoroutine coroutine2 = new RegisterCoroutine(this.fragment, continuation, 1);
                coroutine2.argument = value;
                return coroutine2;
            }
        }
    }

    @Override
    public final Object invoke(Object event, Object obj) {
        switch (mode) {
            case 0: {
                RegisterCoroutine coroutine = (RegisterCoroutine) create((AuthEvent) event, (Continuation) obj);
                Unit unit = Unit.INSTANCE;
                // The body finishes in one call, so its return value is discarded and Unit is
                // returned directly.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                RegisterCoroutine coroutine2 = (RegisterCoroutine) create((CoroutineScope) event, (Continuation) obj);
                Unit unit = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                AuthEvent event = (AuthEvent) this.argument;
                // If the resumed result is a failure, it is rethrown here before any navigation.
                ResultKt.throwOnFailure(result);
                // Only AuthTokenReceived events navigate; every other event is ignored.
                if (event instanceof AuthTokenReceived) {
                    String authToken = ((AuthTokenReceived) event).authToken;
                    RegisterDetailsFragment registerDetailsFragment = this.fragment;
                    // Both values must be set before a token arrives. A null throws an
                    // uninitialized-property error; the message names mobileNumber for
                    // nationalNumber and countryCode for countryCode.
                    String str = registerDetailsFragment.nationalNumber;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                        throw null;
                    }
                    String str2 = registerDetailsFragment.countryCode;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                        throw null;
                    }
                    // The arguments go in the order token, national number, country code.
                    ActionFormEntryToMpinEntry action = new ActionFormEntryToMpinEntry(authToken, str, str2);
                    SafeNavigateKt.safeNavigate(a_2.s(registerDetailsFragment), action);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.argument;
                ResultKt.throwOnFailure(result);
                RegisterDetailsFragment registerDetailsFragment = this.fragment;
                // Each of the three collector modes gets its own b0_2.n call on the same received
                // scope.
                b0_2.n(scope, null, null, (Function2) (scope2, continuation) -> new RegisterDetailsCollector(registerDetailsFragment, 0).run((Continuation) continuation), 3);
                b0_2.n(scope, null, null, (Function2) (scope2, continuation) -> new RegisterDetailsCollector(registerDetailsFragment, 1).run((Continuation) continuation), 3);
                b0_2.n(scope, null, null, (Function2) (scope2, continuation) -> new RegisterDetailsCollector(registerDetailsFragment, 2).run((Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
