package com.jalsaren.live.ui.landing_screen.side_menu_screens.charts;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bank.BankNavigationSupplier;
import app.charts.ChartAdapter;
import app.charts.ChartClickListener;
import app.charts.ChartScreenFlowJob;
import app.charts.ChartViewModel;
import app.charts.ViewModelSource;
import app.flow3.j0_2;

import com.cworld.live.R;
import com.dorbetra.ramachat.ui.ChatFunction2;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * One chart, paged (ChartPagingSource through the view model's pager): a market's Jodi or Pana
 * chart by week, or with "isAll" the all-markets chart of a type (Starline Pana, Jackpot Jodi),
 * where the columns are the markets' times. Extras: "gameType" (game, starline, jackpot),
 * "marketName" (null with isAll), "chartType" (jodi, pana), "isAll". ChartScreenFlowJob collects
 * the pages (mode 0) and the load state (mode 1, UiStateCollector); the adapter reports new
 * columns through ChatFunction2, which redraws the headers.
 */
public final class ChartScreenActivity extends BaseActivity {
    /** Read by the header callback (ChatFunction2) before it draws. */
    public static int stable;
    /** Rows requested per page. */
    private static final int PAGE_SIZE = 30;

    public ob.AddFundBinding binding;
    public ChartAdapter adapter;
    /** The all-markets chart: columns are markets, not weekdays. */
    public boolean isGrid;
    /** The all-markets chart draws its columns' times above the rows. */
    public boolean showTimeHeaders;
    public final ViewModelLazy<ChartViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ChartViewModel.class),
            new ViewModelSource(this, 1),
            new ViewModelSource(this, 0),
            new ViewModelSource(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ob.AddFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String gameType = getIntent().getStringExtra("gameType");
        String marketName = getIntent().getStringExtra("marketName");
        String chartType = getIntent().getStringExtra("chartType");
        boolean isAll = getIntent().getBooleanExtra("isAll", false);
        isGrid = isAll;
        showTimeHeaders = isAll;
        binding.appBar.setTitle(marketName != null ? marketName : gameType);
        binding.appBar.setSubTitle(chartType);
        if (isAll) {
            scrollColumnsTogether();
        }

        adapter = new ChartAdapter(gameType, chartType, isGrid, new ArrayList(), new ChatFunction2(5, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.addLoadStateListener(this::onLoadStates);
        binding.btnScrollTop.setOnClickListener(new ChartClickListener(this, 0));
        binding.btnScrollBottom.setOnClickListener(new ChartClickListener(this, 1));

        ChartViewModel chartViewModel = viewModel.getValue();
        if (chartViewModel.mirrorFlow == null) {
            // The paging source reads these when the pager asks it for the first page.
            chartViewModel.gameType = gameType;
            chartViewModel.chartType = chartType;
            chartViewModel.cachedName = marketName;
            chartViewModel.loaded = isAll;
            chartViewModel.uiState.setValue(UIState.Loading.INSTANCE);
            CoroutineScope scope = ViewModelKt.getViewModelScope(chartViewModel);
            Pager pager = new Pager(new PagingConfig(PAGE_SIZE), new BankNavigationSupplier(4, chartViewModel));
            chartViewModel.mirrorFlow = new j0_2(FlowKt.shareIn(CachedPagingDataKt.cachedIn(pager.getFlow(), scope), scope,
                    SharingStarted.Companion.getLazily(), 1), 0);
        }
        for (int mode = 0; mode < 2; mode++) {
            int job = mode;
            CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    (Function2) (scope, continuation) -> new ChartScreenFlowJob(this, job).run((Continuation) continuation), 3);
        }
    }

    /**
     * The all-markets chart has a column for each market, more than the screen holds: its time
     * header (tableView) and its rows scroll sideways together. The rows take the header's width,
     * so each market's cells stand under its time.
     */
    private void scrollColumnsTogether() {
        LinearLayout root = binding.getRoot();
        int index = root.indexOfChild(binding.tableView);
        root.removeView(binding.tableView);
        root.removeView(binding.recyclerView);
        LinearLayout columns = new LinearLayout(this);
        columns.setOrientation(LinearLayout.VERTICAL);
        columns.addView(binding.tableView);
        columns.addView(binding.recyclerView, new LinearLayout.LayoutParams(-1, 0, 1f));
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.addView(columns, new FrameLayout.LayoutParams(-2, -1));
        root.addView(scroll, index, new LinearLayout.LayoutParams(-1, 0, 1f));
    }

    /** Draws the weekday header: a "Date" cell, then one cell per day. */
    public final void buildHeader(Iterable<String> days) {
        TableLayout headerTable = binding.headerTable;
        headerTable.removeAllViews();
        TableRow row = new TableRow(this);
        row.setLayoutParams(new TableLayout.LayoutParams(-1, -2));
        TextView dateCell = (TextView) getLayoutInflater().inflate(R.layout.item_date_cell, row, false);
        dateCell.setText(R.string.date);
        row.addView(dateCell);
        for (String day : days) {
            TextView cell = (TextView) getLayoutInflater().inflate(R.layout.item_time_header_cell, row, false);
            // Three letters fit the chart's narrow columns: "Monday" shows "Mon".
            cell.setText(day.length() > 3 ? day.substring(0, 3) : day);
            row.addView(cell);
        }
        headerTable.addView(row);
        headerTable.setVisibility(View.VISIBLE);
    }

    /** The first load (refresh) of the pages drives the screen's state: loader, header, error. */
    private Unit onLoadStates(CombinedLoadStates loadStates) {
        LoadState refresh = loadStates.getRefresh();
        UIState state;
        if (refresh instanceof LoadState.Loading) {
            state = UIState.Loading.INSTANCE;
        } else if (refresh instanceof LoadState.Error) {
            String message = ((LoadState.Error) refresh).getError().getMessage();
            state = new UIState.Error(message != null ? message : "");
        } else {
            state = new UIState.Success(null, "");
        }
        viewModel.getValue().uiState.setValue(state);
        return Unit.INSTANCE;
    }

    /** The weekday chart dropped days on which the market is off: the header shows the rest. */
    public final void updateSelection(Set days) {
        buildHeader(new ArrayList<String>(days));
    }
}
