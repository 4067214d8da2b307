/*
 * Shows six cards and, when one is tapped, starts the activity that belongs to that card.
 * onCreateView inflates the layout, finds six MaterialCardView children by ID and keeps them in a
 * TabCardsBinding. onViewCreated registers this fragment as the click listener of all six. onClick
 * compares the tapped view's ID with each card's ID in turn. The binding exists only between
 * onCreateView and onDestroyView, and onClick and onViewCreated read it without a null check, so
 * they must run inside that window.
 */
package com.jalsaren.live.ui.landing_screen.bottom_menu_screen.funds;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import listeners.ChatFragmentTouchListener;

import reflect.Reflection;

import com.cworld.live.R;
import com.google.android.material.card.MaterialCardView;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;
import com.jalsaren.live.ui.activity.bank.GetBankListActivity;
import com.jalsaren.live.ui.activity.history.deposit.DepositHistoryActivity;
import com.jalsaren.live.ui.activity.history.withdraw.WithdrawHistoryActivity;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;

import app.viewmodel.AppViewModel;

import f2.Checks;

import lazy.LazyFactory;
import kotlin.LazyThreadSafetyMode;

import r2.ViewFinder;

import tabs.TabCardsBinding;

/**
 * One listener instance serves every card, so onClick cannot tell the cards apart by listener and
 * has to compare view IDs.
 */
public final class FundsTabFragment extends Fragment implements View.OnClickListener {
    /**
     * Set by onCreateView and cleared to null by onDestroyView; reading a card through it at any
     * other time throws NullPointerException.
     */
    public TabCardsBinding binding;

    public FundsTabFragment() {
        // View-model lookup setup; the resulting lazy value and class reference are not kept.
        ChatFragmentTouchListener ownerProducer = new ChatFragmentTouchListener(21, this);
        ChatFragmentTouchListener ownerInitializer = new ChatFragmentTouchListener(22, ownerProducer);
        LazyFactory.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        Reflection.kotlinClass(AppViewModel.class);
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null ID, which fails every match below, so nothing is started.
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        TabCardsBinding binding1 = this.binding;
        // Cards are checked in the order card3, card5, card1, card2, card6, card4, and the first
        // match wins: card3 opens AddFundNewActivity, card5 WithdrawFundActivity, card1
        // BankDetailActivity, card2 GetBankListActivity, card6 WithdrawHistoryActivity and card4
        // DepositHistoryActivity.
        int addFundId = binding1.card3.getId();
        if (clickedId == null || clickedId.intValue() != addFundId) {
            TabCardsBinding binding2 = this.binding;
            int withdrawFundId = binding2.card5.getId();
            if (clickedId == null || clickedId.intValue() != withdrawFundId) {
                TabCardsBinding binding3 = this.binding;
                int bankId = binding3.card1.getId();
                if (clickedId == null || clickedId.intValue() != bankId) {
                    TabCardsBinding binding4 = this.binding;
                    int getBankId = binding4.card2.getId();
                    if (clickedId == null || clickedId.intValue() != getBankId) {
                        TabCardsBinding binding5 = this.binding;
                        int withdrawHistoryId = binding5.card6.getId();
                        if (clickedId == null || clickedId.intValue() != withdrawHistoryId) {
                            TabCardsBinding binding6 = this.binding;
                            int depositHistoryId = binding6.card4.getId();
                            // Only this innermost test looks for a match rather than a mismatch,
                            // so an ID that belongs to no card ends here and does nothing.
                            if (clickedId != null && clickedId.intValue() == depositHistoryId) {
                                // requireContext throws IllegalStateException if the fragment is
                                // no longer attached when the click arrives.
                                startActivity(new Intent(requireContext(), DepositHistoryActivity.class));
                            }
                        } else {
                            startActivity(new Intent(requireContext(), WithdrawHistoryActivity.class));
                        }
                    } else {
                        startActivity(new Intent(requireContext(), GetBankListActivity.class));
                    }
                } else {
                    startActivity(new Intent(requireContext(), BankDetailActivity.class));
                }
            } else {
                startActivity(new Intent(requireContext(), WithdrawFundActivity.class));
            }
        } else {
            startActivity(new Intent(requireContext(), AddFundNewActivity.class));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_funds_tab, viewGroup, false);
        // missingId moves ahead before each lookup, so when a lookup fails it names the view that
        // was not found. For example, if card_bank and card_get_bank are found but cvAddFund is
        // not, it still holds R.id.cvAddFund when the nested ifs end.
        int missingId = R.id.card_bank;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.card_bank);
        if (materialCardView != null) {
            missingId = R.id.card_get_bank;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.card_get_bank);
            if (materialCardView2 != null) {
                missingId = R.id.cvAddFund;
                MaterialCardView materialCardView3 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvAddFund);
                if (materialCardView3 != null) {
                    missingId = R.id.cvDepositHistory;
                    MaterialCardView materialCardView4 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvDepositHistory);
                    if (materialCardView4 != null) {
                        missingId = R.id.cvWithdrawFund;
                        MaterialCardView materialCardView5 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvWithdrawFund);
                        if (materialCardView5 != null) {
                            missingId = R.id.cvWithdrawHistory;
                            MaterialCardView materialCardView6 = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvWithdrawHistory);
                            if (materialCardView6 != null) {
                                // The layout's root must be a FrameLayout, or this cast throws
                                // ClassCastException.
                                FrameLayout root = (FrameLayout) inflate;
                                this.binding = new TabCardsBinding(root, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; getResourceName turns the
        // numeric ID into the resource's full name for the message.
        Checks.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding lets the old card views go;
        // the next onCreateView builds a new binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Runs after onCreateView has returned, so the binding is set; every one of the six cards
        // must be registered here, or taps on that card never reach onClick.
        TabCardsBinding binding1 = this.binding;
        binding1.card3.setOnClickListener(this);
        TabCardsBinding binding2 = this.binding;
        binding2.card5.setOnClickListener(this);
        TabCardsBinding binding3 = this.binding;
        binding3.card1.setOnClickListener(this);
        TabCardsBinding binding4 = this.binding;
        binding4.card2.setOnClickListener(this);
        TabCardsBinding binding5 = this.binding;
        binding5.card6.setOnClickListener(this);
        TabCardsBinding binding6 = this.binding;
        binding6.card4.setOnClickListener(this);
    }
}
