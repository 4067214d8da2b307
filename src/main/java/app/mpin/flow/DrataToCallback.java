/*
 * Applies the second argument to a GameBidFragment's session controls and ignores the first
 * argument. Variant 0 sets the spinner's adapter, 1 its selection and 2 its enabled state; any
 * other value shows or hides the loading indicator. It reads fragment.binding at call time, so it
 * must run while that binding is set.
 */
package app.mpin.flow;

import app.gameselect.SessionAdapter;

import app.databinding.SessionBinding;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DrataToCallback implements Function2 {
    public final int variant;
    public final GameBidFragment fragment;

    public DrataToCallback(GameBidFragment sessionFragment, int n) {
        this.variant = n;
        this.fragment = sessionFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (variant) {
            case 0: {
                SessionAdapter sessionAdapter = (SessionAdapter) object2;
                SessionBinding binding = fragment.binding;
                binding.sessionSpinner.setAdapter(sessionAdapter);
                return Unit.INSTANCE;
            }
            case 1: {
                int n = (Integer) object2;
                SessionBinding binding = fragment.binding;
                binding.sessionSpinner.setSelection(n);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean bl = (Boolean) object2;
                SessionBinding binding = fragment.binding;
                binding.sessionSpinner.setEnabled(bl);
                return Unit.INSTANCE;
            }
        }
        boolean visible = (Boolean) object2;
        SessionBinding binding = fragment.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden indicator takes no layout space.
        binding.loadingIndicator.setVisibility(visible ? 0 : 8);
        return Unit.INSTANCE;
    }
}
