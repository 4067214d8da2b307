/*
 * Coroutine bodies for the forgot-MPIN OTP screen, built on SuspendLambda. create makes a copy
 * with the incoming value stored in data, and invoke runs that copy's invokeSuspend straight away.
 * invokeSuspend does the work: for kind 0 it hides the keyboard and, on a reset navigation event,
 * navigates to the reset screen with the event's token. For other kinds it launches
 * ForgetVerifyOtpObserver kinds 2 and 3 in the received scope.
 */
package app.mpin.otp;

import auth.DaldeNorEvent;
import auth.NavigateToReset;
import com.cworld.live.databinding.FragmentForgetVerifyOtpBinding;

import com.chaos.view.PinView;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_verify_otp.ForgetVerifyOtpFragment;
import com.jalsaren.live.utils.SafeNavigateKt;
import com.jalsaren.live.utils.ShowKeyboardKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mh.b0_2;

/**
 * Kind 0 handles one DaldeNorEvent. Other kinds start two observers in the given scope.
 */
public final class OtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the argument given to create: the event for kind 0, or the coroutine scope for any
     * other kind.
     */
    public Object data;
    public final int kind;
    public final ForgetVerifyOtpFragment fragment;

    public OtpCoroutine(ForgetVerifyOtpFragment forgetVerifyOtpFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = forgetVerifyOtpFragment;
    }
    @Override
    public final Continuation create(Object p0, Continuation p1) {
        switch (this.kind) {
            case 0:
                // Any non-zero kind is copied as kind 1. This behaves the same, since
                // invokeSuspend treats every non-zero kind alike.
                OtpCoroutine coroutine = new OtpCoroutine(fragment, p1,0);
                coroutine.data = p0;
                return coroutine;
            default:
                OtpCoroutine coroutine2 = new OtpCoroutine(fragment, p1,1);
                coroutine2.data = p0;
                return coroutine2;
        }

    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A fresh copy is made per call, so each event or scope is kept in its own
                // instance. The result of invokeSuspend is discarded and Unit is returned.
                OtpCoroutine coroutine = (OtpCoroutine) create((DaldeNorEvent)p0, (Continuation) p1);
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                OtpCoroutine coroutine2 = (OtpCoroutine) create((CoroutineScope)p0, (Continuation) p1);
                coroutine2.invokeSuspend(unit);
                return unit;
        }

    }
    @Override
    public final Object invokeSuspend(Object p0) {
        Unit unit = Unit.INSTANCE;
        ForgetVerifyOtpFragment fragment = this.fragment;
       switch (this.kind) {
           case 0:
               DaldeNorEvent event = (DaldeNorEvent)this.data;
               // throwOnFailure rethrows if the coroutine was resumed with a failed Result, before
               // any view is touched.
               kotlin.ResultKt.throwOnFailure(p0);
               FragmentForgetVerifyOtpBinding _binding = fragment.binding;
               _binding.getClass();
               // The keyboard is hidden for every event, including events that do not lead to
               // navigation.
               ShowKeyboardKt.hideKeyboard((PinView) _binding.pinView);

               if (event instanceof NavigateToReset) {
                   NavigateToReset navigationEffect = (NavigateToReset) event;
                   ActionForgetVerifyOtpFragmentToDaldeNorResetFragment action = new ActionForgetVerifyOtpFragmentToDaldeNorResetFragment(navigationEffect.token);
                   SafeNavigateKt.safeNavigate(a.a_2.s(fragment),action);
               }

               return unit;
           default:
               CoroutineScope coroutineScope = (CoroutineScope)this.data;
               kotlin.ResultKt.throwOnFailure(p0);

               // Both observers are launched in the same received scope, kind 2 first.
               b0_2.n(coroutineScope, null, null, (Function2) (scope, continuation) -> new ForgetVerifyOtpObserver(fragment, 2).run((Continuation) continuation),3);
               b0_2.n(coroutineScope, null, null, (Function2) (scope, continuation) -> new ForgetVerifyOtpObserver(fragment, 3).run((Continuation) continuation),3);

               return unit;
       }

   }
}
