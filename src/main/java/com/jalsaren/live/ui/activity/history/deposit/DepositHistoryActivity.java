/*
 * Shows the deposit history screen. onCreate wires the list, pull-to-refresh and the pager, starts
 * the state collector in the lifecycle scope and asks for the first page. The pager and the first
 * load both call fetchDepositHistory, whose last argument chooses which parameters take their
 * default.
 */
package com.jalsaren.live.ui.activity.history.deposit;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DashboardListAdapter;
import app.cache.CallbackDispatcher;
import app.deposit.history.DepositHistoryLauncher;
import app.deposit.history.DepositHistoryViewModel;
import app.time.MappingFunction;

import com.cworld.live.databinding.ActivityDepositHistoryBinding;
import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Deposit history: a paged list of the user's deposits (DashboardListAdapter view type 5),
 * refreshed by pull-down and moved by the pager. DepositHistoryStateCollector draws each state.
 */
public final class DepositHistoryActivity extends BaseActivity {
    /** Read by the refresh callback (CallbackDispatcher kind 27). */
    public static int z;
    /** Read by the row click function (MappingFunction kind 6). */
    public static int INIT_MARKER;

    public ActivityDepositHistoryBinding binding;
    public DashboardListAdapter adapter;
    public boolean isLoading;
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DepositHistoryViewModel.class),
            (Function0) this::getViewModelStore,
            (Function0) this::getDefaultViewModelProviderFactory,
            (Function0) this::getDefaultViewModelCreationExtras);

    /**
     * Created on the first call through the activity's own store, factory and extras, and kept
     * across configuration changes.
     */
    public final DepositHistoryViewModel getViewModel() {
        return (DepositHistoryViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Rows are not clickable: the row function only checks its item.
        adapter = new DashboardListAdapter(new MappingFunction(6));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // Pull-down goes to CallbackDispatcher kind 27, which receives the activity.
        binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(27, this));
        // The pager passes the tapped page with mask 0, so the given page is used.
        binding.pagination.setPageClickListener(page -> {
            DepositHistoryViewModel.fetchDepositHistory(getViewModel(), (Integer) page, 0);
            return Unit.INSTANCE;
        });
        // The collector runs in the lifecycle scope and so stops when the activity is destroyed.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                (Function2) (scope, continuation) -> new DepositHistoryLauncher(this, 1).invoke((Continuation) continuation), 3);
        // Mask 2 leaves the page to its default, so the first load asks for the page the view
        // model starts from, unlike the pager's explicit page.
        DepositHistoryViewModel.fetchDepositHistory(getViewModel(), null, 2);
    }
}
