/*
 * Shows the terms-and-conditions text. onCreate starts the state collector in the activity's
 * lifecycle scope, then asks the view model to fetch the text.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.term_and_condition;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.howtoplay.ScreenCoroutine;
import app.terms.AuthViewModel;

import com.cworld.live.databinding.ActivityTermsAndConditionsBinding;
import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Terms and conditions: loads the text once and shows it; TermsAndConditionsCollector draws each
 * state (ScreenCoroutine case 2).
 */
public final class TermsAndConditionsActivity extends BaseActivity {
    public ActivityTermsAndConditionsBinding binding;
    /**
     * Uses the activity's own store, default factory and default extras, so the view model lives
     * as long as this activity, across recreation.
     */
    public final ViewModelLazy<AuthViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            (Function0) this::getViewModelStore,
            (Function0) this::getDefaultViewModelProviderFactory,
            (Function0) this::getDefaultViewModelCreationExtras);

    public final AuthViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsAndConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ScreenCoroutine(this, null, 2), 3);
        // Runs on every onCreate, so the text is fetched again after a recreation such as a
        // rotation.
        getViewModel().fetchTermsAndConditions();
    }
}
