/*
 * Shows the how-to-play screen. onCreate inflates the layout, starts the state collector and then
 * starts the fetch, both in the activity's lifecycle scope.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.how_to_play;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.howtoplay.ActivityViewModelSupplier;
import app.howtoplay.HowToPlayFetchContinuationKt;
import app.howtoplay.HowToPlayViewModel;
import app.howtoplay.ScreenCoroutine;

import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import injection.PhoneInputHolder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * How to play: loads the title, description and video link once; HowToPlayStateCollector
 * (ScreenCoroutine case 0) puts the video in the YouTube player and the text below it.
 */
public final class HowToPlayActivity extends BaseActivity {
    /** Read by HowToPlayStateCollector before it parses the video link. */
    public static int classMarker;

    public PhoneInputHolder binding;
    public final ViewModelLazy<HowToPlayViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(HowToPlayViewModel.class),
            new ActivityViewModelSupplier(this, 1),
            new ActivityViewModelSupplier(this, 0),
            new ActivityViewModelSupplier(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached; setContentView below installs
        // its root as the whole screen.
        binding = PhoneInputHolder.inflate(getLayoutInflater(), null, false);
        setContentView((View) binding.root);
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ScreenCoroutine(this, null, 0), 3);
        // getValue creates the view model on first use from the producers passed above: store from
        // case 1, factory from case 0, extras from case 2.
        HowToPlayViewModel viewModel = viewModelLazy.getValue();
        // The fetch belongs to the activity's lifecycle scope. It is cancelled if the activity is
        // destroyed and runs again on each onCreate, for example after a rotation, while the view
        // model itself is kept across that recreation.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                (Function2) (scope, continuation) -> HowToPlayFetchContinuationKt.fetchHowToPlay(viewModel, (Continuation) continuation), 3);
    }
}
