package com.jalsaren.live.ui.activity.history.withdraw;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DashboardListAdapter;
import app.cache.CallbackDispatcher;
import app.history.withdraw.WithdrawHistoryObserver;
import app.history.withdraw.WithdrawHistoryStoreProvider;
import app.history.withdraw.WithdrawHistoryViewModel;
import app.time.MappingFunction;
import app.viewbinding.WithdrawHistoryBinding;

import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Withdrawal history: a paged list of the user's withdrawals (DashboardListAdapter view type 6),
 * refreshed by pull-down and moved by the pager. WithdrawHistoryStateObserver draws each state.
 */
public final class WithdrawHistoryActivity extends BaseActivity {
    /** Read by the refresh callback (CallbackDispatcher default kind). */
    public static int z;
    /** Read by the row click function (MappingFunction default kind). */
    public static int INIT_MARKER;

    public WithdrawHistoryBinding binding;
    public DashboardListAdapter adapter;
    public boolean isLoading;
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(WithdrawHistoryViewModel.class),
            new WithdrawHistoryStoreProvider(this, 1),
            new WithdrawHistoryStoreProvider(this, 0),
            new WithdrawHistoryStoreProvider(this, 2));

    public final WithdrawHistoryViewModel getViewModel() {
        return (WithdrawHistoryViewModel) viewModelLazy.getValue();
    }

    /** The same view model under the name the Kotlin observer calls. */
    public final WithdrawHistoryViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WithdrawHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Rows are not clickable: the row function only checks its item.
        adapter = new DashboardListAdapter(new MappingFunction(7), (byte) 0);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(29, this));
        binding.pagination.setPageClickListener(page -> {
            WithdrawHistoryViewModel.fetch(getViewModel(), (Integer) page, 0);
            return Unit.INSTANCE;
        });
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                (Function2) (scope, continuation) -> new WithdrawHistoryObserver(this).observe((Continuation) continuation), 3);
        WithdrawHistoryViewModel.fetch(getViewModel(), null, 2);
    }
}
