/*
 * Holds the request state and one-off events for sending an OTP, and starts the send as a
 * coroutine. The state begins as Idle in a mutable state flow and is exposed through a read-only
 * wrapper. Events go through a separate sender that is exposed the same way. The retrying send
 * call is handed this view model itself.
 */
package app.signup;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.flow3.FlowUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyFlow;
import app.flow3.UiEventSender;

import com.jalsaren.live.data.repository.OpenRepository;
import com.jalsaren.live.networking.UIState;

import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OpenViewModel extends ViewModel {
	
	public final OpenRepository repository;
	
	public final MutableStateFlow mutableState;
	public final ReadOnlyFlow uiState;
	
	public final UiEventSender mutableEvents;
	public final ReadOnlyFlow events;
	
	public OpenViewModel(OpenRepository openRepository) {
		this.repository = openRepository;
		MutableStateFlow createStateFlow = FlowUtilsKt.createStateFlow(UIState.Idle.INSTANCE);
		this.mutableState = createStateFlow;
		this.uiState = new ReadOnlyFlow(createStateFlow, 1);
		UiEventSender createEventSender = FlowUtilsKt.createEventSender$default(0, 7);
		this.mutableEvents = createEventSender;
		this.events = new ReadOnlyFlow(createEventSender, 0);
	}
	
	/**
	 * Both strings must be non-null. They are passed to SendOtpWithRetry in swapped order, second
	 * before first, followed by the context and the flag.
	 */
	public final void sendOtp(Context context, String str, String str2, boolean z) {
		str.getClass();
		str2.getClass();
		CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, continuation) -> new SendOtpWithRetry(this, str2, str, context, z).run((Continuation) continuation), 3);
	}

	/** The one-off events, under the name SignupStateCollector uses. */
	public final ReadOnlyFlow getEventFlow() {
		return this.events;
	}

	/** The request state, under the name SignupStateCollector uses. */
	public final ReadOnlyFlow getStateFlow() {
		return this.uiState;
	}
}
