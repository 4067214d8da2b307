/*
 * A bid entry form with three fields: an open digit, a close pana and a points amount. The form is
 * checked in two modes. While typing, the validators run without showing errors and only decide
 * whether the submit button is enabled. On submit, they run with errors shown and focus moves to
 * the first invalid field. A valid submission builds one BidData from the fields, the market, the
 * game arguments and the selected session. It hands that bid to the host activity's BidCallback
 * and then resets the form. A GameBidViewModel, obtained through ViewModelLazy, supplies the game
 * rate id.
 */
package app.bid.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.callbacks.HiltBaseFragment;
import app.flow.BidFormBinder;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.TripleGroups;
import app.signup.ClickListener;

import mapping.BidDataMapper;

import app.support.BundleCompat;

import f2.Checks;

import app.util.FragmentUtils;

import java.util.Locale;

import app.text.StringUtilsKt;

import welvera.TimeUtils;

import databinding.BidFormBinding;

public final class PlaceBidFragment extends HiltBaseFragment {
    /**
     * Set in onAttach from the host context, which must implement BidCallback.
     */
    public BidCallback callback;
    /**
     * Null outside the onCreateView to onDestroyView window. The methods below dereference it
     * without checks, so they may only run while the view exists.
     */
    public BidFormBinding binding;

    public final ViewModelLazy sharedViewModel;

    /**
     * gameType, gameName and market are filled from the arguments in onViewCreated and stay null
     * when there are no arguments or a key is absent.
     */
    public String gameType;
    public String gameName;
    public MarketData market;

    public PlaceBidFragment() {
        // The bid view model is resolved lazily from the producers below
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GameBidViewModel.class);
        ActivityStoreProvider storeProducer = new ActivityStoreProvider(this, 0);
        ActivityStoreProvider extrasProducer = new ActivityStoreProvider(this, 1);
        ActivityStoreProvider factoryProducer = new ActivityStoreProvider(this, 2);
        // ViewModelLazy takes the store, factory and extras producers in that order, so producer 2
        // goes second and producer 1 last. The view model is created on the first getValue call.
        sharedViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final void updateSubmitEnabled() {
        BidFormBinding fragmentBidBinding = this.binding;
        // Every validator runs so that errors of fields that became valid are cleared
        boolean openDigitValid = validateOpenDigit(fragmentBidBinding.openDigitInput.getText().toString(), false);
        boolean panaValid = validatePana(fragmentBidBinding.closePanaInput.getText().toString(), false);
        boolean pointsValid = validatePoints(String.valueOf(fragmentBidBinding.pointsInput.getText()), false);
        // The button is enabled only when all three fields pass. Invalid fields keep whatever
        // error they already show, because showError is false.
        fragmentBidBinding.submitButton.setEnabled(openDigitValid && panaValid && pointsValid);
    }

    /**
     * Only the length is checked, so exactly one character passes and clears the error. For
     * example, "7" returns true. An empty input with showError false returns false without
     * touching the error, and "12" with showError true sets the error and returns false.
     */
    public final boolean validateOpenDigit(String input, boolean showError) {
        BidFormBinding fragmentBidBinding = this.binding;
        TextInputLayout openDigitLayout = fragmentBidBinding.openDigitLayout;
        if (input.length() == 0) {
            if (showError) {
                openDigitLayout.setError(getString(R.string.please_enter_a_valid_open_digit_0_9));
                return false;
            }
        } else {
            if (input.length() == 1) {
                openDigitLayout.setError(null);
                openDigitLayout.setErrorEnabled(false);
                return true;
            }
            if (showError) {
                openDigitLayout.setError(getString(R.string.please_enter_a_valid_open_digit_0_9));
                return false;
            }
        }
        return false;
    }

    /**
     * Input passes only when it has three characters and is in TripleGroups.distinctGroups(). When
     * errors are shown, the message depends on the failure: empty input asks for a close pana, a
     * three-character value not in the set is called invalid, and any other length asks for three
     * digits.
     */
    public final boolean validatePana(String input, boolean showError) {
        BidFormBinding fragmentBidBinding = this.binding;
        TextInputLayout panaLayout = fragmentBidBinding.closePanaLayout;
        if (input.length() == 0) {
            if (showError) {
                panaLayout.setError(getString(R.string.please_enter_close_pana));
                return false;
            }
        } else {
            if (input.length() == 3) {
                if (!TripleGroups.distinctGroups().contains(input)) {
                    if (showError) {
                        panaLayout.setError(getString(R.string.bid_digits_must_be_a_valid_close_pana));
                        return false;
                    }
                    return false;
                }
                panaLayout.setError(null);
                panaLayout.setErrorEnabled(false);
                return true;
            }
            if (showError) {
                panaLayout.setError(getString(R.string.bid_digits_must_be_a_pana_of_3_digits));
                return false;
            }
        }
        return false;
    }

    /**
     * The points must parse to an integer and fall inclusively between the market's minimum and
     * maximum bid. For example, with a minimum of 10 and a maximum of 10000, "5" gets the
     * greater-than error, "20000" gets the smaller-than error, and "100" returns true. Non-numeric
     * text, a missing market or a missing limit gives the "enter points" error, so without a
     * market the points never validate.
     */
    public final boolean validatePoints(String input, boolean showError) {
        BidFormBinding fragmentBidBinding = this.binding;
        TextInputLayout pointsLayout = fragmentBidBinding.pointsLayout;
        MarketData marketData = this.market;
        Integer minBidAmount = marketData != null ? marketData.getMinBidAmount() : null;
        MarketData marketData2 = this.market;
        Integer maxBidAmount = marketData2 != null ? marketData2.getMaxBidAmount() : null;
        Integer points = StringUtilsKt.toIntOrNull(input);
        if (minBidAmount != null && maxBidAmount != null && points != null) {
            if (points.intValue() < minBidAmount.intValue()) {
                if (showError) {
                    pointsLayout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount));
                    return false;
                }
            } else {
                if (points.intValue() <= maxBidAmount.intValue()) {
                    pointsLayout.setError(null);
                    pointsLayout.setErrorEnabled(false);
                    return true;
                }
                if (showError) {
                    pointsLayout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount));
                    return false;
                }
            }
        } else if (showError) {
            pointsLayout.setError(getString(R.string.enter_points));
            return false;
        }
        return false;
    }

    public final void submitBid() {
        BidFormBinding fragmentBidBinding = this.binding;
        String openDigit = fragmentBidBinding.openDigitInput.getText().toString();
        String closePana = fragmentBidBinding.closePanaInput.getText().toString();
        String pointsText = String.valueOf(fragmentBidBinding.pointsInput.getText());
        // All three validators run before any focus change, so every invalid field shows its
        // message at once. Focus then goes to the first invalid field in form order.
        boolean validateOpenDigit = validateOpenDigit(openDigit, true);
        boolean validatePana = validatePana(closePana, true);
        boolean validatePoints = validatePoints(pointsText, true);
        if (!validateOpenDigit) {
            fragmentBidBinding.openDigitInput.requestFocus();
        } else if (!validatePana) {
            fragmentBidBinding.closePanaInput.requestFocus();
        } else if (!validatePoints) {
            fragmentBidBinding.pointsInput.requestFocus();
        } else {
            // validatePoints returned true only after toIntOrNull parsed this text, so this parse
            // uses a numeric string.
            int parseInt = Integer.parseInt(pointsText);
            MarketData marketData = this.market;
            // market is non-null here because validatePoints only passes when a market is set.
            String marketId = String.valueOf(marketData != null ? marketData.getId() : null);
            // The rate id is looked up by the fixed name "Half Sangam B".
            String gameRateId = String.valueOf(((GameBidViewModel) this.sharedViewModel.getValue()).findGameRateId("Half Sangam B"));
            String userLoginId = getAppPreference().getString("userLoginId");
            String currentGameType = this.gameType;
            Object selectedItem = fragmentBidBinding.sessionSpinner.getSelectedItem();
            SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
            // The open digit and the close pana are joined with a hyphen, for example "4" and
            // "123" become "4-123".
            String bidDigits = FragmentUtils.concat(openDigit, "-", closePana);
            String bidTime = TimeUtils.currentDate();
            // Falls back to "open" when the spinner selection is not a SessionItem. Lowercasing
            // with Locale.ROOT keeps the result independent of the device language.
            String session = sessionItem != null ? sessionItem.value : "open";
            String lowerCase = session.toLowerCase(Locale.ROOT);
            // String.valueOf turns a missing gameType into the text "null".
            BidData bidData = new BidData(marketId, gameRateId, userLoginId, parseInt, bidDigits, bidTime, String.valueOf(currentGameType), lowerCase);
            BidCallback bidCallback = this.callback;
            // The bid is wrapped as a one-element list and sent to the host together with the game
            // name.
            BidCallback.addBid(bidCallback, new BidDataRequest(BidDataMapper.toList(bidData)), this.gameName);
            // After a successful bid, the fields and their errors are cleared and focus returns to
            // the open digit, ready for the next entry.
            fragmentBidBinding.openDigitInput.getText().clear();
            fragmentBidBinding.closePanaInput.getText().clear();
            Editable text3 = fragmentBidBinding.pointsInput.getText();
            if (text3 != null) {
                text3.clear();
            }
            fragmentBidBinding.openDigitInput.requestFocus();
            fragmentBidBinding.openDigitLayout.setError(null);
            fragmentBidBinding.openDigitLayout.setErrorEnabled(false);
            fragmentBidBinding.closePanaLayout.setError(null);
            fragmentBidBinding.closePanaLayout.setErrorEnabled(false);
            fragmentBidBinding.pointsLayout.setError(null);
            fragmentBidBinding.pointsLayout.setErrorEnabled(false);
            updateSubmitEnabled();
        }
        // This runs on every path, so after a failed submit the button again reflects the current
        // field state.
        updateSubmitEnabled();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BidCallback. Otherwise Checks.fail is called with a
        // message naming the context.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.withSuffix(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BidFormBinding fragmentBidBinding = BidFormBinding.inflate(inflater, container);
        this.binding = fragmentBidBinding;
        LinearLayout linearLayout = fragmentBidBinding.root;
        return linearLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // These keys may be absent, which leaves the fields null.
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // Android 13 and later use the typed parcelable lookup
            this.market = Build.VERSION.SDK_INT >= 33 ? (MarketData) BundleCompat.getMarket(arguments) : (MarketData) arguments.getParcelable("Market");
            FragmentUtils.applyMarket(this.market, (GameBidViewModel) this.sharedViewModel.getValue());
        }
        BidFormBinding fragmentBidBinding = this.binding;
        // The values are the View constants GONE (8) and VISIBLE (0), so only the primary group of
        // the form is shown.
        fragmentBidBinding.secondaryGroup.setVisibility(8);
        fragmentBidBinding.primaryGroup.setVisibility(0);
        GameBidViewModel gameBidViewModel = (GameBidViewModel) this.sharedViewModel.getValue();
        String str = this.gameType;
        // 1024 is the mask of the arguments left at their defaults
        BidFormBinder.bind(this, gameBidViewModel, fragmentBidBinding, str, getDialogManager(), new BidAdapterUpdater(this, 0), new BidAdapterUpdater(this, 1), new BidAdapterUpdater(this, 2), new BidAdapterUpdater(this, 3), 1024);
        // The dropdown offers the same set that validatePana accepts, so every suggestion is a
        // valid close pana.
        DropdownAdapter dropdownAdapter = new DropdownAdapter(requireContext(), TripleGroups.distinctGroups());
        fragmentBidBinding.closePanaInput.setAdapter(dropdownAdapter);
        // Suggestions appear after the first typed character.
        fragmentBidBinding.closePanaInput.setThreshold(1);
        fragmentBidBinding.openDigitInput.setOnItemClickListener(new FocusOnItemClick(this, 0));
        fragmentBidBinding.closePanaInput.setOnItemClickListener(new FocusOnItemClick(this, 1));
        // Each field gets a text watcher, with the index choosing the field it handles.
        fragmentBidBinding.openDigitInput.addTextChangedListener(new BidTextWatcher(this, 0));
        fragmentBidBinding.closePanaInput.addTextChangedListener(new BidTextWatcher(this, 1));
        fragmentBidBinding.pointsInput.addTextChangedListener(new BidTextWatcher(this, 2));
        fragmentBidBinding.pointsInput.setOnFocusChangeListener(new FocusChangeListener(17, this));
        fragmentBidBinding.pointsInput.setOnEditorActionListener(new EditorActionListener(this, 17));
        fragmentBidBinding.submitButton.setOnClickListener(new ClickListener(3, this));
        // The button starts disabled until the fields pass validation.
        fragmentBidBinding.submitButton.setEnabled(false);
    }
}
