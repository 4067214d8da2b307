package app.addfund.support;

import androidx.lifecycle.ViewModel;

import app.flow3.ReadonlyFlowWrapper;

import com.jalsaren.live.data.repository.PgRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * PaymentViewModel provides the payment state flow for UI observation.
 */
public final class PaymentViewModel extends ViewModel {
    public final MutableStateFlow stateFlow;

    public final ReadonlyFlowWrapper readonlyStateFlow;

    public final PgRepository repository;
    public PaymentViewModel(PgRepository pgRepository) {
        this.repository = pgRepository;

        // The flow starts at ValidationListener.INSTANCE, so a new observer always gets that value
        // before any update.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(ValidationListener.INSTANCE);
        this.stateFlow = mutableStateFlow;
        // The wrapper holds the same flow, so anything written to stateFlow reaches
        // readonlyStateFlow observers.
        this.readonlyStateFlow = new ReadonlyFlowWrapper(mutableStateFlow, 1);
    }

    /** The payment state under the name PaymentStatusCheckCoroutine reads. */
    public final MutableStateFlow getState() {
        return stateFlow;
    }

    /** Back to the state before any payment, once its status dialog is closed. */
    public final void reset() {
        stateFlow.setValue(ValidationListener.INSTANCE);
    }
}
