package com.jalsaren.live.ui.activity.history.bid_history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bidhistory.ActivityOwnerProvider;
import app.bidhistory.BidHistoryAdapter;
import app.bidhistory.BidHistoryObserver;
import app.bidhistory.BidHistoryViewModel;
import app.cache.CallbackDispatcher;
import app.signup.ClickListener;
import app.view.MultiKindHolder;

import bindings.c1_2;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.jalsaren.live.ui.components.PaginationView;

import coroutines.CoroutineBuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Bid history of one provider type ("game", "starline" or "jackpot", from the "providerType"
 * extra): a list of bids moved by the pager and reloaded by pull-down. The app bar's filter
 * button (ClickListener case 10) opens FilterSheetFragment, which reloads the list with its
 * filters. BidHistoryStateCollector draws each state.
 */
public final class BidHistoryActivity extends BaseActivity {
    /** Read by the refresh callback (CallbackDispatcher case 26). */
    public static int A;
    /** Read by the filter button (ClickListener case 10). */
    public static int FILTER_REQUEST_CODE;

    /** l root, m the empty-state holder, n the pager, o the list, p the pull-to-refresh. */
    public c1_2 binding;
    public BidHistoryAdapter adapter;
    public boolean isLoading;
    public String providerType;
    /** The provider type the list is loaded for. */
    public String selectedFilter;
    public final ViewModelLazy<BidHistoryViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(BidHistoryViewModel.class),
            new ActivityOwnerProvider(this, 1),
            new ActivityOwnerProvider(this, 0),
            new ActivityOwnerProvider(this, 2));

    public final BidHistoryViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /** The same view model under the name the Kotlin observer calls. */
    public final BidHistoryViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.l);
        providerType = getIntent().getStringExtra("providerType");
        if (providerType == null) {
            providerType = "game";
        }
        selectedFilter = providerType;
        adapter = new BidHistoryAdapter(0);
        RecyclerView list = (RecyclerView) binding.o;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        CustomAppBar appBar = binding.l.findViewById(R.id.appBar);
        MaterialButton filterButton = appBar.getShowFilterView();
        if (filterButton != null) {
            filterButton.setVisibility(View.VISIBLE);
            filterButton.setOnClickListener(new ClickListener(10, this));
        }
        ((SwipeRefreshLayout) binding.p).setOnRefreshListener(new CallbackDispatcher(26, this));
        ((PaginationView) binding.n).setPageClickListener(page -> {
            // Bits 8, 16 and 32: no session, status or market filter.
            BidHistoryViewModel.fetchBidHistory(getViewModel(), (Integer) page, selectedFilter, null, null, null, 56);
            return Unit.INSTANCE;
        });
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                (Function2) (scope, continuation) -> new BidHistoryObserver(this).observe((Continuation) continuation), 3);
        BidHistoryViewModel.fetchBidHistory(getViewModel(), null, selectedFilter, null, null, null, 58);
    }

    /** Inflates activity_bid_history; the empty-state block is held in a MultiKindHolder. */
    private static c1_2 inflateBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_bid_history, null, false);
        int[] ids = {R.id.appBar, R.id.emptyState, R.id.paginationView, R.id.rvBidHistory, R.id.swipeRefresh};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        LinearLayout emptyState = root.findViewById(R.id.emptyState);
        return new c1_2(root, new MultiKindHolder(1, emptyState), root.findViewById(R.id.paginationView),
                root.findViewById(R.id.rvBidHistory), root.findViewById(R.id.swipeRefresh));
    }
}
