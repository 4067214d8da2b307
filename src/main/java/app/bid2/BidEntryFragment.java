/*
 * Lets the user type 4 to 10 different digits and a points amount, then turns the digits into one
 * bid per matching three-digit panna and hands the bids to the host activity. Validation runs
 * quietly on every edit through updateSubmitState, which enables the submit button. It runs again
 * with visible errors in submitBids, which also builds and sends the bids. onViewCreated reads the
 * arguments and market and wires the inputs. The view model is shared with the activity, and the
 * host must implement BidCallback for submitBids to work.
 */
package app.bid2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.callbacks.DialogHelper;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import app.databinding.FragmentBidBinding2;
import app.flow.BidFormBinder;
import app.groups.DigitGroupLookup;
import app.groups.DoublePanaChecker;
import app.groups.PanaChecker;
import app.gameselect.SessionItem;
import app.readonly.CollectionSizes;
import app.readonly.CollectionUtils;
import app.support.BundleCompat;
import text.StringTrimmer;
import app.text.StringUtilsKt;
import app.util.FragmentUtils;
import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import welvera.TimeUtils;

public final class BidEntryFragment extends HiltBaseFragment {
    public String gameName;
    public String gameType;
    /**
     * Set in onCreateView and nulled in onDestroyView, so every method that reads it must run
     * while the view exists.
     */
    public FragmentBidBinding2 binding;
    /**
     * Taken from the host activity in onAttach; submitBids throws an uninitialized-property
     * exception if it was never set.
     */
    public BidCallback callback;
    /**
     * Supplies the market id and the inclusive points range; while it is null, validatePoints
     * always fails and the submit button stays disabled.
     */
    public MarketData market;
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order, which is why the
     * lookups are built with ids 0, 2 and 1.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameBidViewModel.class), new ActivityViewModelLookup(this, 0), new ActivityViewModelLookup(this, 2), new ActivityViewModelLookup(this, 1));

    public final GameBidViewModel getBidViewModel() {
        return (GameBidViewModel) this.viewModel.getValue();
    }

    /**
     * Validates both inputs with errors shown before either result is checked, so both layouts can
     * show errors at once while focus goes to the panna field first. On success it expands the
     * digits into pannas, builds one BidData per panna with the same points and session, submits
     * them as one request and resets the form.
     */
    public final void submitBids() {
        String string = this.binding.panaInput.getText().toString();
        String string2 = String.valueOf(this.binding.pointsInput.getText());
        boolean zValidatePanna = validatePanna(string, true);
        boolean zValidatePoints = validatePoints(string2, true);
        if (!zValidatePanna) {
            this.binding.panaInput.requestFocus();
        } else {
            if (!zValidatePoints) {
                this.binding.pointsInput.requestFocus();
                updateSubmitState();
                return;
            }
            String string3 = this.binding.panaInput.getText().toString();
            // This is the same text that validatePoints has just accepted as lying within the
            // market's range.
            int i = Integer.parseInt(String.valueOf(this.binding.pointsInput.getText()));
            MarketData marketData = this.market;
            // A missing market gives the text "null" here, because String.valueOf turns null into
            // that word.
            String strValueOf = String.valueOf(marketData != null ? marketData.getId() : null);
            Object selectedItem = this.binding.sessionSpinner.getSelectedItem();
            SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
            // Falls back to "open" when the spinner holds no SessionItem; the value is lowercased
            // when each bid is built.
            String str = sessionItem != null ? sessionItem.value : "open";
            Set<Character> setDistinctChars = StringTrimmer.distinctChars(string3);
            Iterable<String> iterable = (List) DoublePanaChecker.allPanas.getValue();
            ArrayList<String> arrayList = new ArrayList<>();
            // Keeps the three-digit pannas made only of the entered digits.
            for (String str2 : iterable) {
                if (str2.length() == 3) {
                    boolean zContains = true;
                    // Only membership is tested. With input 1234 the digit set is {1,2,3,4}: a
                    // listed 124 passes, 125 fails on the 5, and a listed 112 would pass because
                    // its 1 and 2 are both in the set.
                    for (int i2 = 0; i2 < str2.length(); i2++) {
                        zContains = zContains && setDistinctChars.contains(Character.valueOf(str2.charAt(i2)));
                    }
                    if (zContains) {
                        arrayList.add(str2);
                    }
                }
            }
            // Reached when no listed panna uses only the entered digits; the inputs are kept so
            // the user can edit them.
            if (arrayList.isEmpty()) {
                DialogHelper dialogManager = getDialogManager();
                String string4 = getString(R.string.no_valid_panna_found);
                DialogHelper.showWarningDialog$default(dialogManager, null, string4, null, 509);
                this.binding.panaInput.requestFocus();
            } else {
                Iterable pannas = CollectionUtils.toList(arrayList);
                ArrayList<BidData> listBids = new ArrayList<>(CollectionSizes.sizeOrDefault(pannas, 10));
                for (String panna : (Iterable<String>) pannas) {
                    String gameRateId;
                    // The rate name is chosen per panna: Single Pana, then Double Pana, then
                    // Triple Pana for members of DigitGroupLookup.forwardValues, and Double Pana
                    // for anything else; the gameType comparisons leave the name unchanged.
                    if (PanaChecker.isSinglePana(panna)) {
                        Intrinsics.areEqual(this.gameType, "starline");
                        gameRateId = getBidViewModel().findGameRateId("Single Pana");
                    } else if (DoublePanaChecker.isDoublePana(panna)) {
                        Intrinsics.areEqual(this.gameType, "starline");
                        gameRateId = getBidViewModel().findGameRateId("Double Pana");
                    } else {
                        boolean zContains = DigitGroupLookup.forwardValues.contains(panna);
                        String str3 = this.gameType;
                        if (zContains) {
                            if (!Intrinsics.areEqual(str3, "starline")) {
                                Intrinsics.areEqual(str3, "jackpot");
                            }
                            gameRateId = getBidViewModel().findGameRateId("Triple Pana");
                        } else {
                            Intrinsics.areEqual(str3, "starline");
                            gameRateId = getBidViewModel().findGameRateId("Double Pana");
                        }
                    }
                    // Every bid carries the same points, the login id from app preferences and a
                    // TimeUtils.now timestamp; lowercasing with Locale.ROOT keeps the session text
                    // free of locale-specific casing rules.
                    BidData bidData = new BidData(strValueOf, String.valueOf(gameRateId), getAppPreference().getString("userLoginId"), i, panna, TimeUtils.now(), String.valueOf(this.gameType), str.toLowerCase(Locale.ROOT));
                    listBids.add(bidData);
                }
                // All pannas go into one request, submitted under gameName.
                BidDataRequest bidDataRequest = new BidDataRequest(listBids);
                BidCallback bidCallback = this.callback;
                if (bidCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                BidCallback.submit(bidCallback, bidDataRequest, this.gameName);
                // After submitting, the inputs are cleared, the spinner returns to its first item,
                // errors are removed and focus goes back to the panna field.
                this.binding.panaInput.getText().clear();
                Editable text = this.binding.pointsInput.getText();
                if (text != null) {
                    text.clear();
                }
                this.binding.sessionSpinner.setSelection(0);
                this.binding.panaInput.requestFocus();
                this.binding.panaLayout.setError(null);
                this.binding.panaLayout.setErrorEnabled(false);
                this.binding.pointsLayout.setError(null);
                this.binding.pointsLayout.setErrorEnabled(false);
                updateSubmitState();
            }
        }
        // Runs on every path, so the button always reflects whatever is left in the form.
        updateSubmitState();
    }

    /**
     * Checks run in this order: empty, non-digits, repeated digits, fewer than 4, more than 10,
     * and the first failure picks the message. Example: 1123 fails on repeats and 123 on length.
     * With showErrorInUI false no error is set, but a passing input still clears any error already
     * shown.
     */
    public final boolean validatePanna(String panna, boolean showErrorInUI) {
        TextInputLayout textInputLayout = this.binding.panaLayout;
        if (panna.length() == 0) {
            if (showErrorInUI) {
                textInputLayout.setError(getString(R.string.please_enter_valid_motor));
            }
        } else {
            // In Java, \d matches only ASCII digits unless UNICODE_CHARACTER_CLASS is set.
            if (!Pattern.compile("\\d+").matcher(panna).matches()) {
                if (showErrorInUI) {
                    textInputLayout.setError(getString(R.string.please_enter_valid_motor));
                }
            } else {
                if (StringTrimmer.distinctChars(panna).size() != panna.length()) {
                    if (showErrorInUI) {
                        textInputLayout.setError(getString(R.string.digits_must_be_unique));
                    }
                } else {
                    if (panna.length() < 4) {
                        if (showErrorInUI) {
                            textInputLayout.setError(getString(R.string.minimum_4_digits_required));
                        }
                    } else {
                        if (panna.length() <= 10) {
                            textInputLayout.setError(null);
                            textInputLayout.setErrorEnabled(false);
                            return true;
                        }
                        if (showErrorInUI) {
                            textInputLayout.setError(getString(R.string.maximum_10_digits_allowed));
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Accepts only when the market gives both bounds and the text parses to an int inside the
     * inclusive range. Example with min 10 and max 1000: 5 gives the greater-than message, 1000
     * passes, 1001 gives the smaller-than message, and empty or non-numeric text gives the
     * enter-points message.
     */
    public final boolean validatePoints(String points, boolean showErrorInUI) {
        TextInputLayout textInputLayout = this.binding.pointsLayout;
        MarketData marketData = this.market;
        Integer minBidAmount = marketData != null ? marketData.getMinBidAmount() : null;
        MarketData marketData2 = this.market;
        Integer maxBidAmount = marketData2 != null ? marketData2.getMaxBidAmount() : null;
        Integer numParseIntOrNull = StringUtilsKt.parseIntOrNull(points);
        if (minBidAmount != null && maxBidAmount != null && numParseIntOrNull != null) {
            if (numParseIntOrNull.intValue() < minBidAmount.intValue()) {
                if (showErrorInUI) {
                    textInputLayout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount));
                }
            } else {
                if (numParseIntOrNull.intValue() <= maxBidAmount.intValue()) {
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                    return true;
                }
                if (showErrorInUI) {
                    textInputLayout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount));
                }
            }
            return false;
        }
        if (showErrorInUI) {
            textInputLayout.setError(getString(R.string.enter_points));
        }
        return false;
    }

    /**
     * This is a quiet check that sets no error text, so typing does not flash errors; the button
     * is enabled only when both inputs pass.
     */
    public final void updateSubmitState() {
        boolean zValidatePanna = validatePanna(this.binding.panaInput.getText().toString(), false);
        boolean zValidatePoints = validatePoints(String.valueOf(this.binding.pointsInput.getText()), false);
        this.binding.submitButton.setEnabled(zValidatePanna && zValidatePoints);
    }

    /**
     * The host activity must implement BidCallback; otherwise the built message is passed to
     * Checks.fail.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
            return;
        }
        Checks.fail(FragmentUtils.buildMessage(context, " must implement FragmentCallback"));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBidBinding2 bidFragmentBinding2Inflate = FragmentBidBinding2.inflate(inflater, container);
        this.binding = bidFragmentBinding2Inflate;
        LinearLayout linearLayout = bidFragmentBinding2Inflate.root;
        return linearLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments may be absent, but gameType must end up non-null or checkNotNull below throws
        // a NullPointerException.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // API 33 and later read the market through BundleCompat.getMarket; earlier versions
            // use getParcelable(String) under the key Market.
            this.market = Build.VERSION.SDK_INT >= 33 ? (MarketData) BundleCompat.getMarket(arguments) : (MarketData) arguments.getParcelable("Market");
            FragmentUtils.bindMarket(this.market, getBidViewModel());
        }
        GameBidViewModel bidViewModel = getBidViewModel();
        FragmentBidBinding2 bidFragmentBinding2 = this.binding;
        String str = this.gameType;
        Intrinsics.checkNotNull(str);
        BidFormBinder.bind$default(this, bidViewModel, bidFragmentBinding2, str, getDialogManager(), new ChoicePanelBinder(this, 0), new ChoicePanelBinder(this, 1), new ChoicePanelBinder(this, 2), new ChoicePanelBinder(this, 3), 1040);
        // Number input for the panna digits.
        this.binding.panaInput.setInputType(2);
        // Caps typing at 10 characters, the same maximum validatePanna enforces.
        this.binding.panaInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Each watcher re-runs updateSubmitState after every edit of its field.
        this.binding.panaInput.addTextChangedListener(new BidInputWatcher(this, 0));
        this.binding.pointsInput.addTextChangedListener(new BidInputWatcher(this, 1));
        this.binding.pointsInput.setOnFocusChangeListener(new FocusChangeListener(8, this));
        this.binding.pointsInput.setOnEditorActionListener(new EditorActionListener(this, 8));
        this.binding.submitButton.setOnClickListener(new DispatchingClickListener(23, this));
        // Starts disabled until the watchers see two valid inputs.
        this.binding.submitButton.setEnabled(false);
    }
}
