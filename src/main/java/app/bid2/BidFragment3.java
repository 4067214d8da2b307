/*
 * Runs a bid form where the user enters a set of distinct digits and a points amount, then turns
 * each listed three-digit panna built from those digits into one bid and hands the batch to the
 * host activity. onCreateView inflates the binding, onViewCreated reads the arguments, wires the
 * session controls through BidFormBinder and attaches the watchers, and onDestroyView drops the
 * binding. Text changes call refreshSubmitButton, which validates quietly to toggle the submit
 * button; placeBids validates again with errors shown before building the request. The view model
 * comes from the activity's store, so it is shared with other fragments of that activity.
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
import app.callbacks.DispatchingClickListener;
import app.callbacks.DialogHelper;
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import app.databinding.FragmentBidBinding2;
import app.flow.BidFormBinder;
import app.gameselect.SessionItem;
import app.groups.DigitGroupLookup;
import app.groups.DoublePanaChecker;
import app.groups.PanaChecker;
import app.support.BundleCompat;
import welvera.TimeUtils;
import app.util.FragmentUtils;
import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public final class BidFragment3 extends HiltBaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; the getClass() calls on it throw
     * NullPointerException if it is used outside that window.
     */
    public FragmentBidBinding2 binding;
    /**
     * Read from the arguments; its minimum and maximum bid amounts bound the points, and its id
     * goes into each bid.
     */
    public MarketData market;
    /**
     * Null-checked in onViewCreated and copied into every bid as text.
     */
    public String gameType;
    public String gameName;
    // producers in order: view model store, factory, creation extras
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(GameBidViewModel.class),
            new ActivityStoreProvider(this, 0), new ActivityStoreProvider(this, 2), new ActivityStoreProvider(this, 1));
    /**
     * Set in onAttach when the host implements BidCallback; placeBids throws if it was never set.
     */
    public BidCallback callback;

    /**
     * The first call creates or fetches the view model from the activity's store; later calls
     * return the same instance.
     */
    public final GameBidViewModel getViewModel() {
        return (GameBidViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            gameType = arguments.getString("gameType");
            gameName = arguments.getString("gameName");
            // From API 33 the market is read through BundleCompat; older releases use
            // getParcelable with the key "Market".
            market = Build.VERSION.SDK_INT >= 33 ? (MarketData) BundleCompat.getMarket(arguments) : (MarketData) arguments.getParcelable("Market");
            GameBidViewModel viewModel = getViewModel();
            // Hands the market to the view model before the form is bound below.
            FragmentUtils.applyMarket(market, viewModel);
        }
        GameBidViewModel viewModel2 = getViewModel();
        FragmentBidBinding2 binding2 = binding;
        binding2.getClass();
        String gameType = this.gameType;
        // Throws if no gameType was set, whether the arguments lacked it or were absent.
        gameType.getClass();
        DialogHelper dialogManager = getDialogManager();
        // The four binders let BidFormBinder set the session spinner's adapter, its selection, its
        // enabled state and the session row's visibility, by kind 0 to 3.
        BidViewBinder2 adapterBinder = new BidViewBinder2(this, 0);
        BidViewBinder2 indexBinder = new BidViewBinder2(this, 1);
        BidViewBinder2 enableBinder = new BidViewBinder2(this, 2);
        BidViewBinder2 visibilityBinder = new BidViewBinder2(this, 3);
        BidFormBinder.bind(this, viewModel2, binding2, gameType, dialogManager, adapterBinder, indexBinder, enableBinder, visibilityBinder, 1040);
        FragmentBidBinding2 binding3 = binding;
        binding3.getClass();
        binding3.motorInput.setInputType(2);
        FragmentBidBinding2 binding4 = binding;
        binding4.getClass();
        // Caps the motor entry at ten characters, the most distinct decimal digits a string can
        // hold.
        binding4.motorInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(10)});
        FragmentBidBinding2 binding5 = binding;
        binding5.getClass();
        // Both watchers re-run the quiet validation after every edit, so the button follows the
        // current text.
        binding5.motorInput.addTextChangedListener(new InputWatcher(this, 0));
        FragmentBidBinding2 binding6 = binding;
        binding6.getClass();
        binding6.pointsInput.addTextChangedListener(new InputWatcher(this, 1));
        FragmentBidBinding2 binding7 = binding;
        binding7.getClass();
        binding7.pointsInput.setOnFocusChangeListener(new FocusChangeListener(11, this));
        FragmentBidBinding2 binding8 = binding;
        binding8.getClass();
        binding8.pointsInput.setOnEditorActionListener(new EditorActionListener(this, 11));
        FragmentBidBinding2 binding9 = binding;
        binding9.getClass();
        binding9.submitButton.setOnClickListener(new DispatchingClickListener(26, this));
        FragmentBidBinding2 binding10 = binding;
        binding10.getClass();
        // Starts disabled; only refreshSubmitButton turns it on, once both fields pass.
        binding10.submitButton.setEnabled(false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BidCallback; otherwise Checks.fail is called with a
        // message naming the context.
        if (context instanceof BidCallback) {
            callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.concat(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBidBinding2.inflate(inflater, container);
        LinearLayout root = binding.root;
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be released while the fragment itself lives on.
        binding = null;
    }

    /**
     * Runs both validators with showErrors false, so no new error text appears while typing, and
     * enables submit only when both pass.
     */
    public final void refreshSubmitButton() {
        binding.getClass();
        boolean motorValid = validateMotorNumber(binding.motorInput.getText().toString(), false);
        binding.getClass();
        boolean pointsValid = validatePoints(String.valueOf(binding.pointsInput.getText()), false);
        binding.getClass();
        binding.submitButton.setEnabled(motorValid && pointsValid);
    }

    /**
     * Checks run in a fixed order and the first failure picks the message: empty, non-digits,
     * repeated digit, fewer than four, more than ten. For example "1123" fails uniqueness because
     * its set {1,2,3} has 3 members against 4 characters, and "123" passes uniqueness but fails
     * the four-digit minimum. With showErrors false a failure leaves any earlier error in place,
     * while a pass always clears it.
     */
    public final boolean validateMotorNumber(String input, boolean showErrors) {
        binding.getClass();
        TextInputLayout motorInputLayout = binding.motorInputLayout;
        String motorNumber = input;
        if (motorNumber.length() == 0) {
            if (showErrors) {
                motorInputLayout.setError(getString(R.string.please_enter_valid_motor));
            }
            return false;
        }
        Pattern digits = Pattern.compile("\\d+");
        // matches() needs the whole text to be digits, so "12a4" is rejected.
        if (!digits.matcher(motorNumber).matches()) {
            if (showErrors) {
                motorInputLayout.setError(getString(R.string.please_enter_valid_motor));
            }
            return false;
        }
        // toSet keeps one copy of each character, so a size below the length means some digit
        // repeats.
        if (StringsKt.toSet(motorNumber).size() != motorNumber.length()) {
            if (showErrors) {
                motorInputLayout.setError(getString(R.string.digits_must_be_unique));
            }
            return false;
        }
        if (motorNumber.length() < 4) {
            if (showErrors) {
                motorInputLayout.setError(getString(R.string.minimum_4_digits_required));
            }
            return false;
        }
        if (motorNumber.length() <= 10) {
            motorInputLayout.setError(null);
            motorInputLayout.setErrorEnabled(false);
            return true;
        }
        if (showErrors) {
            motorInputLayout.setError(getString(R.string.maximum_10_digits_allowed));
        }
        return false;
    }

    /**
     * Accepts only whole numbers within the market's inclusive range. With minimum 10 and maximum
     * 5000, "5" gets the greater-than-or-equal message, "5000" passes, and "abc" or text too large
     * for an int yields null from toIntOrNull and the enter-points message. With no market, or a
     * market lacking either bound, every input fails with the enter-points message.
     */
    public final boolean validatePoints(String input, boolean showErrors) {
        binding.getClass();
        TextInputLayout pointsInputLayout = binding.pointsInputLayout;
        Integer minimum = market != null ? market.getMinBidAmount() : null;
        Integer maximum = market != null ? market.getMaxBidAmount() : null;
        Integer points = StringsKt.toIntOrNull(input);
        if (minimum != null && maximum != null && points != null) {
            if (points < minimum) {
                if (showErrors) {
                    pointsInputLayout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minimum));
                }
                return false;
            }
            if (points > maximum) {
                if (showErrors) {
                    pointsInputLayout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maximum));
                }
                return false;
            }
            pointsInputLayout.setError(null);
            pointsInputLayout.setErrorEnabled(false);
            return true;
        }
        if (showErrors) {
            pointsInputLayout.setError(getString(R.string.enter_points));
        }
        return false;
    }

    /**
     * Both validators run with errors shown; focus goes to the motor field if it failed, else to
     * the points field if that failed, and bids are built only when both pass.
     */
    public final void placeBids() {
        binding.getClass();
        String motorNumber = binding.motorInput.getText().toString();
        binding.getClass();
        String pointsString = String.valueOf(binding.pointsInput.getText());
        boolean motorValid = validateMotorNumber(motorNumber, true);
        boolean pointsValid = validatePoints(pointsString, true);
        if (!motorValid) {
            binding.getClass();
            binding.motorInput.requestFocus();
        } else if (!pointsValid) {
            binding.getClass();
            binding.pointsInput.requestFocus();
        } else {
            binding.getClass();
            String inputNumber = binding.motorInput.getText().toString();
            binding.getClass();
            // validatePoints has already confirmed that this same text parses as an int.
            int points = Integer.parseInt(String.valueOf(binding.pointsInput.getText()));
            String marketIdText = String.valueOf(market != null ? market.getId() : null);
            binding.getClass();
            Object selectedItem = binding.sessionSpinner.getSelectedItem();
            // Uses the selected SessionItem's value, or "open" when the spinner holds no
            // SessionItem; the value is lowercased with Locale.ROOT when each bid is built.
            String sessionValue = (selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null) != null ? ((SessionItem) selectedItem).value : "open";
            // Example: digits "1234" give the set {1,2,3,4}; candidate "123" is kept and "125"
            // dropped, and a candidate such as "112" would also pass, since only membership of
            // each character is checked.
            Set digitSet = StringsKt.toSet(inputNumber);
            ArrayList pannaCandidates = PanaChecker.pannas;
            ArrayList validPannas = new ArrayList<>();
            // keep the three-digit pannas made only of the entered digits
            for (Object candidate : pannaCandidates) {
                String pannaCandidate = (String) candidate;
                if (pannaCandidate.length() == 3) {
                    boolean allDigitsValid = true;
                    for (int index = 0; index < pannaCandidate.length(); index++) {
                        if (!digitSet.contains(pannaCandidate.charAt(index))) {
                            allDigitsValid = false;
                            break;
                        }
                    }
                    if (allDigitsValid) {
                        validPannas.add(candidate);
                    }
                }
            }
            // With no match a warning dialog appears and focus returns to the motor field; nothing
            // is submitted and both fields keep their text.
            if (validPannas.isEmpty()) {
                DialogHelper dialogManager = getDialogManager();
                String noValidPannaMessage = getString(R.string.no_valid_panna_found);
                noValidPannaMessage.getClass();
                DialogHelper.showWarningDialog(dialogManager, null, noValidPannaMessage, null, 509);
                binding.getClass();
                binding.motorInput.requestFocus();
            } else {
                // Bids are built in ascending string order of the kept pannas.
                Iterable uniquePannas = CollectionsKt.sorted(validPannas);
                ArrayList bidList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniquePannas, 10));
                for (Object panna : uniquePannas) {
                    String rateId;
                    String pannaText = (String) panna;
                    // The first test that matches picks the rate name: single pana, then double
                    // pana, then membership in DigitGroupLookup.forwardValues for triple pana,
                    // with single pana as the fallback. The view model maps the name to a rate id,
                    // which String.valueOf turns into text.
                    if (PanaChecker.isSinglePana(pannaText)) {
                        Intrinsics.areEqual(gameType, "starline");
                        rateId = getViewModel().findGameRateId("Single Pana");
                    } else if (DoublePanaChecker.isDoublePana(pannaText)) {
                        Intrinsics.areEqual(gameType, "starline");
                        rateId = getViewModel().findGameRateId("Double Pana");
                    } else if (DigitGroupLookup.forwardValues.contains(pannaText)) {
                        String currentGameType = gameType;
                        if (Intrinsics.areEqual(currentGameType, "starline")) {
                            // no-op
                        } else if (Intrinsics.areEqual(currentGameType, "jackpot")) {
                            // no-op
                        }
                        rateId = getViewModel().findGameRateId("Triple Pana");
                    } else {
                        Intrinsics.areEqual(gameType, "starline");
                        rateId = getViewModel().findGameRateId("Single Pana");
                    }
                    // Every bid carries the same market id, points, game type, session and login
                    // id from app preferences; only the panna and rate id differ.
                    bidList.add(new BidData(marketIdText, String.valueOf(rateId), getAppPreference().getString("userLoginId"), points, pannaText, TimeUtils.currentDateTime(), String.valueOf(gameType), Objects.requireNonNull(sessionValue.toLowerCase(Locale.ROOT))));
                }
                BidDataRequest payload = new BidDataRequest(bidList);
                BidCallback callback = this.callback;
                // callback is set only in onAttach, so a host without BidCallback surfaces here as
                // an uninitialized-property exception.
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                BidCallback.submitBids(callback, payload, gameName);
                // After the hand-off the form resets: both fields are cleared, the spinner returns
                // to its first item, focus goes to the motor field and both errors are removed.
                binding.getClass();
                binding.motorInput.getText().clear();
                binding.getClass();
                Editable pointText = binding.pointsInput.getText();
                if (pointText != null) {
                    pointText.clear();
                }
                binding.getClass();
                binding.sessionSpinner.setSelection(0);
                binding.getClass();
                binding.motorInput.requestFocus();
                binding.getClass();
                binding.motorInputLayout.setError(null);
                binding.getClass();
                binding.motorInputLayout.setErrorEnabled(false);
                binding.getClass();
                binding.pointsInputLayout.setError(null);
                binding.getClass();
                binding.pointsInputLayout.setErrorEnabled(false);
                // The emptied motor field fails validation, so this leaves the submit button
                // disabled.
                refreshSubmitButton();
            }
        }
        // Runs on every path, so after a failed attempt the button state matches the fields again.
        refreshSubmitButton();
    }
}
