/*
 * Receives the list of amount limits and copies the min and max of the withdraw entry into the
 * activity's minAmount and maxAmount fields. A non-success state, a null list or a list with no
 * matching entry leaves both fields at their previous values.
 */
package app.withdraw;

import com.jalsaren.live.data.model.user_profile.MinMaxAmountItem;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Copies the withdraw limits from the first item that StringsKt.equals matches against "withdraw".
 */
public final class MinMaxAmountCollector implements FlowCollector {
    public final WithdrawFundActivity activity;

    public MinMaxAmountCollector(WithdrawFundActivity withdrawFundActivity) {
        this.activity = withdrawFundActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        MinMaxAmountItem next;
        UIState uIState = (UIState) obj;
        if (uIState instanceof UIState.Success) {
            List list = (List) ((UIState.Success) uIState).getData();
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        next = (MinMaxAmountItem) it.next();
                        // The third argument makes the match ignore case, so "Withdraw" and
                        // "WITHDRAW" also match.
                        if (kotlin.text.StringsKt.equals(next.getType(), "withdraw", true)) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                MinMaxAmountItem minMaxAmountItem = next;
                if (minMaxAmountItem != null) {
                    WithdrawFundActivity withdrawFundActivity = this.activity;
                    // intValue drops any fraction, so a limit of 100.75 is stored as 100.
                    withdrawFundActivity.minAmount = minMaxAmountItem.getMinAmount().intValue();
                    withdrawFundActivity.maxAmount = minMaxAmountItem.getMaxAmount().intValue();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
