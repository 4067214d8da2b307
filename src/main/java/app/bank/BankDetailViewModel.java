package app.bank;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.FlowUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.ReadOnlyFlow;
import app.flow3.UiEventSender;
import mh.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Each MutableStateFlow starts at UIState.Idle and is exposed to collectors through a ReadOnlyFlow
 * wrapper.
 */
public final class BankDetailViewModel extends ViewModel {

    public final AuthTokenRepository tokenRepository;

    public BankDetailViewModel(AuthTokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    public final MutableStateFlow addBankState = FlowUtilsKt.stateOf(UIState.Idle.INSTANCE);

    /**
     * Field order matters. Each ReadOnlyFlow wraps a field declared above it, which must already
     * be initialized; moving the wrapper above its source would pass null.
     */
    public final ReadOnlyFlow addBankStateFlow = new ReadOnlyFlow(addBankState, 1);

    public final MutableStateFlow deleteBankState = FlowUtilsKt.stateOf(UIState.Idle.INSTANCE);

    public final ReadOnlyFlow deleteBankStateFlow = new ReadOnlyFlow(deleteBankState, 1);

    public final MutableStateFlow verifyState = FlowUtilsKt.stateOf(UIState.Idle.INSTANCE);

    public final ReadOnlyFlow verifyStateFlow = new ReadOnlyFlow(verifyState, 1);

    public final UiEventSender verifyEvents = FlowUtilsKt.eventSender(0, 6);

    public final MutableStateFlow payState = FlowUtilsKt.stateOf(UIState.Idle.INSTANCE);

    public final ReadOnlyFlow payStateFlow = new ReadOnlyFlow(payState, 1);

    public final MutableStateFlow linkState = FlowUtilsKt.stateOf(UIState.Idle.INSTANCE);

    public final ReadOnlyFlow linkStateFlow = new ReadOnlyFlow(linkState, 1);

    public final MutableStateFlow statusState = FlowUtilsKt.stateOf(UIState.Idle.INSTANCE);

    public final ReadOnlyFlow statusStateFlow = new ReadOnlyFlow(statusState, 1);

    public final UiEventSender refreshEvents = FlowUtilsKt.eventSender(0, 7);

    public final ReadOnlyFlow refreshEventsFlow = new ReadOnlyFlow(refreshEvents, 0);

    public final UiEventSender uploadEvents = FlowUtilsKt.eventSender(0, 7);

    public final MutableStateFlow referenceState = FlowUtilsKt.stateOf(UIState.Idle.INSTANCE);

    public final ReadOnlyFlow referenceStateFlow = new ReadOnlyFlow(referenceState, 1);

    public final MutableStateFlow lockState = FlowUtilsKt.stateOf(UIState.Idle.INSTANCE);

    public final UiEventSender lockEvents = FlowUtilsKt.eventSender(0, 6);

    public final ReadOnlyFlow lockEventsFlow = new ReadOnlyFlow(lockEvents, 0);

    public JobSupport paymentJob;

    public String referenceId;

    public final void fetchBankDetails() {
        // Launched in the view model scope, so the work is cancelled when the view model is
        // cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new WelcomeBonusCheck(this, null), 3);
    }

    public final void fetchBankList() {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new PennyDropCoroutine(this, null), 3);
    }

    public final void requestReference() {
        // Without a referenceId no polling starts. referenceState gets an Error instead, and any
        // running paymentJob is left as it is.
        if (this.referenceId == null) {
            UIState.Error error = new UIState.Error("Reference ID not found");
            MutableStateFlow referenceState2 = this.referenceState;
            referenceState2.updateState(null, error);
            return;
        }
        // Cancel a polling job that is still running before starting a new one
        Job job = this.paymentJob;
        if (job != null) {
            job.cancel(null);
        }
        // Keeping the job lets the next call cancel it, so repeated calls replace the poll instead
        // of stacking new ones.
        this.paymentJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new PennyDropPollCoroutine(this, null), 3);
    }

    public final void submitPayment() {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new BankListFetcher(this, null), 3);
    }
}
