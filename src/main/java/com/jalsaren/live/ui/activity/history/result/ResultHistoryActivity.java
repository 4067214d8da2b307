package com.jalsaren.live.ui.activity.history.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bidhistory.BidHistoryAdapter;
import app.cache.CallbackDispatcher;
import app.history.result.ResultHistoryObserver;
import app.history.result.ResultHistoryViewModel;
import app.signup.ClickListener;

import bindings.c1_2;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.ui.components.CustomAppBar;

import coroutines.CoroutineBuildersKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Result history of one provider type ("game", "starline" or "jackpot", from the "providerType"
 * extra) on one day, today at first. The app bar's filter button (ClickListener case 11) opens a
 * date picker that cannot go past today; pull-down reloads (CallbackDispatcher case 28) and the
 * next page loads when the list reaches its end. ChatFragmentClickListener draws each state.
 */
public final class ResultHistoryActivity extends BaseActivity {
    /** Read by the refresh callback (CallbackDispatcher case 28). */
    public static int C;
    /** Read by the date button (ClickListener case 11). */
    public static int DATE_REQUEST_CODE;

    /** l root, m the app bar, n the pull-to-refresh, o the list, p the empty-state block. */
    public c1_2 binding;
    public BidHistoryAdapter adapter;
    /** First argument of loadResults: the provider type. */
    public String fromDate;
    /** Second argument of loadResults: the result date, "yyyy-MM-dd". */
    public String toDate;
    public final ViewModelLazy<ResultHistoryViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ResultHistoryViewModel.class),
            (Function0) this::getViewModelStore,
            (Function0) this::getDefaultViewModelProviderFactory,
            (Function0) this::getDefaultViewModelCreationExtras);

    public final ResultHistoryViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /** The same view model under the name the Kotlin observer calls. */
    public final ResultHistoryViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.l);
        fromDate = getIntent().getStringExtra("providerType");
        if (fromDate == null) {
            fromDate = "game";
        }
        toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        showSelectedDate();
        adapter = new BidHistoryAdapter(1);
        RecyclerView list = (RecyclerView) binding.o;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    getViewModel().loadResults(fromDate, toDate, false);
                }
            }
        });
        MaterialButton dateButton = ((CustomAppBar) binding.m).getShowFilterView();
        if (dateButton != null) {
            dateButton.setVisibility(View.VISIBLE);
            dateButton.setOnClickListener(new ClickListener(11, this));
        }
        ((SwipeRefreshLayout) binding.n).setOnRefreshListener(new CallbackDispatcher(28, this));
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                (Function2) (scope, continuation) -> new ResultHistoryObserver(this).observe((Continuation) continuation), 3);
        getViewModel().loadResults(fromDate, toDate, true);
    }

    /** Shows the result date under the title. */
    public final void showSelectedDate() {
        ((CustomAppBar) binding.m).setSubTitle(toDate);
    }

    private static c1_2 inflateBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_result_history, null, false);
        int[] ids = {R.id.appBar, R.id.swipeRefresh, R.id.rvResultHistory, R.id.emptyState};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        return new c1_2(root, root.findViewById(R.id.appBar), root.findViewById(R.id.swipeRefresh),
                root.findViewById(R.id.rvResultHistory), root.findViewById(R.id.emptyState));
    }
}
