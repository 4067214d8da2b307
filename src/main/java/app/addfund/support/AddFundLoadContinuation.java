/*
 * Resumption object for AddFundNewActivity.collectLoad. When resumed, it stores the value, sets
 * the top bit of label and calls collectLoad again with itself. It then returns the suspended
 * marker whatever that call returns, while the balance and state continuations pass their call's
 * result through.
 */
package app.addfund.support;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

import java.util.logging.Level;

public final class AddFundLoadContinuation extends rg.c_2 {
    public final AddFundNewActivity activity;
    public int label;
    public Object result;

    public AddFundLoadContinuation(AddFundNewActivity addFundNewActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = addFundNewActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        AddFundNewActivity.collectLoad(this.activity, this);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
