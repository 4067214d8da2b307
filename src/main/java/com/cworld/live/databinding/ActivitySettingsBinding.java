/*
 * Inflates or binds activity_settings and keeps the app bar and five MaterialSwitch views in typed
 * fields. inflate inflates without attaching, adds the root to parent when asked, and then calls
 * bind. bind checks the six ids in a fixed order, from the app bar through the five switches, and
 * hands the first one absent to missing. If all six are found, it casts the root to LinearLayout
 * and passes the views to the private constructor in the same order.
 */
package com.cworld.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.jalsaren.live.ui.components.CustomAppBar;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_settings: the app bar and one switch per notification channel of MyApp
 * (main game results, Starline results, Jackpot results, winnings, general).
 */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar appBar;

    /**
     * The first of five switches; the constructor's argument order, main game, Starline, Jackpot,
     * winning, general, matches the order of the lookups in bind.
     */
    @NonNull
    public final MaterialSwitch switchMainGameResult;

    @NonNull
    public final MaterialSwitch switchStarlineResult;

    @NonNull
    public final MaterialSwitch switchJackpotResult;

    @NonNull
    public final MaterialSwitch switchWinning;

    @NonNull
    public final MaterialSwitch switchGeneral;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar, @NonNull MaterialSwitch switchMainGameResult, @NonNull MaterialSwitch switchStarlineResult, @NonNull MaterialSwitch switchJackpotResult, @NonNull MaterialSwitch switchWinning, @NonNull MaterialSwitch switchGeneral) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.switchMainGameResult = switchMainGameResult;
        this.switchStarlineResult = switchStarlineResult;
        this.switchJackpotResult = switchJackpotResult;
        this.switchWinning = switchWinning;
        this.switchGeneral = switchGeneral;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the returned root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, and the addView below is the only attach step.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // The order of the lookups decides the reported id: a layout missing both switchWinning
        // and switchGeneral reports only switchWinning, because bind returns at the first failure.
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.switchMainGameResult;
        MaterialSwitch switchMainGameResult = ViewFinder.findChildViewById(rootView, id);
        if (switchMainGameResult == null) {
            return missing(rootView, id);
        }
        id = R.id.switchStarlineResult;
        MaterialSwitch switchStarlineResult = ViewFinder.findChildViewById(rootView, id);
        if (switchStarlineResult == null) {
            return missing(rootView, id);
        }
        id = R.id.switchJackpotResult;
        MaterialSwitch switchJackpotResult = ViewFinder.findChildViewById(rootView, id);
        if (switchJackpotResult == null) {
            return missing(rootView, id);
        }
        id = R.id.switchWinning;
        MaterialSwitch switchWinning = ViewFinder.findChildViewById(rootView, id);
        if (switchWinning == null) {
            return missing(rootView, id);
        }
        id = R.id.switchGeneral;
        MaterialSwitch switchGeneral = ViewFinder.findChildViewById(rootView, id);
        if (switchGeneral == null) {
            return missing(rootView, id);
        }
        // Reached only after all six lookups succeed; the arguments have to stay in the
        // constructor's order, because the five switches share one type and a swap would compile
        // without error.
        return new ActivitySettingsBinding((LinearLayout) rootView, appBar, switchMainGameResult, switchStarlineResult, switchJackpotResult, switchWinning, switchGeneral);
    }

    private static ActivitySettingsBinding missing(View rootView, int id) {
        // getResourceName maps the numeric id to its entry name for the message; bind passes on
        // the null returned here.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
