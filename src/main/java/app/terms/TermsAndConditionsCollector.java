package app.terms;

import android.text.Html;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import com.jalsaren.live.data.model.user_profile.TermConditionData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.term_and_condition.TermsAndConditionsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Draws each UI state of the terms screen: Loading shows the progress dialog, Success puts the
 * terms (HTML) in the text view, Error shows an error dialog.
 */
public final class TermsAndConditionsCollector implements FlowCollector<Object> {
    public final TermsAndConditionsActivity activity;

    public TermsAndConditionsCollector(TermsAndConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UIState uiState = (UIState) value;
        if (uiState instanceof UIState.Loading) {
            ProgressDialogHelper.show(activity, false, null);
            return Unit.INSTANCE;
        }
        ProgressDialogHelper.dismiss();
        if (uiState instanceof UIState.Success) {
            TermConditionData data = (TermConditionData) ((UIState.Success) uiState).getData();
            if (data != null) {
                activity.binding.tvTerms.setText(Html.fromHtml(data.getTerms(), 63));
            }
        } else if (uiState instanceof UIState.Error) {
            DialogHelper.showErrorDialog$default(activity.getDialogContext(), ((UIState.Error) uiState).getMessage(), null, null, 509);
        }
        return Unit.INSTANCE;
    }
}
