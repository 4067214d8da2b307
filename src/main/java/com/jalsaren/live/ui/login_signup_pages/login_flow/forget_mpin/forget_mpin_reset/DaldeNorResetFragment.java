/*
 * Takes a new MPIN twice and submits the reset along with the auth token received in the
 * navigation arguments. onCreateView requires both PinViews and the reset button. onViewCreated
 * reads the token, focuses a pin field and attaches the text watcher and click listener. It then
 * starts collectors for the view model's state and events on the view lifecycle scope. The
 * watcher, the click listener and both collectors are handed this fragment itself.
 */
package com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_reset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.r_2;

import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.ideas.MultiTextWatcher;
import app.login.MpinArgumentsProvider;
import app.mpin.MpinResetFragmentArgs;
import app.mpin.MpinResetStateCollector;
import app.mpin.MpinResetViewModel;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.t_2;

import coroutines.CoroutineBuildersKt;

import f2.Checks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import navargs.NavArgsLazy;

import r2.ViewFinder;

/**
 * Last step of "Forgot MPIN": the new MPIN, entered twice. Success returns to the MPIN login.
 */
public final class DaldeNorResetFragment extends HiltBaseFragment {
    public t_2 binding;
    /**
     * Copied from the navigation arguments on each onViewCreated; null before the first view is
     * created.
     */
    public String authToken;
    public final ViewModelLazy viewModel;
    public final NavArgsLazy navArgs;

    public DaldeNorResetFragment() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MpinResetViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // The arguments are parsed lazily on the first getValue(), which happens in onViewCreated
        // once the fragment's arguments are set.
        this.navArgs = new NavArgsLazy(11, Reflection.getOrCreateKotlinClass(MpinResetFragmentArgs.class), new MpinArgumentsProvider(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_mpin_reset, container, false);
        // As in the other screens, id tracks the lookup in progress so the failure message names
        // the missing view.
        int id = R.id.pinViewConfirmMpin;
        PinView confirmMpin = (PinView) ViewFinder.findChildViewById(view, id);
        if (confirmMpin != null) {
            id = R.id.pinViewNewMpin;
            PinView newMpin = (PinView) ViewFinder.findChildViewById(view, id);
            if (newMpin != null) {
                id = R.id.btnResetMpin;
                MaterialButton resetMpin = (MaterialButton) ViewFinder.findChildViewById(view, id);
                if (resetMpin != null) {
                    ScrollView root = (ScrollView) view;
                    this.binding = new t_2(root, confirmMpin, newMpin, resetMpin, 6);
                    return root;
                }
            }
        }
        // id is the ID of the first of the three views that was not found.
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is valid only while the view exists; the collectors stop with the view
        // lifecycle scope.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.authToken = ((MpinResetFragmentArgs) this.navArgs.getValue()).authToken;
        ((PinView) this.binding.o).requestFocus();
        // A full new MPIN moves focus to the confirm field (MultiTextWatcher case 3).
        ((PinView) this.binding.o).addTextChangedListener(new MultiTextWatcher(3, this));
        ((MaterialButton) this.binding.p).setOnClickListener(new DispatchingClickListener(15, this));
        MpinResetViewModel mpinResetViewModel = (MpinResetViewModel) this.viewModel.getValue();
        // collectLatest abandons handling of an older state as soon as a newer one is emitted.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> FlowKt.collectLatest(mpinResetViewModel.state, new MpinResetStateCollector(this, null), (Continuation) continuation), 3);
        // Events get their own job, so a slow state update does not delay them.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> FlowKt.collectLatest(mpinResetViewModel.eventsFlow, new r_2(this, null, 5), (Continuation) continuation), 3);
    }
}
