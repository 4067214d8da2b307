/*
 * Shows six history cards and gives each card its own click listener. onCreateView inflates the
 * history layout, finds six MaterialCardView children by ID and stores them in a TabCardsBinding;
 * if any child is absent it fails with that view's resource name. onViewCreated then attaches a
 * HistoryCardClickListener to each card, and onDestroyView clears the binding. The fragment has no
 * onClick of its own, so what a tap does is handled by those listeners.
 */
package com.jalsaren.live.ui.landing_screen.bottom_menu_screen.history;

import app.callbacks.HiltBaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import listeners.ChatFragmentTouchListener;

import reflect.Reflection;

import com.cworld.live.R;
import com.google.android.material.card.MaterialCardView;

import f2.Checks;

import lazy.LazyFactory;
import kotlin.LazyThreadSafetyMode;

import r2.ViewFinder;

import tabs.TabCardsBinding;

import historytab.ChatFragmentClickListener;
import historytab.HistoryCardClickListener;

public final class HistoryTabFragment extends HiltBaseFragment {
    /**
     * Valid only from onCreateView until onDestroyView sets it to null; onViewCreated reads it
     * without a check.
     */
    public TabCardsBinding binding;

    public HistoryTabFragment() {
        // View-model lookup setup; the resulting lazy value and class reference are not kept.
        ChatFragmentTouchListener ownerProducer = new ChatFragmentTouchListener(23, this);
        ChatFragmentTouchListener ownerInitializer = new ChatFragmentTouchListener(24, ownerProducer);
        LazyFactory.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        Reflection.kotlinClass(ChatFragmentClickListener.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false; the fragment manager attaches the returned view, and the
        // container only provides layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_history_tab, viewGroup, false);
        // missingId is moved to the next ID before each lookup, so after a failure it names the
        // first missing card. For example, if cvBidHistory is found but cvBidResultHistory is not,
        // the message names cvBidResultHistory.
        int missingId = R.id.cvBidHistory;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvBidHistory);
        if (materialCardView != null) {
            missingId = R.id.cvBidResultHistory;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvBidResultHistory);
            if (materialCardView2 != null) {
                missingId = R.id.cvJackpotBidHistory;
                MaterialCardView materialCardView3 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvJackpotBidHistory);
                if (materialCardView3 != null) {
                    missingId = R.id.cvJackpotResultHistory;
                    MaterialCardView materialCardView4 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvJackpotResultHistory);
                    if (materialCardView4 != null) {
                        missingId = R.id.cvStarlineBidHistory;
                        MaterialCardView materialCardView5 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvStarlineBidHistory);
                        if (materialCardView5 != null) {
                            missingId = R.id.cvStarlineResultHistory;
                            MaterialCardView materialCardView6 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvStarlineResultHistory);
                            if (materialCardView6 != null) {
                                // Assumes the layout's root is a NestedScrollView; any other root
                                // type makes this cast throw ClassCastException.
                                NestedScrollView root = (NestedScrollView) inflate;
                                this.binding = new TabCardsBinding(root, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName supplies the readable resource
        // name for the message.
        Checks.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the card views once the view is destroyed, since the fragment instance may live
        // on; the next onCreateView creates a new binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TabCardsBinding binding1 = this.binding;
        // Every listener gets this fragment plus a distinct number from 0 to 5, given in card
        // order card1, card5, card3, card2, card6, card4, so card1 gets 0 and card4 gets 5. That
        // number is the only thing that distinguishes one card's listener from another's, so
        // changing a number changes what that card's tap triggers.
        binding1.card1.setOnClickListener(new HistoryCardClickListener(this, 0));
        TabCardsBinding binding2 = this.binding;
        binding2.card5.setOnClickListener(new HistoryCardClickListener(this, 1));
        TabCardsBinding binding3 = this.binding;
        binding3.card3.setOnClickListener(new HistoryCardClickListener(this, 2));
        TabCardsBinding binding4 = this.binding;
        binding4.card2.setOnClickListener(new HistoryCardClickListener(this, 3));
        TabCardsBinding binding5 = this.binding;
        binding5.card6.setOnClickListener(new HistoryCardClickListener(this, 4));
        TabCardsBinding binding6 = this.binding;
        binding6.card4.setOnClickListener(new HistoryCardClickListener(this, 5));
    }
}
