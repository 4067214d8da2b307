package actions;

import androidx.lifecycle.ViewModelKt;

import app.payment.AddFundFlowKt;
import app.payment.PaymentViewModel;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged callback holding a target and one argument. Kind 9 is the positive button of the
 * add-fund confirmation: it submits the confirmed amount on the activity's payment view model.
 */
public final class ArgsCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ArgsCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        AddFundNewActivity addFundNewActivity = (AddFundNewActivity) this.target;
        Integer amount = (Integer) this.argument;
        PaymentViewModel viewModel = addFundNewActivity.getViewModel();
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                (Function2) (scope, continuation) -> AddFundFlowKt.addFundFlow(viewModel, amount, (Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
