package com.jalsaren.live.ui.activity.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.bank.BankDetailViewModel;
import app.binding.WithdrawBinding;
import app.ideas.MultiTextWatcher;
import app.payment.MinMaxFundFetcherKt;
import app.payment.PaymentViewModel;
import app.signup.ClickListener;
import app.withdraw.ApiCallRetryCoroutine;
import app.withdraw.ViewModelLookupAction;
import app.withdraw.WithdrawCoroutine;
import app.withdraw.WithdrawFundViewModel;

import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Withdraw funds to the default bank account. The withdraw terms (WithdrawFundViewModel), the
 * bank list (BankDetailViewModel), the balance and the limits (PaymentViewModel) are loaded on
 * start and drawn by the collectors WithdrawCoroutine starts; the amount field keeps the currency
 * prefix (MultiTextWatcher kind 17) and the button checks and sends the amount (ClickListener
 * kind 13).
 */
public final class WithdrawFundActivity extends BaseActivity {
    /** Read by the screen's actions before they touch the activity. */
    public static int CLASS_INIT;

    /** Times in the withdraw terms, e.g. "06:00 AM". */
    private static final DateTimeFormatter TIMING_FORMAT = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    public WithdrawBinding binding;
    public final String currency = "₹";
    public final String prefix = "₹";
    public boolean isPrefixing;
    public String walletBalance = "0";
    public int minAmount;
    public int maxAmount = Integer.MAX_VALUE;
    public int requestedAmount;
    public boolean hasBankAccount;

    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PaymentViewModel.class),
            new ViewModelLookupAction(this, 1),
            new ViewModelLookupAction(this, 0),
            new ViewModelLookupAction(this, 2));
    public final ViewModelLazy withdrawFundViewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(WithdrawFundViewModel.class),
            new ViewModelLookupAction(this, 4),
            new ViewModelLookupAction(this, 3),
            new ViewModelLookupAction(this, 5));
    public final ViewModelLazy bankViewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(BankDetailViewModel.class),
            new ViewModelLookupAction(this, 7),
            new ViewModelLookupAction(this, 6),
            new ViewModelLookupAction(this, 8));

    /** The withdraw terms. */
    public WithdrawFundViewModel withdrawFundViewModel;
    /** The bank account view model; its bank list is read as verifyViewModel. */
    public BankDetailViewModel bankViewModel;
    public BankDetailViewModel verifyViewModel;

    public final PaymentViewModel getViewModel() {
        return (PaymentViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        withdrawFundViewModel = (WithdrawFundViewModel) withdrawFundViewModelLazy.getValue();
        bankViewModel = (BankDetailViewModel) bankViewModelLazy.getValue();
        verifyViewModel = bankViewModel;

        binding.submitButton.setEnabled(false);
        binding.amountInput.addTextChangedListener(new MultiTextWatcher(17, this));
        binding.submitButton.setOnClickListener(new ClickListener(13, this));

        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new WithdrawCoroutine(this, 6), 3);

        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(withdrawFundViewModel), null, null, new ApiCallRetryCoroutine(withdrawFundViewModel), 3);
        bankViewModel.submitPayment();
        PaymentViewModel viewModel = getViewModel();
        viewModel.refresh();
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                (Function2) (scope, continuation) -> MinMaxFundFetcherKt.fetchMinMaxFund(viewModel, (Continuation) continuation), 3);
    }

    /**
     * Whether now is outside a withdraw time: before it for the start time, after it for the end
     * time. A time that does not parse never blocks.
     */
    public static boolean isOutsideTiming(String time, boolean isStart) {
        LocalTime limit;
        try {
            limit = LocalTime.parse(time.trim().toUpperCase(Locale.ENGLISH), TIMING_FORMAT);
        } catch (DateTimeParseException e) {
            return false;
        }
        LocalTime now = LocalTime.now();
        return isStart ? now.isBefore(limit) : now.isAfter(limit);
    }

    /** No bank account to withdraw to: the bank card is hidden and submitting asks for one. */
    public static void onNoBankAccount(WithdrawFundActivity activity) {
        activity.hasBankAccount = false;
        activity.binding.cardBankDetails.setVisibility(View.GONE);
    }
}
