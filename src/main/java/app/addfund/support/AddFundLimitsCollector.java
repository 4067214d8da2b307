/*
 * Applies the deposit limits from a list of amount rules to the add-fund screen. It stores the
 * minimum, the maximum and the confirmation setting on the activity, shows the minimum as the
 * input hint and installs filters that cap what can be typed. A non-success state, a null list or
 * a list with no deposit entry changes nothing, so any limits already set stay in force.
 */
package app.addfund.support;

import android.text.InputFilter;

import com.google.android.material.textfield.TextInputEditText;
import com.jalsaren.live.data.model.user_profile.MinMaxAmountItem;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

import java.util.Iterator;
import java.util.List;

import bindings.AddFundBinding;

public final class AddFundLimitsCollector implements ph.e_2 {
    public final AddFundNewActivity activity;

    public AddFundLimitsCollector(AddFundNewActivity addFundNewActivity) {
        this.activity = addFundNewActivity;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        UIState state = (UIState) obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean isSuccess = state instanceof UIState.Success;
        AddFundNewActivity addFundNewActivity = this.activity;
        List list;
        if (isSuccess && (list = (List) ((UIState.Success) state).getData()) != null) {
            Iterator iterator = list.iterator();
            Object candidate;
            // first item of type "deposit"
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                // The type is matched ignoring case, so "Deposit" also counts. Deposit entries
                // after the first are ignored.
                if (kotlin.text.StringsKt.equals(((MinMaxAmountItem) candidate).getType(), "deposit", true)) {
                    break;
                }
            }
            MinMaxAmountItem minMaxAmountItem = (MinMaxAmountItem) candidate;
            if (minMaxAmountItem != null) {
                // The activity fields are written first, and the filter below is then built from
                // the same maximum read back into a local.
                addFundNewActivity.minAmount = minMaxAmountItem.getMinAmount().intValue();
                addFundNewActivity.maxAmount = minMaxAmountItem.getMaxAmount().intValue();
                addFundNewActivity.addFundConfirmation = minMaxAmountItem.getAddFundConfirmation();
                AddFundBinding binding = addFundNewActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputEditText) binding.amountInput).setHint(addFundNewActivity.amountPrefix + addFundNewActivity.minAmount);
                int maxAmount = addFundNewActivity.maxAmount;
                // The length cap is the number of digits in the maximum plus one. A maximum of
                // 10000 has 5 digits, so at most 6 characters fit.
                int length = String.valueOf(maxAmount).length() + 1;
                AddFundBinding filterBinding = addFundNewActivity.binding;
                // setFilters replaces the whole filter array, so a later deposit entry replaces
                // both the old length cap and the old amount filter.
                if (filterBinding != null) {
                    ((TextInputEditText) filterBinding.amountInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(length), new AddFundAmountFilter(addFundNewActivity, maxAmount)});
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return unit;
    }
}
