package com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.DispatchingClickListener;
import app.howtoplay.ScreenCoroutine;
import app.ideas.IdeaViewModel;
import app.ideas.MultiTextWatcher;
import app.ideas.ViewModelGetter;

import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.jvm.internal.Reflection;

import layout.GameAppBarBinding;

/**
 * Submit an idea: the text watcher (MultiTextWatcher kind 0) keeps the "n/500" counter and the
 * submit button's state, the button (DispatchingClickListener case 11) posts the idea, and
 * SubmitIdeaStateHandler (ScreenCoroutine case 3) shows progress and the result dialogs.
 */
public final class SubmitIdeaActivity extends BaseActivity {
    public GameAppBarBinding binding;
    public final ViewModelLazy<IdeaViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(IdeaViewModel.class),
            new ViewModelGetter(this, 1),
            new ViewModelGetter(this, 0),
            new ViewModelGetter(this, 2));
    /** The same lazy view model under the name the click listener reads. */
    public final ViewModelLazy<IdeaViewModel> viewModel = viewModelLazy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GameAppBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSubmit.setEnabled(false);
        binding.ideaInput.addTextChangedListener(new MultiTextWatcher(0, this));
        binding.btnSubmit.setOnClickListener(new DispatchingClickListener(11, this));
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ScreenCoroutine(this, null, 3), 3);
    }
}
