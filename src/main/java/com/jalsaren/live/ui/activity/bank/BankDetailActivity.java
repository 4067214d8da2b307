package com.jalsaren.live.ui.activity.bank;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.bank.BankDetailCoroutine;
import app.bank.BankDetailOwnerSupplier;
import app.bank.BankDetailViewModel;
import app.cache.CallbackDispatcher;
import app.ideas.MultiTextWatcher;
import app.signup.ClickListener;

import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import views.BankDetailBinding;

/**
 * Add a bank account by hand: the IFSC code is looked up as it is typed (MultiTextWatcher kind
 * 14), the form is checked and sent by the submit button (ClickListener kind 9), and the welcome
 * bonus, bank lock and ₹1 verification states are drawn by the collectors BankDetailCoroutine
 * runs. The extra "is_from_bonus_nudge" (from the add-fund bonus dialog) skips the bonus offer.
 */
public final class BankDetailActivity extends BaseActivity {
    /** Read by the UPI result callback. */
    public static int B;

    public BankDetailBinding binding;
    /** City and state of the IFSC code looked up last; sent with the account. */
    public String city = "";
    public String state = "";
    /** Set when the screen left for a UPI app; the return reloads the screen's state. */
    public boolean refreshOnReturn;
    public ActivityResultLauncher paymentLauncher;

    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(BankDetailViewModel.class),
            new BankDetailOwnerSupplier(this, 1),
            new BankDetailOwnerSupplier(this, 0),
            new BankDetailOwnerSupplier(this, 2));

    public final BankDetailViewModel getViewModel() {
        return (BankDetailViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BankDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new CallbackDispatcher(21, this));

        binding.btnSubmit.setEnabled(false);
        binding.ifscCode.addTextChangedListener(new MultiTextWatcher(14, this));
        binding.btnSubmit.setOnClickListener(new ClickListener(9, this));

        // Cases 1, 3, 5, 7 and 10 collect while the screen is started; 8 (UPI link events) and the
        // initial load with the bonus events run for the whole life of the screen.
        for (int caseIndex : new int[]{1, 3, 5, 7, 10, 8, 11}) {
            CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    (Function2) (scope, continuation) -> new BankDetailCoroutine(this, caseIndex).run((Continuation) continuation), 3);
        }
    }
}
