/*
 * Runs the UI reactions of several screens as one coroutine lambda that branches on l. create
 * copies the captured object into a fresh instance and stores its argument in m. invoke builds
 * that copy and runs invokeSuspend on it once. Scope bodies (0, 2, 10, 12 and the last) take a
 * CoroutineScope: body 0 ties an s_2 to its lifecycle, and the others pass numbered child lambdas
 * for the captured screen to mh.b0_2.n. Event bodies (3, 4, 5, 8 and 9) take an AuthEvent and
 * navigate, start an activity or show a dialog depending on its type. create must run before
 * invokeSuspend, because only create sets m.
 */
package androidx.lifecycle;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment;
import com.jalsaren.live.ui.login_signup_pages.login_flow.MpinLoginFragment;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_mobile.DaldeNorMobileFragment;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_reset.DaldeNorResetFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mobile.RegisterMobileFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mpin.RegisterMpinFragment;
import com.jalsaren.live.ui.splash.SplashActivity;
import com.jalsaren.live.utils.Helper;
import com.jalsaren.live.utils.SafeNavigateKt;
import com.jalsaren.live.utils.ShowKeyboardKt;
import com.dorbetra.ramachat.ui.ChatFunction2;

import auth.AuthBlocked;
import auth.AuthComplete;
import auth.AuthDeviceChange;
import auth.AuthDeviceLocked;
import auth.AuthEvent;
import auth.AuthRetry;
import auth.AuthVerify;
import auth.ExistingUserDestination;
import f2.Checks;
import app.callbacks.DelegatingClickListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogHelper;
import app.daldenor.DaldeNorToVerifyOtpArgs;
import app.bid.GameContainerObserver;
import app.home.HomeFlowCollector;
import mapping.BidDataMapper;
import app.mpin.ActionToMpinLoginEntry;
import navigation.LoginNavigationAction;
import app.auth.mpin.SetMpinEntryToLoginAction;
import app.signup.MobileEntryToOtpDirections;
import app.splash.SplashStartupJob;
import a0.DataUrlBuilder;
import r2.ViewFinder;
import app.withdraw.WithdrawCoroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * One suspend lambda serving fifteen bodies. l picks the body (0 to 14) and n holds the object
 * captured at construction. m holds the argument supplied through create. The library-internal
 * bodies 1, 6, 7, 11 and 13, which no caller creates, are left out and run the last body.
 */
public final class r_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read by invoke, create and invokeSuspend. For every listed case, create passes it unchanged
     * to the copy, so the copy runs the same body as this instance.
     */
    public final int l;
    /**
     * Cast on use to the type the chosen body expects: s_2, an activity or a fragment. An object
     * of another type makes that cast throw ClassCastException.
     */
    public final Object n;
    /**
     * Null until create assigns it. invokeSuspend reads it as a CoroutineScope for bodies 0, 2,
     * 10, 12 and the last, and as an AuthEvent for 3, 4, 5, 8 and 9.
     */
    public Object m;

    /**
     * Each body's result is dropped and Unit is returned instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.l) {
            // Each case casts the first argument to the type its body reads from m and the second
            // to a Continuation, so a wrong type throws before any body runs. The work happens on
            // the fresh copy, which leaves this instance's m untouched and lets the same lambda be
            // invoked again.
            case 0:
                ((r_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((r_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            // Event bodies: here the first argument must be an AuthEvent rather than a scope.
            case 3:
                ((r_2) create((AuthEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((r_2) create((AuthEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((r_2) create((AuthEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((r_2) create((AuthEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((r_2) create((AuthEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((r_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((r_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((r_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each listed case builds a new instance with the same l and the same n, cast to its
        // expected type, and puts obj in m. For example, with l = 3, create(event, cont) yields an
        // instance whose n is the MpinLoginFragment, whose m is event and whose l is 3.
        int i = this.l;
        Object obj2 = this.n;
        switch (i) {
            case 0:
                r_2 lifecycleCoroutineBlock = new r_2((s_2) obj2, continuation, 0);
                lifecycleCoroutineBlock.m = obj;
                return lifecycleCoroutineBlock;
            case 2:
                r_2 lifecycleCoroutineBlock3 = new r_2((GameContainerActivity) obj2, continuation, 2);
                lifecycleCoroutineBlock3.m = obj;
                return lifecycleCoroutineBlock3;
            case 3:
                r_2 lifecycleCoroutineBlock4 = new r_2((MpinLoginFragment) obj2, continuation, 3);
                lifecycleCoroutineBlock4.m = obj;
                return lifecycleCoroutineBlock4;
            case 4:
                r_2 lifecycleCoroutineBlock5 = new r_2((DaldeNorMobileFragment) obj2, continuation, 4);
                lifecycleCoroutineBlock5.m = obj;
                return lifecycleCoroutineBlock5;
            case 5:
                r_2 lifecycleCoroutineBlock6 = new r_2((DaldeNorResetFragment) obj2, continuation, 5);
                lifecycleCoroutineBlock6.m = obj;
                return lifecycleCoroutineBlock6;
            case 8:
                r_2 lifecycleCoroutineBlock9 = new r_2((RegisterMobileFragment) obj2, continuation, 8);
                lifecycleCoroutineBlock9.m = obj;
                return lifecycleCoroutineBlock9;
            case 9:
                r_2 lifecycleCoroutineBlock10 = new r_2((RegisterMpinFragment) obj2, continuation, 9);
                lifecycleCoroutineBlock10.m = obj;
                return lifecycleCoroutineBlock10;
            case 10:
                r_2 lifecycleCoroutineBlock11 = new r_2((SplashActivity) obj2, continuation, 10);
                lifecycleCoroutineBlock11.m = obj;
                return lifecycleCoroutineBlock11;
            case 12:
                r_2 lifecycleCoroutineBlock13 = new r_2((HomeScreenFragment) obj2, continuation, 12);
                lifecycleCoroutineBlock13.m = obj;
                return lifecycleCoroutineBlock13;
            default:
                // Every selector not listed above, 14 included, reaches this case and yields an
                // instance with l set to 14 and n cast to WithdrawFundActivity.
                r_2 lifecycleCoroutineBlock15 = new r_2((WithdrawFundActivity) obj2, continuation, 14);
                lifecycleCoroutineBlock15.m = obj;
                return lifecycleCoroutineBlock15;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.l;
        Object obj2 = this.n;
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        switch (i) {
            case 0:
                // Rethrows the failure if the coroutine was resumed with a failed result. Every
                // body runs this check before it does any work.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.m;
                s_2 lifecycleCoroutineScope = (s_2) obj2;
                Lifecycle lifecycle = lifecycleCoroutineScope.l;
                // Only DESTROYED ranks below INITIALIZED, so this branch runs when the lifecycle
                // has already ended. The scope's job is then cancelled instead of the observer
                // being registered.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) < 0) {
                    // A context that holds no Job yields null, and then nothing is cancelled.
                    Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.cancel(null);
                    }
                } else {
                    // After this registration, s_2.onStateChanged cancels the job once the
                    // lifecycle reaches DESTROYED.
                    lifecycle.addObserver(lifecycleCoroutineScope);
                }
                return unit;
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.m;
                ResultKt.throwOnFailure(obj);
                GameContainerActivity gameContainerActivity = (GameContainerActivity) obj2;
                // Hands the scope, together with a GameContainerObserver for index 0 and then one
                // for index 1, to mh.b0_2.n in two separate calls.
                mh.b0_2.n(coroutineScope2, null, null, new GameContainerObserver(gameContainerActivity, null, 0), 3);
                mh.b0_2.n(coroutineScope2, null, null, new GameContainerObserver(gameContainerActivity, null, 1), 3);
                return unit;
            case 3:
                AuthEvent authEvent = (AuthEvent) this.m;
                ResultKt.throwOnFailure(obj);
                MpinLoginFragment mpinLoginFragment = (MpinLoginFragment) obj2;
                com.google.firebase.messaging.t_2 screenBinding = mpinLoginFragment.binding;
                // getClass throws NullPointerException when the binding is null, so a missing
                // binding fails here before the keyboard call.
                screenBinding.getClass();
                // The keyboard is hidden for every event, including event types that none of the
                // branches below handle.
                ShowKeyboardKt.hideKeyboard((PinView) screenBinding.n);
                if (authEvent instanceof AuthComplete) {
                    // On completion the fragment leaves this flow by starting
                    // NavigationMainActivity from its own context, with the flag constant given
                    // below.
                    Intent intent = new Intent(mpinLoginFragment.requireContext(), (Class<?>) NavigationMainActivity.class);
                    intent.setFlags(268468224);
                    mpinLoginFragment.startActivity(intent);
                } else if (authEvent instanceof AuthVerify) {
                    // Verification moves on through safeNavigate, using the fragment's
                    // NavController and a fresh LoginNavigationAction.
                    LoginNavigationAction loginNavigationAction = new LoginNavigationAction();
                    SafeNavigateKt.safeNavigate(BidDataMapper.getNavController(mpinLoginFragment), loginNavigationAction);
                } else if (authEvent instanceof AuthBlocked) {
                    DialogHelper dialogManager = mpinLoginFragment.getDialogManager();
                    // A blocked user gets an error dialog built from a string resource. The string
                    // is null-checked with getClass before showErrorDialog$default receives it
                    // along with the remaining arguments as given.
                    String string = mpinLoginFragment.getString(R.string.you_are_blocked_by_admin_contact_support_team);
                    string.getClass();
                    DialogHelper.showErrorDialog$default(dialogManager, string, null, null, 509);
                }
                return unit;
            case 4:
                AuthEvent authEvent2 = (AuthEvent) this.m;
                ResultKt.throwOnFailure(obj);
                DaldeNorMobileFragment daldeNorMobileFragment = (DaldeNorMobileFragment) obj2;
                com.google.firebase.messaging.t_2 screenBinding2 = daldeNorMobileFragment.binding;
                screenBinding2.getClass();
                ShowKeyboardKt.hideKeyboard((EditText) screenBinding2.n);
                // Only AuthRetry leads to navigation here; any other event just leaves the
                // keyboard hidden.
                if (authEvent2 instanceof AuthRetry) {
                    AuthRetry authRetry = (AuthRetry) authEvent2;
                    String str = authRetry.nationalNumber;
                    String str2 = authRetry.countryCode;
                    String str3 = authRetry.sessionToken;
                    // nationalNumber and countryCode must be non-null, or getClass throws.
                    // sessionToken goes into the navigation arguments unchecked and may be null.
                    str.getClass();
                    str2.getClass();
                    DaldeNorToVerifyOtpArgs daldeNorToVerifyOtpArgs = new DaldeNorToVerifyOtpArgs(str, str2, str3);
                    SafeNavigateKt.safeNavigate(BidDataMapper.getNavController(daldeNorMobileFragment), daldeNorToVerifyOtpArgs);
                }
                return unit;
            case 5:
                DaldeNorResetFragment daldeNorResetFragment = (DaldeNorResetFragment) obj2;
                AuthEvent authEvent3 = (AuthEvent) this.m;
                ResultKt.throwOnFailure(obj);
                // Unlike the other event bodies, this one hides the keyboard only for
                // ExistingUserDestination, and it ignores every other event completely.
                if (authEvent3 instanceof ExistingUserDestination) {
                    com.google.firebase.messaging.t_2 screenBinding3 = daldeNorResetFragment.binding;
                    screenBinding3.getClass();
                    ShowKeyboardKt.hideKeyboard((PinView) screenBinding3.o);
                    String str4 = daldeNorResetFragment.authToken;
                    // authToken is a late-initialised property. If it was never set, this throws
                    // UninitializedPropertyAccessException naming it, and no navigation happens.
                    if (str4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authToken");
                        throw null;
                    }
                    ActionToMpinLoginEntry actionToMpinLoginEntry = new ActionToMpinLoginEntry(str4);
                    SafeNavigateKt.safeNavigate(BidDataMapper.getNavController(daldeNorResetFragment), actionToMpinLoginEntry);
                }
                return unit;
            case 8:
                AuthEvent authEvent4 = (AuthEvent) this.m;
                ResultKt.throwOnFailure(obj);
                RegisterMobileFragment registerMobileFragment = (RegisterMobileFragment) obj2;
                com.google.firebase.messaging.t_2 screenBinding4 = registerMobileFragment.binding;
                screenBinding4.getClass();
                ShowKeyboardKt.hideKeyboard((EditText) screenBinding4.n);
                // Uses the same checks as body 4: nationalNumber and countryCode are null-checked
                // and sessionToken is not. The values go into MobileEntryToOtpDirections instead.
                if (authEvent4 instanceof AuthRetry) {
                    AuthRetry authRetry2 = (AuthRetry) authEvent4;
                    String str5 = authRetry2.nationalNumber;
                    String str6 = authRetry2.countryCode;
                    String str7 = authRetry2.sessionToken;
                    str5.getClass();
                    str6.getClass();
                    MobileEntryToOtpDirections mobileEntryToOtpDirections = new MobileEntryToOtpDirections(str5, str6, str7);
                    SafeNavigateKt.safeNavigate(BidDataMapper.getNavController(registerMobileFragment), mobileEntryToOtpDirections);
                } else if (authEvent4 instanceof AuthDeviceChange) {
                    DialogHelper dialogManager2 = registerMobileFragment.getDialogManager();
                    String str8 = ((AuthDeviceChange) authEvent4).message;
                    // The positive button label is "Go with " followed by whatever Helper reports
                    // as the device name. Helper is built from the fragment's context, which
                    // requireNonNull insists on.
                    String positiveText = DataUrlBuilder.concat("Go with ", new Helper(Objects.requireNonNull(registerMobileFragment.requireContext())).getDeviceName());
                    // w0_2, built with the fragment, is the action that the positive button's
                    // DialogClickListener receives.
                    w0_2 switchSupplier = new w0_2(17, registerMobileFragment);
                    // Any dialog the manager already holds is dismissed before its dialog field is
                    // replaced below.
                    dialogManager2.dismissDialog();
                    View inflate = LayoutInflater.from(dialogManager2.activity).inflate(R.layout.dialog_device_change, null, false);
                    // i2 records the ID of the first missing view for the failure message. It
                    // starts at btnClose, so a missing close button reports that ID.
                    int i2 = R.id.btnClose;
                    // Views are looked up in a fixed order: close, negative, positive, image,
                    // title, message. Each lookup runs only if the previous one found its view.
                    ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.btnClose);
                    if (imageView != null) {
                        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findView(inflate, R.id.btnNegative);
                        if (materialTextView != null) {
                            MaterialButton materialButton = (MaterialButton) ViewFinder.findView(inflate, R.id.btnPositive);
                            if (materialButton != null) {
                                ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.ivImage);
                                if (imageView2 != null) {
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findView(inflate, R.id.tvTitle);
                                    if (materialTextView2 != null) {
                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findView(inflate, R.id.txtMessage);
                                        if (materialTextView3 != null) {
                                            // All six views exist at this point, so the inflated
                                            // root is cast to RelativeLayout and becomes the
                                            // content of the dialog.
                                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                            Dialog createDialog = dialogManager2.createDialog(17, 0, true, false);
                                            createDialog.setContentView(relativeLayout);
                                            // The manager's dialog field now holds this dialog,
                                            // and the show call below reads it back from there.
                                            dialogManager2.dialog = createDialog;
                                            materialTextView2.setText("Device Identified");
                                            materialTextView3.setText(str8);
                                            // The message view is set to GONE when the message is
                                            // blank or whitespace only, and to VISIBLE otherwise.
                                            materialTextView3.setVisibility(StringsKt.isBlank(str8) ? 8 : 0);
                                            imageView2.setImageResource(R.drawable.ic_device_change);
                                            materialButton.setText(positiveText);
                                            materialTextView.setText("Not now");
                                            materialTextView.setVisibility(0);
                                            // A positive click goes through DialogClickListener
                                            // with the manager and w0_2. The negative and close
                                            // views each get a DelegatingClickListener on the
                                            // manager, with 4 and 5 respectively.
                                            materialButton.setOnClickListener(new DialogClickListener(2, dialogManager2, switchSupplier));
                                            materialTextView.setOnClickListener(new DelegatingClickListener(dialogManager2, 4));
                                            imageView.setOnClickListener(new DelegatingClickListener(dialogManager2, 5));
                                            Dialog dialog = dialogManager2.dialog;
                                            if (dialog != null) {
                                                dialog.show();
                                            }
                                            // Returns here so that the missing-view failure below
                                            // is skipped.
                                            return unit;
                                        } else {
                                            i2 = R.id.txtMessage;
                                        }
                                    } else {
                                        i2 = R.id.tvTitle;
                                    }
                                } else {
                                    i2 = R.id.ivImage;
                                }
                            } else {
                                i2 = R.id.btnPositive;
                            }
                        } else {
                            i2 = R.id.btnNegative;
                        }
                    }
                    // Reached only when a view is missing. The message names the resource for i2;
                    // for example, if only txtMessage is absent, it names that ID.
                    Checks.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                    // If Checks.fail returns, this body returns null instead of Unit.
                    unit = null;
                } else if (authEvent4 instanceof AuthDeviceLocked) {
                    // A locked device gets the manager's locked-device dialog with a fixed title
                    // and button text, the event's message, and a ChatFunction2 bound to the
                    // fragment.
                    DialogHelper.showDeviceLockedDialog(registerMobileFragment.getDialogManager(), "Device Locked", ((AuthDeviceLocked) authEvent4).message, "Confirm Mobile Number", new ChatFunction2(3, registerMobileFragment));
                }
                return unit;
            case 9:
                AuthEvent authEvent5 = (AuthEvent) this.m;
                ResultKt.throwOnFailure(obj);
                RegisterMpinFragment registerMpinFragment = (RegisterMpinFragment) obj2;
                com.google.firebase.messaging.t_2 screenBinding5 = registerMpinFragment.binding;
                screenBinding5.getClass();
                // Here the keyboard is hidden before the type check, so every event hides it.
                ShowKeyboardKt.hideKeyboard((PinView) screenBinding5.o);
                if (authEvent5 instanceof ExistingUserDestination) {
                    String str9 = registerMpinFragment.authToken;
                    // Same late-init guard as body 5: an unset authToken throws before any
                    // navigation.
                    if (str9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authToken");
                        throw null;
                    }
                    SetMpinEntryToLoginAction setMpinEntryToLoginAction = new SetMpinEntryToLoginAction(str9);
                    SafeNavigateKt.safeNavigate(BidDataMapper.getNavController(registerMpinFragment), setMpinEntryToLoginAction);
                }
                return unit;
            case 10:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.m;
                ResultKt.throwOnFailure(obj);
                SplashActivity splashActivity = (SplashActivity) obj2;
                // Four SplashStartupJob lambdas, with indices 0 to 3, are each handed with the
                // scope to mh.b0_2.n, in index order.
                mh.b0_2.n(coroutineScope3, null, null, new SplashStartupJob(splashActivity, null, 0), 3);
                mh.b0_2.n(coroutineScope3, null, null, new SplashStartupJob(splashActivity, null, 1), 3);
                mh.b0_2.n(coroutineScope3, null, null, new SplashStartupJob(splashActivity, null, 2), 3);
                mh.b0_2.n(coroutineScope3, null, null, new SplashStartupJob(splashActivity, null, 3), 3);
                return unit;
            case 12:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.m;
                ResultKt.throwOnFailure(obj);
                HomeScreenFragment homeScreenFragment = (HomeScreenFragment) obj2;
                // Three HomeFlowCollector lambdas, with indices 0 to 2, go to mh.b0_2.n one after
                // another with the scope.
                mh.b0_2.n(coroutineScope4, null, null, new HomeFlowCollector(homeScreenFragment, null, 0), 3);
                mh.b0_2.n(coroutineScope4, null, null, new HomeFlowCollector(homeScreenFragment, null, 1), 3);
                mh.b0_2.n(coroutineScope4, null, null, new HomeFlowCollector(homeScreenFragment, null, 2), 3);
                return unit;
            default:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.m;
                ResultKt.throwOnFailure(obj);
                WithdrawFundActivity withdrawFundActivity = (WithdrawFundActivity) obj2;
                // Six WithdrawCoroutine lambdas, with indices 0 to 5, are each passed with the
                // scope to mh.b0_2.n in order.
                mh.b0_2.n(coroutineScope5, null, null, new WithdrawCoroutine(withdrawFundActivity, null, 0), 3);
                mh.b0_2.n(coroutineScope5, null, null, new WithdrawCoroutine(withdrawFundActivity, null, 1), 3);
                mh.b0_2.n(coroutineScope5, null, null, new WithdrawCoroutine(withdrawFundActivity, null, 2), 3);
                mh.b0_2.n(coroutineScope5, null, null, new WithdrawCoroutine(withdrawFundActivity, null, 3), 3);
                mh.b0_2.n(coroutineScope5, null, null, new WithdrawCoroutine(withdrawFundActivity, null, 4), 3);
                mh.b0_2.n(coroutineScope5, null, null, new WithdrawCoroutine(withdrawFundActivity, null, 5), 3);
                return unit;
        }
    }

    /**
     * i selects the body. Any value outside 0 to 13 runs the last body.
     */
    public r_2(Object obj, Continuation continuation, int i) {
        // Arity 2 matches the Function2 interface. The continuation is the one that create passes
        // through to each copy.
        super(2, continuation);
        this.l = i;
        this.n = obj;
    }
}
