package com.jalsaren.live.ui.activity.bank;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DashboardListAdapter;
import app.bank.BankDetailViewModel;
import app.bank.GetBankListObserverCoroutine;
import ai.ResultConsumer;

import com.cworld.live.databinding.ActivityGetBankListBinding;
import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The user's bank accounts (DashboardListAdapter view type 3). Tapping "Set as default" on an
 * account that is not the default sets it (ResultConsumer kind 22); the result closes the screen
 * (BankStateCollector). The add button opens BankDetailActivity.
 */
public final class GetBankListActivity extends BaseActivity {
    /** Read by the refresh callback (CallbackDispatcher kind 24). */
    public static int y;

    public ActivityGetBankListBinding binding;
    public DashboardListAdapter adapter;

    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(BankDetailViewModel.class),
            (Function0) this::getViewModelStore,
            (Function0) this::getDefaultViewModelProviderFactory,
            (Function0) this::getDefaultViewModelCreationExtras);

    public final BankDetailViewModel getViewModel() {
        return (BankDetailViewModel) viewModelLazy.getValue();
    }

    /** The same view model under the name the Kotlin observer calls. */
    public final BankDetailViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetBankListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new DashboardListAdapter(new ResultConsumer(22, this));
        binding.rvBankList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBankList.setAdapter(adapter);
        binding.btnAddBank.setOnClickListener(view -> startActivity(new Intent(this, BankDetailActivity.class)));
        // Key 1 collects the set-default result and key 3 the bank list while the screen is started.
        for (int key : new int[]{1, 3}) {
            CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    (Function2) (scope, continuation) -> new GetBankListObserverCoroutine(this, key).run((Continuation) continuation), 3);
        }
        getViewModel().loadBanks();
    }
}
