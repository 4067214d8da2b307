/*
 * Receives bank-list states and either fills the bank details card with one account or tells the
 * activity that there is no bank account. An account marked as default is used first, and the
 * first account in the list is used otherwise. An error state, a null list and an empty list all
 * lead to WithdrawFundActivity.onNoBankAccount, while loading and idle states are ignored. The
 * activity's binding must be set before a usable account arrives.
 */
package app.withdraw;

import app.binding.WithdrawBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.user_profile.BankAccountsItem;
import com.jalsaren.live.data.model.user_profile.GetBankListData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class BankListCollector implements FlowCollector {
    public final WithdrawFundActivity activity;

    public BankListCollector(WithdrawFundActivity withdrawFundActivity) {
        this.activity = withdrawFundActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        BankAccountsItem next;
        UIState uIState = (UIState) obj;
        boolean isSuccess = uIState instanceof UIState.Success;
        WithdrawFundActivity withdrawFundActivity = this.activity;
        // Only Error is handled outside Success, so a Loading state leaves whatever card is
        // already shown unchanged.
        if (!isSuccess) {
            if (uIState instanceof UIState.Error) {
                WithdrawFundActivity.onNoBankAccount(withdrawFundActivity);
            }
            return Unit.INSTANCE;
        }
        GetBankListData getBankListData = (GetBankListData) ((UIState.Success) uIState).getData();
        List<BankAccountsItem> bankAccounts = getBankListData != null ? getBankListData.getBankAccounts() : null;
        // Prefer the account marked as default, else fall back to the first one
        if (bankAccounts != null) {
            // Looks for the first item whose isDefault is exactly TRUE. A null isDefault counts as
            // not default, and running past the end leaves next null.
            Iterator<BankAccountsItem> it = bankAccounts.iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (Intrinsics.areEqual(next.isDefault(), Boolean.TRUE)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
        } else {
            next = null;
        }
        // Fallback example: for [A(isDefault=null), B(isDefault=false)] no default is found, so A
        // is used. For an empty list firstOrNull gives null.
        if (next == null) {
            next = bankAccounts != null ? (BankAccountsItem) kotlin.collections.CollectionsKt.firstOrNull(bankAccounts) : null;
        }
        if (next != null) {
            // hasBankAccount is only set to true here; no path in this method sets it back to
            // false.
            withdrawFundActivity.hasBankAccount = true;
            WithdrawBinding withdrawBinding = withdrawFundActivity.binding;
            if (withdrawBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView cardBankDetails = (MaterialCardView) withdrawBinding.cardBankDetails;
            // 0 is View.VISIBLE, so the card and its label are shown only once an account exists.
            cardBankDetails.setVisibility(0);
            WithdrawBinding withdrawBinding2 = withdrawFundActivity.binding;
            if (withdrawBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialTextView txtBankLabel = (MaterialTextView) withdrawBinding2.txtBankLabel;
            txtBankLabel.setVisibility(0);
            WithdrawBinding withdrawBinding3 = withdrawFundActivity.binding;
            if (withdrawBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) withdrawBinding3.txtBankName).setText(next.getBankName());
            WithdrawBinding withdrawBinding4 = withdrawFundActivity.binding;
            if (withdrawBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) withdrawBinding4.txtAccountHolder).setText(next.getAccountHolderName());
            WithdrawBinding withdrawBinding5 = withdrawFundActivity.binding;
            if (withdrawBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) withdrawBinding5.txtAccountNumber).setText("A/C: " + next.getAccountNumber());
            WithdrawBinding withdrawBinding6 = withdrawFundActivity.binding;
            if (withdrawBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) withdrawBinding6.txtIfscCode).setText(next.getIfscCode());
        } else {
            // Reached for a null list, an empty list, or a list that yields no account.
            WithdrawFundActivity.onNoBankAccount(withdrawFundActivity);
        }
        return Unit.INSTANCE;
    }
}
