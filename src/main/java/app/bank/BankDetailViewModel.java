/*
 * Holds the bank screens' state as StateFlows that start at UIState.Idle, each exposed through a
 * ReadOnlyFlow wrapper, plus event senders for one-shot signals. Each fetch or submit method
 * launches a coroutine class in viewModelScope, so that work ends when the ViewModel is cleared.
 * Those coroutines write results into these flows, and the activities collect them. Several
 * methods and getters only forward to another member, so two names can reach the same flow.
 */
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
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BankDetailViewModel extends ViewModel {

    /**
     * Passed in at construction; the coroutine classes launched here receive this ViewModel.
     */
    public final AuthTokenRepository tokenRepository;

    public BankDetailViewModel(AuthTokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    public final MutableStateFlow addBankState = FlowUtilsKt.stateOf(UIState.Idle.INSTANCE);

    /**
     * In this class the second ReadOnlyFlow argument is 1 for every StateFlow wrapper and 0 for
     * every UiEventSender wrapper.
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

    /**
     * Holds the running verification poll so requestReference can cancel it before starting
     * another. It is null until the first poll starts.
     */
    public JobSupport paymentJob;

    /**
     * Must be set before requestReference, which otherwise starts no poll.
     */
    public String referenceId;

    public final void fetchBankDetails() {
        // The returned Job is not kept, so repeated calls launch WelcomeBonusCheck coroutines that
        // can overlap.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, continuation) -> new WelcomeBonusCheck(this).run((Continuation) continuation), 3);
    }

    public final void fetchBankList() {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, continuation) -> new PennyDropCoroutine(this).run((Continuation) continuation), 3);
    }

    public final void requestReference() {
        // Example: with referenceId null, referenceState becomes Error("Reference ID not found"),
        // and paymentJob is neither cancelled nor replaced.
        if (this.referenceId == null) {
            UIState.Error error = new UIState.Error("Reference ID not found");
            MutableStateFlow referenceState2 = this.referenceState;
            referenceState2.setValue(error);
            return;
        }
        // Cancel a polling job that is still running before starting a new one
        Job job = this.paymentJob;
        if (job != null) {
            job.cancel(null);
        }
        // Keeping the new Job lets the next call cancel this poll before launching its own.
        this.paymentJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, continuation) -> new PennyDropPollCoroutine(this).run((Continuation) continuation), 3);
    }

    public final void submitPayment() {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, continuation) -> new BankListFetcher(this).run((Continuation) continuation), 3);
    }

    /** The bank list again (GetBankListActivity); the same load as submitPayment. */
    public final void loadBanks() {
        // So loadBanks and submitPayment both launch BankListFetcher.
        submitPayment();
    }

    /** Back from the UPI app after the ₹1 payment: the verification status is polled. */
    public final void refresh() {
        requestReference();
    }

    /** After the ₹1 verification succeeded: the welcome bonus and bank lock are checked again. */
    public final void fetchPennyDropStatus() {
        fetchBankDetails();
    }

    /** The IFSC lookup result (IfscLookup), drawn by BankDetailCoroutine case 0. */
    public final MutableStateFlow getIfscState() {
        // Returns deleteBankState itself rather than a read-only wrapper, so callers can also
        // write to it.
        return deleteBankState;
    }

    /** The add-bank model (WelcomeBonusCheck), drawn by BankDetailCoroutine case 2. */
    public final MutableStateFlow getAddBankModelState() {
        // Returns linkState itself, so callers can also write to it.
        return linkState;
    }

    /** The set-default result (SetDefaultBankCoroutine) for GetBankListActivity. */
    public final ReadOnlyFlow getBankListFlow() {
        // Forwards to payStateFlow.
        return payStateFlow;
    }

    /** The bank list (BankListFetcher) for GetBankListActivity. */
    public final ReadOnlyFlow getBankStatusFlow() {
        // Forwards to verifyStateFlow.
        return verifyStateFlow;
    }
}
