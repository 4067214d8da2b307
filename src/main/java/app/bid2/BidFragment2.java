/*
 * Runs a single-bid form for one double pana: the user picks or types a three-digit pana, enters
 * points and a session, and the bid goes to the host activity through BidCallback. The
 * GameBidViewModel is shared with the activity through a lazy delegate whose store, extras and
 * factory come from BidViewModelOwnerProvider. onViewCreated reads the arguments, gives the market
 * to the view model, calls BidFormBinder.bind and attaches BidPanaWatcher instances that re-check
 * the form on every edit. validatePana and validatePoints return validity and show errors only
 * when asked. updateSubmitState uses the quiet mode to enable the button, while submitBid uses the
 * error-showing mode before building the request.
 */
package app.bid2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import f2.Checks;
import app.databinding.FragmentBidBinding2;
import app.flow.BidFormBinder;
import app.game.bid.FragmentItemClickFocus;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.DoublePanaChecker;
import mapping.BidDataMapper;
import welvera.TimeUtils;
import app.util.FragmentUtils;
import app.support.BundleCompat;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class BidFragment2
extends HiltBaseFragment {
    /**
     * Resolved on the first getValue call, using the activity's store, extras and factory. Every
     * read in this class therefore gets the same GameBidViewModel instance the activity's store
     * holds.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Set in onAttach only when the host implements BidCallback; submitBid throws an
     * uninitialized-property exception if it was never set.
     */
    public BidCallback callback;
    /**
     * Non-null only between onCreateView and onDestroyView. The validators and watchers
     * dereference it directly, so they must only run while the view exists.
     */
    public FragmentBidBinding2 binding;
    /**
     * Must be present in the arguments: onViewCreated calls requireNonNull on it, so missing
     * arguments or a missing "gameType" key fail there.
     */
    public String gameType;
    public String gameName;
    /**
     * May stay null if no arguments were given; in that case validatePoints can never succeed, so
     * no bid is built without a market.
     */
    public MarketData market;

    public BidFragment2() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GameBidViewModel.class);
        BidViewModelOwnerProvider storeProducer = new BidViewModelOwnerProvider(this, 0);
        BidViewModelOwnerProvider extrasProducer = new BidViewModelOwnerProvider(this, 1);
        BidViewModelOwnerProvider factoryProducer = new BidViewModelOwnerProvider(this, 2);
        // ViewModelLazy takes the factory producer before the extras producer, so index 2 is
        // passed third and index 1 last; swapping them would hand creation extras where a factory
        // is expected.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentBidBinding2.inflate(layoutInflater, viewGroup);
        LinearLayout linearLayout = this.binding.root;
        return linearLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view tree; any listener that fires after this point would hit
        // a null binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            this.gameType = bundle2.getString("gameType");
            this.gameName = bundle2.getString("gameName");
            // On API 33 and later the market is read through BundleCompat.getMarket; older
            // versions read it with getParcelable under the "Market" key.
            if (Build.VERSION.SDK_INT >= 33) {
                this.market = (MarketData)BundleCompat.getMarket(bundle2);
            } else {
                this.market = (MarketData)bundle2.getParcelable("Market");
            }
            GameBidViewModel gameBidViewModel = (GameBidViewModel)this.viewModel$delegate.getValue();
            // The market reaches the view model only when arguments exist; without them the form
            // is still bound, but with no market.
            FragmentUtils.applyMarket(this.market, gameBidViewModel);
        }
        GameBidViewModel gameBidViewModel = (GameBidViewModel)this.viewModel$delegate.getValue();
        FragmentBidBinding2 fragmentBidBinding = this.binding;
        String string = this.gameType;
        Objects.requireNonNull(string);
        BidFormBinder.bind(this, gameBidViewModel, fragmentBidBinding, string, this.getDialogManager(), new BidViewBinder(this, 0), new BidViewBinder(this, 1), new BidViewBinder(this, 2), new BidViewBinder(this, 3), 1040);
        Context context = Objects.requireNonNull(this.requireContext());
        // The double pana list is read from DoublePanaChecker's lazy value and used as the
        // dropdown's suggestion list.
        List list = (List)DoublePanaChecker.doublePanas.getValue();
        DropdownAdapter dropdownAdapter = new DropdownAdapter(context, list);
        this.binding.panaInput.setAdapter(dropdownAdapter);
        // With a threshold of 1, suggestions appear as soon as one character is typed.
        this.binding.panaInput.setThreshold(1);
        this.binding.panaInput.setOnItemClickListener(new FragmentItemClickFocus(this, 3));
        // Index 0 handles the pana field and index 1 the points field. Each edit re-runs the quiet
        // validation through updateSubmitState.
        this.binding.panaInput.addTextChangedListener(new BidPanaWatcher(this, 0));
        this.binding.pointsInput.addTextChangedListener(new BidPanaWatcher(this, 1));
        this.binding.pointsInput.setOnFocusChangeListener(new FocusChangeListener(9, this));
        this.binding.pointsInput.setOnEditorActionListener(new EditorActionListener(this, 9));
        this.binding.submitButton.setOnClickListener(new DispatchingClickListener(24, this));
        // Starts disabled; only updateSubmitState enables it, once both fields pass validation.
        this.binding.submitButton.setEnabled(false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BidCallback) {
            this.callback = (BidCallback)context;
            return;
        }
        // A host that does not implement BidCallback reaches Checks.fail with the host's
        // description joined to the message, and callback stays unset.
        Checks.fail(FragmentUtils.concat(context, " must implement FragmentCallback"));
    }

    /**
     * The checks run in order: empty text, then a length other than 3, then
     * DoublePanaChecker.isDoublePana. The flag only controls whether errors are shown. A quiet
     * failed check leaves any earlier error in place, while success always clears it. For example,
     * "1234" fails the length check and "" gets the "please enter" message.
     */
    public final boolean validatePana(String string, boolean bl) {
        TextInputLayout textInputLayout = this.binding.panaTextField;
        if (string.length() == 0) {
            if (bl) {
                textInputLayout.setError(this.getString(R.string.please_enter_a_pana));
            }
        } else if (string.length() != 3) {
            if (bl) {
                textInputLayout.setError(this.getString(R.string.bid_digit_must_be_a_valid_double_pana));
            }
        } else if (DoublePanaChecker.isDoublePana(string)) {
            // Disabling the error as well as nulling it removes the error area under the field.
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return true;
        } else if (bl) {
            textInputLayout.setError(this.getString(R.string.bid_digit_must_be_a_valid_double_pana));
        }
        return false;
    }

    /**
     * Points must parse as an int, and the market must supply both a minimum and a maximum. The
     * range is inclusive at both ends. With min 10 and max 1000: "5" shows the
     * greater-than-or-equal error with 10, "1000" passes, "1001" shows the smaller-than error with
     * 1000, and "" or "abc" shows "enter points".
     */
    public final boolean validatePoints(String string, boolean bl) {
        TextInputLayout textInputLayout = this.binding.pointTextField;
        MarketData marketData = this.market;
        Integer minBidAmount;
        if (marketData != null) {
            minBidAmount = marketData.getMinBidAmount();
        } else {
            minBidAmount = null;
        }
        MarketData marketData2 = this.market;
        Integer maxBidAmount;
        if (marketData2 != null) {
            maxBidAmount = marketData2.getMaxBidAmount();
        } else {
            maxBidAmount = null;
        }
        // Returns null for empty, non-numeric or out-of-int-range text, which falls through to the
        // "enter points" error.
        Integer points = StringsKt.toIntOrNull(string);
        if (minBidAmount != null && maxBidAmount != null && points != null) {
            int n = points.intValue();
            if (n < minBidAmount.intValue()) {
                if (bl) {
                    textInputLayout.setError(this.getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount));
                }
            } else if (n <= maxBidAmount.intValue()) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return true;
            } else if (bl) {
                textInputLayout.setError(this.getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount));
            }
        } else if (bl) {
            textInputLayout.setError(this.getString(R.string.enter_points));
        }
        return false;
    }

    /**
     * Both results are computed before being combined, so the points check still runs, and clears
     * its error on success, even when the pana is invalid.
     */
    public final void updateSubmitState() {
        boolean panaValid = this.validatePana(this.binding.panaInput.getText().toString(), false);
        // String.valueOf turns a null Editable into "null", which toIntOrNull rejects, so missing
        // text counts as no points.
        boolean pointsValid = this.validatePoints(String.valueOf(this.binding.pointsInput.getText()), false);
        this.binding.submitButton.setEnabled(panaValid && pointsValid);
    }

    public final void submitBid() {
        String pana = this.binding.panaInput.getText().toString();
        String points = String.valueOf(this.binding.pointsInput.getText());
        boolean panaValid = this.validatePana(pana, true);
        boolean pointsValid = this.validatePoints(points, true);
        FragmentBidBinding2 fragmentBidBinding = this.binding;
        // The pana is checked first, so when both fields are wrong the focus goes to the pana
        // field.
        if (!panaValid) {
            fragmentBidBinding.panaInput.requestFocus();
        } else if (!pointsValid) {
            fragmentBidBinding.pointsInput.requestFocus();
        } else {
            String panaValue = fragmentBidBinding.panaInput.getText().toString();
            // This parse matches the text validatePoints just accepted, so it cannot fail here.
            int parseInt = Integer.parseInt(String.valueOf(this.binding.pointsInput.getText()));
            MarketData marketData = this.market;
            // The market is non-null on this path because validatePoints fails without it;
            // String.valueOf still turns a null id into "null".
            String marketId = String.valueOf(marketData != null ? marketData.getId() : null);
            Object selectedItem = this.binding.sessionSpinner.getSelectedItem();
            SessionItem sessionItem;
            if (selectedItem instanceof SessionItem) {
                sessionItem = (SessionItem)selectedItem;
            } else {
                sessionItem = null;
            }
            // Falls back to "open" when the spinner's selection is not a SessionItem. The value is
            // lowercased with Locale.ROOT so the device language cannot change the casing.
            String session = sessionItem != null ? sessionItem.value : "open";
            Intrinsics.areEqual(this.gameType, "starline");
            // The BidData fields are: market id, the game rate id the view model finds for "Double
            // Pana", the stored "userLoginId", points, pana, the current time, game type and
            // lowercased session.
            BidData bidData = new BidData(marketId, String.valueOf(((GameBidViewModel)this.viewModel$delegate.getValue()).findGameRateId("Double Pana")), this.getAppPreference().getString("userLoginId"), parseInt, panaValue, TimeUtils.currentDateTime(), String.valueOf(this.gameType), Objects.requireNonNull(session.toLowerCase(Locale.ROOT)));
            BidCallback bidCallback = this.callback;
            if (bidCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            // The single bid is wrapped by BidDataMapper into a BidDataRequest and sent with
            // gameName.
            BidCallback.placeBids(bidCallback, new BidDataRequest(BidDataMapper.wrap(bidData)), this.gameName);
            // Reset the form for the next bid
            this.binding.panaInput.getText().clear();
            Editable text = this.binding.pointsInput.getText();
            if (text != null) {
                text.clear();
            }
            this.binding.sessionSpinner.setSelection(0);
            this.binding.panaInput.requestFocus();
            // Clearing the text fires the watchers only in quiet mode, which never removes errors.
            // The errors from the loud validation above are therefore cleared explicitly here.
            this.binding.panaTextField.setError(null);
            this.binding.panaTextField.setErrorEnabled(false);
            this.binding.pointTextField.setError(null);
            this.binding.pointTextField.setErrorEnabled(false);
            this.updateSubmitState();
        }
        // This runs on every path, so after a failed submit the button matches the fields' current
        // state.
        this.updateSubmitState();
    }
}
