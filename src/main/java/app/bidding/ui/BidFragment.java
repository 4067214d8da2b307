/*
 * Collects a bid's digits and points, checks them against digit-count rules and the market's
 * minimum and maximum bid amounts, and hands a valid bid to the hosting activity. onViewCreated
 * reads gameType, gameName and the Market parcel from the arguments, wires the form through
 * BidFormBinder, and installs the field listeners. updateSubmitButton runs both validators
 * silently to enable or disable submit. submitBid runs them with errors shown, picks a rate id
 * from the view model by digit count and pattern, and passes a BidDataRequest to
 * GameContainerActivity.placeBid. The binding field is set only between onCreateView and
 * onDestroyView, so these methods must run while the view exists.
 */
package app.bidding.ui;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bid.LazyInstanceFactory;
import app.callbacks.DialogHelper;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.flow.BidFormBinder;
import app.gameselect.SessionItem;
import app.groups.DigitGroupLookup;
import app.groups.DoublePanaChecker;
import app.groups.PanaChecker;
import app.groups.RedPairGroups;
import app.groups.TripleGroups;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import bh.Reflection;

import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.GameSessionData;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;

import mapping.BidDataMapper;
import app.util.FragmentUtils;
import f2.Checks;
import kotlin.text.StringsKt;
import welvera.TimeUtils;
import app.databinding.FragmentBidBinding2;
import app.support.BundleCompat;

import java.util.Locale;
import java.util.Objects;

public final class BidFragment extends HiltBaseFragment {
    public String gameName;
    public FragmentBidBinding2 binding;
    public BidCallback callback;
    public String gameType;
    /**
     * Resolves GameBidViewModel lazily on the first getValue, using the three producers built in
     * the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Set from the arguments in onViewCreated; while it is null, validatePoints fails for every
     * input because no bounds are available.
     */
    public MarketData market;
    /**
     * Rewritten by each validateDigits call from the selected spinner item's value; when there is
     * no item, String.valueOf yields the text "null" rather than a null reference.
     */
    public String gameSession;

    public BidFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GameBidViewModel.class);
        ActivityViewModelLookup storeProducer = new ActivityViewModelLookup(this, 0);
        ActivityViewModelLookup extrasProducer = new ActivityViewModelLookup(this, 1);

        ActivityViewModelLookup factoryProducer = new ActivityViewModelLookup(this, 2);

        // The lookups differ only by their index (0 store, 1 extras, 2 factory), and ViewModelLazy
        // takes them in the order class, store, factory, extras.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Sets the layout's error only when showError is true, preferring the literal message over the
     * string resource. Bits 8 and 16 of defaultsMask drop messageRes and message respectively, so
     * callers pass 8 with a literal and 16 with a resource. With showError false, the layout's
     * current error is left as it was.
     */
    public static void setErrorWithFallback(boolean showError, TextInputLayout textInputLayout, BidFragment bidFragment, Integer messageRes, String message, int defaultsMask) {
        String error = null;
        if ((defaultsMask & 8) != 0) {
            messageRes = null;
        }
        if ((defaultsMask & 16) != 0) {
            message = null;
        }
        if (showError) {
            if (message != null) {
                error = message;
            } else if (messageRes != null) {
                error = bidFragment.getString(messageRes.intValue());
            }
            // If both message and messageRes end up null, error stays null and this call clears
            // the error text.
            textInputLayout.setError(error);
        }
    }

    /**
     * Validates both fields without showing errors and enables submit only when both pass. For
     * example, digits "5" with points inside the market range enable it, while an empty points
     * field keeps it disabled.
     */
    public final void updateSubmitButton() {
        FragmentBidBinding2 binding2 = this.binding;
        binding2.getClass();
        String digitsText = binding2.digitsInput.getText().toString();
        FragmentBidBinding2 binding3 = this.binding;
        binding3.getClass();
        boolean valid = validateDigits(digitsText, false);

        FragmentBidBinding2 binding4 = this.binding;
        binding4.getClass();
        boolean pointsValid = validatePoints(String.valueOf(binding4.pointsInput.getText()), false);

        FragmentBidBinding2 binding5 = this.binding;
        binding5.getClass();
        binding5.submitButton.setEnabled(valid && pointsValid);
    }

    /**
     * Decides by length: one character always passes; two pass only for gameType "game" in the
     * "open" session and only when found in RedPairGroups.distinctGroups(); three must appear in
     * TripleGroups.distinctGroups(); empty or longer input fails. Success clears and disables the
     * layout's error, while failure sets a message only when showError is true.
     */
    public final boolean validateDigits(String digits, boolean showError) {
        FragmentBidBinding2 binding = this.binding;
        binding.getClass();
        TextInputLayout textInputLayout = binding.digitsLayout;
        FragmentBidBinding2 binding2 = this.binding;
        binding2.getClass();
        Object selectedItem = binding2.sessionSpinner.getSelectedItem();

        SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
        // Refreshed on every call so the session check below and later code see the spinner's
        // current choice.
        this.gameSession = String.valueOf(sessionItem != null ? sessionItem.value : null);

        // Empty input is rejected first, so the length branches below never see zero characters.
        if (digits.length() == 0) {
            setErrorWithFallback(showError, textInputLayout, this, null, "Please enter valid Number", 8);
            return false;
        }
        int length = digits.length();
        String currentGameType = this.gameType;
        if (length == 1) {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return true;
        } else if (digits.length() == 2) {
            // For any other game type, or any session other than "open", a two-character entry
            // falls through to the jodi-not-allowed error.
            if (Intrinsics.areEqual(currentGameType, "game")) {
                String session = this.gameSession;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gameSession");
                    throw null;
                }
                if (session.equals("open")) {
                    if (RedPairGroups.distinctGroups().contains(digits)) {
                        textInputLayout.setError(null);
                        textInputLayout.setErrorEnabled(false);
                        return true;
                    }
                    setErrorWithFallback(showError, textInputLayout, this, Integer.valueOf(R.string.please_enter_valid_jodi_number), null, 16);
                    return false;
                }
            }
            setErrorWithFallback(showError, textInputLayout, this, Integer.valueOf(R.string.jodi_not_allowed), null, 16);
            return false;
        } else if (digits.length() == 3) {
            if (TripleGroups.distinctGroups().contains(digits)) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return true;
            }
            setErrorWithFallback(showError, textInputLayout, this, Integer.valueOf(R.string.bid_digits_must_be_a_valid_pana), null, 16);
            return false;
        } else {
            // Four or more characters, such as "1234", land here.
            setErrorWithFallback(showError, textInputLayout, this, null, "Maximum 3 digits allowed", 8);
            return false;
        }
    }

    /**
     * Parses points as an int and accepts it only when the market gives both bounds and min <=
     * amount <= max. With min 10 and max 1000, "5" fails low, "1500" fails high and "100" passes.
     * Non-numeric text, a number too large for toIntOrNull, or a missing market or bound all end
     * in the enter-points error.
     */
    public final boolean validatePoints(String points, boolean showError) {
        FragmentBidBinding2 binding;
        binding = this.binding;
        binding.getClass();
        TextInputLayout textInputLayout = binding.pointsLayout;
        MarketData marketData = this.market;
        Integer minBidAmount = marketData != null ? marketData.getMinBidAmount() : null;
        MarketData marketData2 = this.market;
        Integer maxBidAmount = marketData2 != null ? marketData2.getMaxBidAmount() : null;
        Integer amount = StringsKt.toIntOrNull(points);
        if (minBidAmount != null && maxBidAmount != null && amount != null) {
            if (amount.intValue() < minBidAmount.intValue()) {
                if (showError) {
                    textInputLayout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount));
                }
                return false;
            }
            if (amount.intValue() > maxBidAmount.intValue()) {
                if (showError) {
                    textInputLayout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount));
                }
                return false;
            }
            // Bounds are inclusive, so amounts equal to the minimum or the maximum reach this
            // success path.
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return true;
        }
        if (showError) {
            textInputLayout.setError(getString(R.string.enter_points));
        }

        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // The host must implement BidCallback; otherwise Checks.fail is called with a message
        // naming the context.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.buildMessage(context, " must implement FragmentCallback"));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // The binding is kept in a field until onDestroyView nulls it, so the view is not held
        // after it is torn down.
        this.binding = FragmentBidBinding2.inflate(layoutInflater, viewGroup);
        FragmentBidBinding2 binding = this.binding;
        LinearLayout root = binding.root;
        root.getClass();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Methods that read binding call getClass on it, so calling them after this point throws
        // NullPointerException.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();

        Bundle arguments = getArguments();
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");

            // API 33 and above use the typed lookup in BundleCompat, while older releases read the
            // "Market" parcelable directly and cast it.
            if (Build.VERSION.SDK_INT >= 33) {
                this.market = (MarketData) BundleCompat.getMarket(arguments);
            } else {
                Object parcelable = arguments.getParcelable("Market");
                this.market = (MarketData) parcelable;
            }

            GameBidViewModel viewModel = getViewModel();
            // The market reaches the view model through FragmentUtils.bindMarket before the form
            // is bound below.
            FragmentUtils.bindMarket(this.market, viewModel);
        }
        GameBidViewModel viewModel2 = getViewModel();
        FragmentBidBinding2 binding = this.binding;
        binding.getClass();

        String gameType = this.gameType;
        // getClass throws NullPointerException when the arguments were absent or lacked
        // "gameType", so this fragment requires that argument.
        gameType.getClass();

        FormFieldBinder formFieldBinder = new FormFieldBinder(this, 0);
        FormFieldBinder formFieldBinder2 = new FormFieldBinder(this, 1);
        FormFieldBinder formFieldBinder3 = new FormFieldBinder(this, 2);
        FormFieldBinder formFieldBinder4 = new FormFieldBinder(this, 3);
        DialogHelper dialogManager = getDialogManager();


        BidFormBinder.bind(this, viewModel2, binding, gameType, dialogManager, formFieldBinder, formFieldBinder2,
                formFieldBinder3, formFieldBinder4, 16);

        this.binding.digitsInput.addTextChangedListener(new FieldTextWatcher(this, 0));
        this.binding.headerText.setText(getString(R.string.enter_digit_pana_jodi));
        this.binding.digitsInput.setHint(getString(R.string.enter_digit_pana_jodi));
        this.binding.pointsInput.addTextChangedListener(new FieldTextWatcher(this, 1));
        this.binding.pointsInput.setOnFocusChangeListener(new FocusChangeListener(0, this));
        this.binding.pointsInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        this.binding.submitButton.setOnClickListener(new DispatchingClickListener(14, this));
        // Submit starts disabled until updateSubmitButton finds both fields valid.
        this.binding.submitButton.setEnabled(false);
    }

    /**
     * The first call creates or fetches the view model through viewModelLazy, and later calls
     * return the same instance.
     */
    public final GameBidViewModel getViewModel() {
        return (GameBidViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Validates both fields with errors shown and focuses the first invalid one. For a valid bid
     * it resolves a rate id by digit count and refuses jodi bids unless the session state reports
     * a close session. It then sends the bid through the callback and clears and refocuses the
     * form. Every path ends with updateSubmitButton, so the button matches the cleared or
     * unchanged fields.
     */
    public final void submitBid() {
        FragmentBidBinding2 binding = this.binding;
        binding.getClass();
        String digitsText = binding.digitsInput.getText().toString();
        FragmentBidBinding2 binding2 = this.binding;
        binding2.getClass();
        String pointsText = String.valueOf(binding2.pointsInput.getText());
        // Both validators run before either result is checked, so both fields show their errors at
        // once.
        boolean validDigits = validateDigits(digitsText, true);
        boolean validPoints = validatePoints(pointsText, true);
        FragmentBidBinding2 binding3 = this.binding;
        if (!validDigits) {
            binding3.getClass();
            binding3.digitsInput.requestFocus();
        } else if (!validPoints) {
            binding3.getClass();
            binding3.pointsInput.requestFocus();
        } else {
            binding3.getClass();
            String digits = binding3.digitsInput.getText().toString();
            FragmentBidBinding2 binding4 = this.binding;
            binding4.getClass();
            String pointsValue = String.valueOf(binding4.pointsInput.getText());
            // points stays 0 if parsing fails, though validatePoints has already required a
            // parsable value within bounds.
            int points = 0;
            Integer parsedPoints = StringsKt.toIntOrNull(pointsValue);
            if (parsedPoints != null) {
                points = parsedPoints.intValue();
            }

            MarketData marketData = this.market;
            String marketId = String.valueOf(marketData != null ? marketData.getId() : null);
            FragmentBidBinding2 binding5 = this.binding;
            binding5.getClass();
            Object selectedItem = binding5.sessionSpinner.getSelectedItem();

            SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;

            // With no selected item the session is the empty string rather than null, so
            // toLowerCase below always has a value.
            String sessionValue = sessionItem != null ? sessionItem.value : "";

            // rateId stays empty when no lookup returns a value, and that empty value triggers the
            // rate-not-found dialog further down.
            String rateId = "";

            String gameType = this.gameType;
            if (digits.length() != 1) {
                if (digits.length() != 2) {
                    if (digits.length() == 3) {
                        // For three digits the first matching test wins: PanaChecker.isSingle
                        // selects "Single Pana", DoublePanaChecker.isDouble selects "Double Pana",
                        // and membership in DigitGroupLookup.forwardValues selects "Triple Pana".
                        // Anything else falls back to "Single Pana".
                        String panaRateId = PanaChecker.isSingle(digits) ? Intrinsics.areEqual(gameType, "starline") ? getViewModel().findGameRateId("Single Pana") : getViewModel().findGameRateId("Single Pana") : DoublePanaChecker.isDouble(digits) ? Intrinsics.areEqual(gameType, "starline") ? getViewModel().findGameRateId("Double Pana") : getViewModel().findGameRateId("Double Pana") : DigitGroupLookup.forwardValues.contains(digits) ? Intrinsics.areEqual(gameType, "starline") ? getViewModel().findGameRateId("Triple Pana") : Intrinsics.areEqual(gameType, "jackpot") ? getViewModel().findGameRateId("Triple Pana") : getViewModel().findGameRateId("Triple Pana") : Intrinsics.areEqual(gameType, "starline") ? getViewModel().findGameRateId("Single Pana") : getViewModel().findGameRateId("Single Pana");

                        if (panaRateId != null) {
                            rateId = panaRateId;
                        }
                    }
                } else {
                    // Pairs found in RedPairGroups.getGroupList() use the "Red Brackets" rate and
                    // all others use "Jodi Digit"; the session is then forced to "close" whatever
                    // the spinner shows.
                    String jodiRateId = RedPairGroups.getGroupList().contains(digits) ? getViewModel().findGameRateId("Red Brackets") : getViewModel().findGameRateId("Jodi Digit");
                    if (jodiRateId != null) {
                        rateId = jodiRateId;
                    }

                    sessionValue = "close";
                }
            } else if (Intrinsics.areEqual(gameType, "starline")) {
                String digitRateId = getViewModel().findGameRateId("Single Digit");
                if (digitRateId != null) {
                    String digitRate = digitRateId.toString();
                    if (digitRate != null) {
                        rateId = digitRate;
                    }
                }
            } else {
                String singleDigitRateId = getViewModel().findGameRateId("Single Digit");
                if (singleDigitRateId != null) {
                    rateId = singleDigitRateId;
                }
            }

            // Reads the current view-model state once. Unless it is a Success carrying
            // GameSessionData whose closeSession flag is true, a jodi bid is refused with the
            // betting-closed dialog and the method returns without sending.
            if (digits.length() == 2) {
                Object value = getViewModel().uiStateFlow.i();
                UIState.Success success = value instanceof UIState.Success ? (UIState.Success) value : null;
                GameSessionData gameSessionData = success != null ? (GameSessionData) success.getData() : null;
                if (gameSessionData == null || !gameSessionData.getCloseSession()) {
                    DialogHelper dialogManager = getDialogManager();
                    String string = getString(R.string.betting_is_closed_for_today);
                    string.getClass();

                    DialogHelper.showErrorDialog(dialogManager, string, null, new LazyInstanceFactory(28), 253);
                    updateSubmitButton();
                    return;
                }
            }

            // An empty rate id means no rate matched this digit pattern, so nothing is sent.
            if (rateId.length() == 0) {
                DialogHelper.showErrorDialog(getDialogManager(), "Invalid Bid Digit or Rate not found", null, new LazyInstanceFactory(28), 253);
            } else {
                // The session is lower-cased with Locale.ROOT so the value does not change with
                // the device language, and the user id comes from the stored "userLoginId"
                // preference.
                BidData bidData = new BidData(marketId, rateId, getAppPreference().getString("userLoginId"), points, digits, TimeUtils.now(), String.valueOf(gameType), Objects.requireNonNull(sessionValue.toLowerCase(Locale.ROOT)));
                Log.e("SubmitBid", FragmentUtils.concat("Digit: ", digits, ", Session: ", sessionValue, ", RateId: ").append(rateId).toString());
                BidCallback bidCallback = this.callback;
                if (bidCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                // The callback is cast to GameContainerActivity, so a host that implements
                // BidCallback but is another class fails here with ClassCastException.
                GameContainerActivity container = (GameContainerActivity) bidCallback;
                container.placeBid(new BidDataRequest(BidDataMapper.map(bidData)), this.gameName, false);

                FragmentBidBinding2 binding6 = this.binding;
                binding6.getClass();

                // After sending, both fields are cleared, the digits field regains focus, and both
                // layouts' errors are cleared and disabled, so the next bid starts from a blank
                // form.
                binding6.digitsInput.getText().clear();
                FragmentBidBinding2 binding7 = this.binding;
                binding7.getClass();
                Editable text = binding7.pointsInput.getText();
                if (text != null) {
                    text.clear();
                }

                FragmentBidBinding2 binding8 = this.binding;
                binding8.getClass();
                binding8.digitsInput.requestFocus();
                FragmentBidBinding2 binding9 = this.binding;
                binding9.getClass();
                binding9.digitsLayout.setError(null);
                FragmentBidBinding2 binding10 = this.binding;
                binding10.getClass();
                binding10.digitsLayout.setErrorEnabled(false);
                FragmentBidBinding2 binding11 = this.binding;
                binding11.getClass();
                binding11.pointsLayout.setError(null);
                FragmentBidBinding2 binding12 = this.binding;
                binding12.getClass();
                binding12.pointsLayout.setErrorEnabled(false);
                updateSubmitButton();
            }
        }
        updateSubmitButton();
    }
}
