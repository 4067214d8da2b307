/*
 * Puts each IFSC lookup state onto the bank-details form and onto the activity's city and state
 * fields. Any state other than Loading, Success or Error changes nothing. Submit is enabled only
 * by a Success that carries a response.
 */
package app.bank;

import android.view.View;

import app.callbacks.DialogHelper;

import com.jalsaren.live.data.model.user_profile.IFSCResponse;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import views.BankDetailBinding;

/**
 * Collects the IFSC lookup of BankDetailActivity (BankDetailCoroutine case 0): a found code shows
 * its bank and branch, keeps its city and state for the request and enables submit; a failed one
 * clears them, keeps submit disabled and shows the error.
 */
public final class ChatFragmentRunnable implements Function2 {
    public final BankDetailActivity activity;

    public ChatFragmentRunnable(BankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UIState state = (UIState) value;
        BankDetailBinding binding = activity.binding;
        if (state instanceof UIState.Loading) {
            // Submit goes off while a lookup runs, so the form cannot be sent before the new
            // code's details arrive.
            binding.btnSubmit.setEnabled(false);
        } else if (state instanceof UIState.Success) {
            IFSCResponse response = (IFSCResponse) ((UIState.Success) state).getData();
            // A Success with no data returns early, so submit stays disabled as Loading left it.
            if (response == null) {
                return Unit.INSTANCE;
            }
            binding.bankName.setText(response.getBANK());
            binding.bankName.setVisibility(View.VISIBLE);
            binding.branchName.setText(response.getBRANCH());
            binding.branchName.setVisibility(View.VISIBLE);
            // A missing city or state is stored as an empty string, so these fields never hold
            // null after a lookup.
            activity.city = response.getCITY() != null ? response.getCITY() : "";
            activity.state = response.getSTATE() != null ? response.getSTATE() : "";
            binding.btnSubmit.setEnabled(true);
        } else if (state instanceof UIState.Error) {
            // Error undoes everything an earlier Success filled in, so a bad code does not keep
            // the previous bank's name, branch, city or state.
            binding.bankName.setText("");
            binding.branchName.setText("");
            binding.bankName.setVisibility(View.GONE);
            binding.branchName.setVisibility(View.GONE);
            activity.city = "";
            activity.state = "";
            binding.btnSubmit.setEnabled(false);
            DialogHelper.showErrorDialog$default(activity.getDialogHelper(), ((UIState.Error) state).getMessage(), null, null, 509);
        }
        return Unit.INSTANCE;
    }
}
