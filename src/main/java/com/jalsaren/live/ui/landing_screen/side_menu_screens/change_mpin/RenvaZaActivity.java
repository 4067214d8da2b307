/*
 * Builds the change-MPIN screen by hand. It looks up the three PIN fields and the button in the
 * inflated layout, wires one shared text watcher and a click listener, and starts two state
 * collectors in the activity's lifecycle scope. Two lazily created view models back the screen,
 * and the change-MPIN one is also handed out through getRenvaZaViewModelLazy. If any of the four
 * views is absent, setup stops and the missing ID is reported.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.ideas.MultiTextWatcher;
import app.nav.AuthViewModel;
import app.renvaza.RenvaZaStateCollector;
import app.renvaza.RenvaZaStoreProvider;
import app.renvaza.RenvaZaViewModel;
import app.signup.ClickListener;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import f2.Checks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import r2.ViewFinder;

/**
 * Change MPIN (side menu): old, new and confirm MPIN. Submit is enabled when all three have four
 * digits (MultiTextWatcher case 16); success restarts the login screen.
 */
public final class RenvaZaActivity extends BaseActivity {
    public t_2 binding;
    public final ViewModelLazy viewModel;
    public final ViewModelLazy<AuthViewModel> authViewModelLazy;

    public RenvaZaActivity() {
        // Following the ViewModelLazy constructor, the three producers supply the store (case 1),
        // the factory (case 0) and the creation extras (case 2). Nothing is created until the
        // first getValue.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RenvaZaViewModel.class),
                new RenvaZaStoreProvider(this, 1), new RenvaZaStoreProvider(this, 0), new RenvaZaStoreProvider(this, 2));
        // The auth view model follows the same pattern, with cases 4, 3 and 5.
        this.authViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new RenvaZaStoreProvider(this, 4), new RenvaZaStoreProvider(this, 3), new RenvaZaStoreProvider(this, 5));
    }

    /** The change-MPIN view model's lazy, as RenvaZaStateCollector names it. */
    public final ViewModelLazy<RenvaZaViewModel> getRenvaZaViewModelLazy() {
        return this.viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_change_mpin, null, false);
        // Each lookup first writes its ID into id, so a failure names the view that was missing.
        // For example, if pinViewNewMpin is absent, id still holds that ID when the chain falls
        // through to the report at the end.
        int id = R.id.pinViewConfirmMpin;
        PinView confirmMpin = (PinView) ViewFinder.findChildViewById(view, id);
        if (confirmMpin != null) {
            id = R.id.pinViewNewMpin;
            PinView newMpin = (PinView) ViewFinder.findChildViewById(view, id);
            if (newMpin != null) {
                id = R.id.pinViewOldMpin;
                PinView oldMpin = (PinView) ViewFinder.findChildViewById(view, id);
                if (oldMpin != null) {
                    id = R.id.btnChangeMpin;
                    MaterialButton changeMpin = (MaterialButton) ViewFinder.findChildViewById(view, id);
                    if (changeMpin != null) {
                        this.binding = new t_2((LinearLayout) view, confirmMpin, newMpin, oldMpin, changeMpin, 7);
                        setContentView(view);
                        changeMpin.setEnabled(false);
                        // One watcher instance serves all three fields, so an edit in any of them
                        // rechecks the whole form.
                        MultiTextWatcher watcher = new MultiTextWatcher(16, this);
                        oldMpin.addTextChangedListener(watcher);
                        newMpin.addTextChangedListener(watcher);
                        confirmMpin.addTextChangedListener(watcher);
                        oldMpin.requestFocus();
                        changeMpin.setOnClickListener(new ClickListener(12, this));
                        // The two collectors (cases 0 and 1) run side by side in the lifecycle
                        // scope and end when the activity is destroyed.
                        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                                (Function2) (scope, continuation) -> new RenvaZaStateCollector(0, this).collectState((Continuation) continuation), 3);
                        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                                (Function2) (scope, continuation) -> new RenvaZaStateCollector(1, this).collectState((Continuation) continuation), 3);
                        return;
                    }
                }
            }
        }
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
