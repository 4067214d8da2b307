/*
 * Runs the add-funds screen. onCreate inflates the layout, registers the UPI result launcher,
 * wires the amount field, the quick amounts and the submit button, then starts the collectors and
 * the first load. Five suspend functions each collect one flow and hand every value to a collector
 * object that holds the activity. Four of them read the app.payment PaymentViewModel and one reads
 * the gateway-status view model. Public fields such as the limits, the pending order id and the
 * return flags hold the state those callbacks share. refreshScreen clears the amount and reloads
 * the balance and the limits.
 */
package com.jalsaren.live.ui.activity.add_fund;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.DashboardListAdapter;
import app.addfund.support.AddFundBalanceCollector;
import app.addfund.support.AddFundBalanceContinuation;
import app.addfund.support.AddFundCollectorCoroutine;
import app.addfund.support.AddFundLimitsCollector;
import app.addfund.support.AddFundLimitsContinuation;
import app.addfund.support.AddFundLoadContinuation;
import app.addfund.support.AddFundPollContinuation;
import app.addfund.support.AddFundResultCollector;
import app.addfund.support.AddFundStateContinuation;
import app.addfund.support.AddFundValueCallback;
import app.addfund.support.AddFundViewModelProvider;
import app.bank.BankDetailViewModel;
import app.cache.CallbackDispatcher;
import app.ideas.MultiTextWatcher;
import app.payment.PaymentViewModel;
import app.signup.ClickListener;

import bindings.AddFundBinding;

import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import java.util.Arrays;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;

/**
 * Add funds through the UPI payment gateway. The balance, the deposit limits, the add-fund
 * progress, the gateway answers and the payment status are collected while the screen is
 * started (AddFundCollectorCoroutine kind 2); the amount field keeps the currency prefix
 * (MultiTextWatcher kind 13), the quick amounts fill it (AddFundValueCallback kind 0) and the
 * button checks and sends the amount (ClickListener kind 8). The UPI app's result comes back to
 * CallbackDispatcher kind 19, which checks the order's status.
 */
public final class AddFundNewActivity extends BaseActivity {
    /** Read by the screen's callbacks before they touch the activity. */
    public static int CLASS_INIT;
    public static int classMarker;
    public static int INIT_MARKER;
    /** Read by the UPI result callback. */
    public static int H;

    /** Amounts offered as quick buttons under the amount field. */
    private static final Integer[] QUICK_AMOUNTS = {100, 500, 1000, 2000, 5000, 10000};

    /**
     * Set in onCreate before any listener is attached. refreshScreen dereferences it, so calling
     * refreshScreen before onCreate has set it throws a NullPointerException.
     */
    public AddFundBinding binding;
    public final String currency = "₹";
    public final String prefix = "₹";
    public final String amountPrefix = "₹";
    public boolean isPrefixing;
    /**
     * The defaults, 0 here and Integer.MAX_VALUE below, span every non-negative int, so they bound
     * nothing until other code writes the real limits.
     */
    public int minAmount;
    public int maxAmount = Integer.MAX_VALUE;
    public boolean addFundConfirmation;
    /** The order id of the payment started last; its status is checked when the UPI app returns. */
    public String pendingTransaction;
    public boolean upiDialogShown;
    /** Set when the screen left for another one whose return should reload the balance. */
    public boolean refreshOnReturn;
    /**
     * Assigned in onCreate because registerForActivityResult must run before the activity reaches
     * STARTED.
     */
    public ActivityResultLauncher upiLauncher;

    /**
     * Built lazily. Kind 1 supplies the ViewModelStore, kind 0 the factory and kind 2 the creation
     * extras, the order ViewModelLazy takes them in. The view model is created on the first
     * getValue call.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PaymentViewModel.class),
            new AddFundViewModelProvider(this, 1),
            new AddFundViewModelProvider(this, 0),
            new AddFundViewModelProvider(this, 2));
    /**
     * A different class from the one above despite the shared simple name, hence the fully
     * qualified name. Kinds 4, 3 and 5 fill the same three roles.
     */
    public final ViewModelLazy paymentViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(app.addfund.support.PaymentViewModel.class),
            new AddFundViewModelProvider(this, 4),
            new AddFundViewModelProvider(this, 3),
            new AddFundViewModelProvider(this, 5));
    /**
     * Kinds 7, 6 and 8 supply the store, the factory and the extras. This class only exposes it
     * through getBankViewModel.
     */
    public final ViewModelLazy bankViewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(BankDetailViewModel.class),
            new AddFundViewModelProvider(this, 7),
            new AddFundViewModelProvider(this, 6),
            new AddFundViewModelProvider(this, 8));

    /** Balance, limits and the add-fund request. */
    public final PaymentViewModel getViewModel() {
        // The first call creates the view model in the activity's store and caches it. Later
        // calls, and an activity re-created after a configuration change, get the same instance.
        return (PaymentViewModel) viewModelLazy.getValue();
    }

    /** The payment-gateway status of the order. */
    public final app.addfund.support.PaymentViewModel getPaymentViewModel() {
        // Holds stateFlow, which collectPoll reads directly as a field.
        return (app.addfund.support.PaymentViewModel) paymentViewModel.getValue();
    }

    /** Welcome bonus and the ₹1 bank verification. */
    public final BankDetailViewModel getBankViewModel() {
        return (BankDetailViewModel) bankViewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering here, before the STARTED state, is required by the Activity Result API,
        // which otherwise throws an IllegalStateException.
        upiLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new CallbackDispatcher(19, this));

        // Starts disabled, the same state refreshScreen sets.
        binding.submitButton.setEnabled(false);
        binding.amountInput.addTextChangedListener(new MultiTextWatcher(13, this));
        binding.submitButton.setOnClickListener(new ClickListener(8, this));
        // Three columns, so the six QUICK_AMOUNTS fill two rows of three.
        binding.rvQuickAmounts.setLayoutManager(new GridLayoutManager(this, 3));
        // Arrays.asList gives a fixed-size list backed by the static array, so the adapter cannot
        // add or remove items.
        binding.rvQuickAmounts.setAdapter(new DashboardListAdapter(Arrays.asList(QUICK_AMOUNTS), new AddFundValueCallback(this, 0)));

        // repeatOnLifecycle runs the collector block each time the activity reaches STARTED and
        // cancels it when the activity falls below STARTED. Collection therefore stops in the
        // background and restarts on return. The outer launch ends when the lifecycle scope is
        // cancelled on destroy.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                (Function2) (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(this, Lifecycle.State.STARTED, new AddFundCollectorCoroutine(this, null, 2), (Continuation) continuation), 3);
        // Runs only after the binding is set, since refreshScreen writes to the amount field.
        refreshScreen();
        // The welcome-bonus offer is loaded and shown by step 0.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new app.addfund.support.AddFundLaunchCoroutine(this, null, 0), 3);
    }

    /** Clears the amount and loads the balance and the limits again. */
    public final void refreshScreen() {
        // The text watcher added in onCreate sees this change too, as it would any edit of the
        // field.
        binding.amountInput.setText("");
        binding.submitButton.setEnabled(false);
        PaymentViewModel viewModel = getViewModel();
        // Reloads the balance. The limits fetch below runs as a separate coroutine, so the two may
        // finish in either order.
        viewModel.refresh();
        // Launched in viewModelScope rather than the activity's scope, so the fetch survives a
        // configuration change and is cancelled only when the view model is cleared.
        CoroutineBuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                (Function2) (scope, continuation) -> app.payment.MinMaxFundFetcherKt.fetchMinMaxFund(viewModel, (Continuation) continuation), 3);
    }

    /** Collects the wallet balance into the app bar and the balance view. */
    public static Object collectBalance(AddFundNewActivity activity, Continuation continuation) {
        AddFundBalanceContinuation frame;
        // A frame whose label has the sign bit set is this function's own frame being resumed, so
        // the bit is cleared and the frame is reused. Any other continuation is wrapped in a new
        // frame that starts at label 0.
        if (continuation instanceof AddFundBalanceContinuation && (((AddFundBalanceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AddFundBalanceContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AddFundBalanceContinuation(activity, continuation);
        }
        Object result = frame.result;
        // Label 0 is the first entry. Label 1 is the re-entry after the collection suspended and
        // was resumed.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Flow flow = frame.activity.getViewModel().getBalanceState();
                // Set before collect so that a resume after a suspension lands in case 1.
                frame.label = 1;
                // If collect suspends, COROUTINE_SUSPENDED is passed up so the caller suspends
                // too, and the frame is resumed later with the result.
                if (flow.collect(new AddFundBalanceCollector(frame.activity), frame) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // Rethrows a failure stored in the result, such as the cancellation raised when
                // the lifecycle drops below STARTED.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the frame was resumed without this function
                // having started it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow never completes.
        throw new KotlinNothingValueException();
    }

    /** Collects the deposit limits into the amount field's hint and filter. */
    public static Object collectLimits(AddFundNewActivity activity, Continuation continuation) {
        AddFundLimitsContinuation frame;
        if (continuation instanceof AddFundLimitsContinuation && (((AddFundLimitsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AddFundLimitsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AddFundLimitsContinuation(activity, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The limits flow, fed by the fetch that refreshScreen starts. The frame and label
                // handling match collectBalance.
                Flow flow = frame.activity.getViewModel().getMinMaxFundState();
                frame.label = 1;
                if (flow.collect(new AddFundLimitsCollector(frame.activity), frame) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only if collection returns, which the Nothing result rules out, as in
        // collectBalance.
        throw new KotlinNothingValueException();
    }

    /** Collects the add-fund request's progress into the progress dialog. */
    public static Object collectLoad(AddFundNewActivity activity, Continuation continuation) {
        AddFundLoadContinuation frame;
        if (continuation instanceof AddFundLoadContinuation && (((AddFundLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AddFundLoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AddFundLoadContinuation(activity, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Progress of the add-fund request, handled by AddFundResultCollector kind 1.
                // Kinds 0 and 2 serve collectState and collectPoll.
                Flow flow = frame.activity.getViewModel().getFundState();
                frame.label = 1;
                if (flow.collect(new AddFundResultCollector(frame.activity, 1), frame) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }

    /** Collects the gateway's answers: the payment link to open, or the error to show. */
    public static Object collectState(AddFundNewActivity activity, Continuation continuation) {
        AddFundStateContinuation frame;
        if (continuation instanceof AddFundStateContinuation && (((AddFundStateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AddFundStateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AddFundStateContinuation(activity, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // One-off UI events from the same view model as the balance, handled by kind 0.
                Flow flow = frame.activity.getViewModel().getUiEvents();
                frame.label = 1;
                if (flow.collect(new AddFundResultCollector(frame.activity, 0), frame) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }

    /** Collects the order's payment status into the success, failure or pending dialog. */
    public static Object collectPoll(AddFundNewActivity activity, Continuation continuation) {
        AddFundPollContinuation frame;
        if (continuation instanceof AddFundPollContinuation && (((AddFundPollContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AddFundPollContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AddFundPollContinuation(activity, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Read from the gateway-status view model, not the one the other four collectors
                // use, so status changes arrive apart from the add-fund flows.
                Flow flow = frame.activity.getPaymentViewModel().stateFlow;
                frame.label = 1;
                if (flow.collect(new AddFundResultCollector(frame.activity, 2), frame) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Same end as the other collectors: collection of this flow does not return normally.
        throw new KotlinNothingValueException();
    }
}
