package com.jalsaren.live.ui.landing_screen.side_menu_screens.charts;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.charts.ChartsGameFlowCollector;
import app.charts.ChartsViewModel;
import app.charts.GameTabClickListener;
import app.charts.ViewModelSource2;
import app.history.filter.MarketListAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import databinding.ActivityChartsGameBinding;

import holder.ValuePair;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Charts: the game, starline and jackpot markets, each section loaded on its own
 * (ChartsGameFlowCollector, MarketStateCollector). A market row's Jodi or Pana button opens that
 * market's chart; the starline and jackpot buttons open the all-markets Pana and Jodi charts.
 */
public final class ChartsGameActivity extends BaseActivity {
    /** Read by the click listeners before they open a chart. */
    public static int initMarker;

    public ActivityChartsGameBinding binding;
    public final ViewModelLazy<ChartsViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ChartsViewModel.class),
            new ViewModelSource2(this, 1),
            new ViewModelSource2(this, 0),
            new ViewModelSource2(this, 2));

    public final ChartsViewModel viewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChartsGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.gameList.setLayoutManager(new LinearLayoutManager(this));
        binding.starlineList.setLayoutManager(new LinearLayoutManager(this));
        binding.jackpotList.setLayoutManager(new LinearLayoutManager(this));
        binding.starlineChart.setOnClickListener(new GameTabClickListener(this, 0));
        binding.jackpotChart.setOnClickListener(new GameTabClickListener(this, 1));
        for (int mode = 0; mode < 3; mode++) {
            int section = mode;
            CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    (Function2) (scope, continuation) -> new ChartsGameFlowCollector(this, section).run((Continuation) continuation), 3);
        }
        viewModel().loadMarket("game");
        viewModel().loadMarket("starline");
        viewModel().loadMarket("jackpot");
    }

    /**
     * Opens the chart screen. gameType is "game", "starline" or "jackpot", chartType "jodi" or
     * "pana"; marketName is null when isAll asks for every market of the type.
     */
    public final void openChart(String gameType, String marketName, String chartType, boolean isAll) {
        Intent intent = new Intent(this, ChartScreenActivity.class);
        intent.putExtra("gameType", gameType);
        intent.putExtra("marketName", marketName);
        intent.putExtra("chartType", chartType);
        intent.putExtra("isAll", isAll);
        startActivity(intent);
    }

    /**
     * Draws one section's state: the loader while loading, the markets on success (their rows
     * open charts of gameKey), the message in the status text on error or when there are none.
     */
    public static void renderState(ChartsGameActivity activity, UIState uiState, String gameKey,
                                   LottieAnimationView loader, RecyclerView list, TextView status) {
        if (uiState instanceof UIState.Loading) {
            loader.setVisibility(0);
            status.setVisibility(8);
        } else if (uiState instanceof UIState.Success) {
            loader.setVisibility(8);
            List markets = (List) ((UIState.Success) uiState).getData();
            if (markets == null || markets.isEmpty()) {
                list.setVisibility(8);
                status.setText(activity.getString(com.cworld.live.R.string.no_data_found));
                status.setVisibility(0);
            } else {
                status.setVisibility(8);
                list.setVisibility(0);
                list.setAdapter(new MarketListAdapter(markets, gameKey, new ValuePair(activity, gameKey), 2));
            }
        } else if (uiState instanceof UIState.Error) {
            loader.setVisibility(8);
            list.setVisibility(8);
            status.setText(((UIState.Error) uiState).getMessage());
            status.setVisibility(0);
        }
    }
}
