package ai;

import android.app.PendingIntent;

import androidx.activity.result.IntentSenderRequest;

import app.bank.BankDetailViewModel;
import app.bank.SetDefaultBankCoroutine;
import app.callbacks.DialogHelper;
import app.history.filter.FilterSheetFragment;
import app.phonehint.PhoneNumberFragment;

import com.jalsaren.live.data.model.user_profile.BankAccountsItem;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;
import com.jalsaren.live.ui.activity.bank.GetBankListActivity;

import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.v0_2;

/**
 * One callback shared by several screens; kind picks what a value handed to accept (or invoke)
 * does with target:
 * 2: the market ids checked in the bid-history filter become the view model's selected markets;
 * 9, 16, 17, 18: a bulk game's grid changed; the fragment keeps its cells and rebuilds its bids
 * (Single Digit, Double Pana, Single Pana, Triple Pana bulk);
 * 13: the phone number hint's PendingIntent is launched on the fragment's hint launcher;
 * 21: the payment link could not be opened; the message is shown as an error;
 * 22: a bank account that is not the default is made the default.
 */
public final class ResultConsumer implements Consumer, Function1 {
    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 2: {
                FilterSheetFragment fragment = (FilterSheetFragment) this.target;
                fragment.getViewModel()._selectedMarkets.setValue((List) value);
                return;
            }
            case 9: {
                dratato.BidFragment fragment = (dratato.BidFragment) this.target;
                fragment.bids = (List) value;
                fragment.sendBids();
                return;
            }
            case 13: {
                PhoneNumberFragment fragment = (PhoneNumberFragment) this.target;
                IntentSenderRequest request = new IntentSenderRequest.Builder((PendingIntent) value).build();
                fragment.phoneHintLauncher.launch(request);
                return;
            }
            case 16: {
                app.bid3.DoublePanaBidFragment fragment = (app.bid3.DoublePanaBidFragment) this.target;
                fragment.bids = (List) value;
                fragment.placeBids();
                return;
            }
            case 17: {
                app.bid3.SinglePanaBidFragment fragment = (app.bid3.SinglePanaBidFragment) this.target;
                fragment.bids = (List) value;
                fragment.placeBids();
                return;
            }
            case 18: {
                app.bid3.BidFragment fragment = (app.bid3.BidFragment) this.target;
                fragment.bidItems = (List) value;
                fragment.placeBids();
                return;
            }
            case 21: {
                BankDetailActivity activity = (BankDetailActivity) this.target;
                DialogHelper.showErrorDialog(activity.getDialogHelper(), (String) value, null, null, 509);
                return;
            }
            default: {
                GetBankListActivity activity = (GetBankListActivity) this.target;
                BankAccountsItem account = (BankAccountsItem) value;
                BankDetailViewModel viewModel = activity.getViewModel();
                String bankId = String.valueOf(account.getId());
                Function2 setDefault = (scope, continuation) -> new SetDefaultBankCoroutine(viewModel, bankId).run((kotlin.coroutines.Continuation) continuation);
                mh.b0_2.n(v0_2.g(viewModel), null, null, setDefault, 3);
                return;
            }
        }
    }
}
