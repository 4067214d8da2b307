/*
 * Runs a bid form where the user enters a three-digit open pana, a single close digit and a points
 * amount, then places the bid through the host activity's callback. onAttach captures the
 * callback, onCreateView inflates the binding, and onViewCreated reads the game type, name and
 * market from the arguments and wires the listeners. The three validators drive both the silent
 * submit-button check in updateSubmitState and the error-showing check in submitBid. A successful
 * submit builds BidData from the fields, the market, a rate id from the view model and the
 * selected session, then clears the form.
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

import kotlin.jvm.internal.Reflection;
import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;
import databinding.BidFormBinding;
import app.flow.BidFormBinder;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.TripleGroups;
import kotlin.text.StringsKt;
import mapping.BidDataMapper;
import app.signup.ClickListener;
import app.support.BundleCompat;
import welvera.TimeUtils;
import app.util.FragmentUtils;

import java.util.Locale;
import java.util.Objects;

public final class BidFragment extends HiltBaseFragment {
    /**
     * Valid only between onCreateView and onDestroyView; every method here dereferences it without
     * a null check.
     */
    public BidFormBinding binding;
    /**
     * The host activity, set in onAttach; submitBid passes each request to it.
     */
    public BidCallback callback;
    /**
     * Read from the "gameType" argument; onViewCreated throws NullPointerException when it is
     * missing, before any listener is wired.
     */
    public String gameType;
    // Producers passed in the order store, factory, extras.
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameBidViewModel.class), new HalfSangamViewModelSource(this, 0), new HalfSangamViewModelSource(this, 2), new HalfSangamViewModelSource(this, 1));
    public String gameName;
    /**
     * Supplies the points bounds and the bid id; when it is null, validatePoints always fails, so
     * submit stays disabled.
     */
    public MarketData market;

    /**
     * Runs every validator with showErrors false so no message appears while typing; a field that
     * turns valid still has its old error cleared, because each validator clears on success
     * regardless of the flag.
     */
    public final void updateSubmitState() {
        boolean panaValid = validateOpenPana(this.binding.openPanaInput.getText().toString(), false);
        boolean closeValid = validateCloseDigit(this.binding.closeDigitInput.getText().toString(), false);
        boolean pointsValid = validatePoints(String.valueOf(this.binding.pointsInput.getText()), false);
        this.binding.submitButton.setEnabled(panaValid && closeValid && pointsValid);
    }

    /**
     * Rejects empty input, then any length other than 3, then a three-character value not in
     * TripleGroups.distinctGroups(); "12", for example, fails on length before membership is
     * checked. Only success clears the error, so a silent failure leaves any earlier message in
     * place.
     */
    public final boolean validateOpenPana(String input, boolean showErrors) {
        TextInputLayout panaLayout = this.binding.openPanaLayout;
        if (input.length() == 0) {
            if (showErrors) {
                panaLayout.setError(getString(R.string.please_enter_open_pana));
            }
            return false;
        }
        if (input.length() != 3) {
            if (showErrors) {
                panaLayout.setError(getString(R.string.bid_digits_must_be_a_pana_of_3_digits));
            }
            return false;
        }
        boolean isValid = TripleGroups.distinctGroups().contains(input);
        if (isValid) {
            panaLayout.setError(null);
            panaLayout.setErrorEnabled(false);
            return true;
        }
        if (showErrors) {
            panaLayout.setError(getString(R.string.bid_digits_must_be_a_valid_open_pana));
        }
        return false;
    }

    /**
     * Only the length is tested: "7" passes, while "" and "12" both fail with the same message.
     */
    public final boolean validateCloseDigit(String input, boolean showErrors) {
        TextInputLayout closeLayout = this.binding.closeDigitLayout;
        if (input.length() == 0) {
            if (showErrors) {
                closeLayout.setError(getString(R.string.please_enter_a_valid_close_digit_0_9));
            }
            return false;
        }
        if (input.length() != 1) {
            if (showErrors) {
                closeLayout.setError(getString(R.string.please_enter_a_valid_close_digit_0_9));
            }
            return false;
        }
        closeLayout.setError(null);
        closeLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * Both bounds are inclusive: with min 10 and max 1000, 10 and 1000 pass while 9 and 1001 fail.
     * A missing market, a missing bound or a null result from StringsKt.toIntOrNull all fall through to the
     * enter_points message.
     */
    public final boolean validatePoints(String input, boolean showErrors) {
        TextInputLayout pointsLayout = this.binding.pointsLayout;
        Integer minPoints = this.market != null ? this.market.getMinBidAmount() : null;
        Integer maxPoints = this.market != null ? this.market.getMaxBidAmount() : null;
        // Null for non-numeric text such as "abc" and for values beyond int range such as
        // "3000000000".
        Integer entered = StringsKt.toIntOrNull(input);
        if (minPoints != null && maxPoints != null && entered != null) {
            if (entered.intValue() < minPoints.intValue()) {
                if (showErrors) {
                    pointsLayout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minPoints));
                }
                return false;
            }
            if (entered.intValue() > maxPoints.intValue()) {
                if (showErrors) {
                    pointsLayout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maxPoints));
                }
                return false;
            }
            pointsLayout.setError(null);
            pointsLayout.setErrorEnabled(false);
            return true;
        }
        if (showErrors) {
            pointsLayout.setError(getString(R.string.enter_points));
        }
        return false;
    }

    /**
     * All three validators run before any result is checked, so every invalid field shows its
     * message at once; focus then goes to the first failing field in the order pana, close digit,
     * points.
     */
    public final void submitBid() {
        String panaInput = this.binding.openPanaInput.getText().toString();
        String closeInput = this.binding.closeDigitInput.getText().toString();
        String pointsInput = String.valueOf(this.binding.pointsInput.getText());
        boolean panaValid = validateOpenPana(panaInput, true);
        boolean closeValid = validateCloseDigit(closeInput, true);
        boolean pointsValid = validatePoints(pointsInput, true);
        if (!panaValid) {
            this.binding.openPanaInput.requestFocus();
        } else if (!closeValid) {
            this.binding.closeDigitInput.requestFocus();
        } else if (!pointsValid) {
            this.binding.pointsInput.requestFocus();
        } else {
            String pana = this.binding.openPanaInput.getText().toString();
            String digit = this.binding.closeDigitInput.getText().toString();
            // Cannot throw here, because validatePoints has already parsed this text to a non-null
            // int.
            int points = Integer.parseInt(String.valueOf(this.binding.pointsInput.getText()));
            MarketData marketData = this.market;
            // market is non-null here, since validatePoints fails without it.
            String id = String.valueOf(marketData != null ? marketData.getId() : null);
            Object selectedItem = this.binding.sessionSpinner.getSelectedItem();
            SessionItem session = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
            // Falls back to "open" when nothing is selected or the item is not a SessionItem;
            // Locale.ROOT keeps the lowercasing independent of the device language, so "OPEN"
            // becomes "open" even under a Turkish locale.
            String sessionValue = session != null ? session.value : "open";
            // Passes the fixed name "Half Sangam A" to the view model's findGameRateId and takes
            // the user id from the app preference key "userLoginId".
            BidData bidData = new BidData(id, String.valueOf(((GameBidViewModel) this.viewModel.getValue()).findGameRateId("Half Sangam A")), getAppPreference().getString("userLoginId"), points, FragmentUtils.joinWith(pana, "-", digit), TimeUtils.currentTime(), String.valueOf(this.gameType), sessionValue.toLowerCase(Locale.ROOT));
            BidCallback.placeBid(this.callback, new BidDataRequest(BidDataMapper.map(bidData)), this.gameName);
            // Clearing resets the form for the next bid; the empty fields then fail validation, so
            // updateSubmitState disables submit.
            this.binding.openPanaInput.getText().clear();
            this.binding.closeDigitInput.getText().clear();
            Editable text = this.binding.pointsInput.getText();
            if (text != null) {
                text.clear();
            }
            this.binding.openPanaInput.requestFocus();
            // Errors are cleared here because the validators clear them only on success, and the
            // empty fields now fail.
            this.binding.openPanaLayout.setError(null);
            this.binding.openPanaLayout.setErrorEnabled(false);
            this.binding.closeDigitLayout.setError(null);
            this.binding.closeDigitLayout.setErrorEnabled(false);
            this.binding.pointsLayout.setError(null);
            this.binding.pointsLayout.setErrorEnabled(false);
            updateSubmitState();
        }
        updateSubmitState();
    }

    @Override
    public void onAttach(Context context) {
        // getClass() acts as a null check and throws NullPointerException for a null context.
        context.getClass();
        super.onAttach(context);
        // The host must implement BidCallback; otherwise the failure goes to Checks.fail and
        // callback stays null.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.concat(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // The binding is kept for the view's lifetime, and its root LinearLayout is returned as
        // the fragment's view.
        this.binding = BidFormBinding.inflate(inflater, container);
        LinearLayout root = this.binding.root;
        root.getClass();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references, since the fragment can outlive its destroyed view.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        Bundle arguments = getArguments();
        // Without arguments gameType stays null, and the getClass() check below throws.
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // API 33 and above read the market through BundleCompat.getMarket; older versions use
            // the untyped getParcelable with the key "Market".
            this.market = Build.VERSION.SDK_INT >= 33 ? (MarketData) BundleCompat.getMarket(arguments) : (MarketData) arguments.getParcelable("Market");
            MarketData market = this.market;
            FragmentUtils.observeMarket(market, (GameBidViewModel) this.viewModel.getValue());
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the form shows the open pana field in place of
        // an open digit field.
        this.binding.openPanaContainer.setVisibility(0);
        this.binding.openDigitContainer.setVisibility(8);
        GameBidViewModel viewModel = (GameBidViewModel) this.viewModel.getValue();
        BidFormBinding binding = this.binding;
        String type = this.gameType;
        type.getClass();
        BidFormBinder.bind(this, viewModel, binding, type, getDialogManager(), new HalfSangamBindingUpdater(this, 0), new HalfSangamBindingUpdater(this, 1), new HalfSangamBindingUpdater(this, 2), new HalfSangamBindingUpdater(this, 3), 1024);
        // Suggests every value in TripleGroups.distinctGroups(); a threshold of 1 opens the list
        // after one typed character.
        DropdownAdapter openPanaAdapter = new DropdownAdapter(Objects.requireNonNull(requireContext()), TripleGroups.distinctGroups());
        this.binding.openPanaInput.setAdapter(openPanaAdapter);
        this.binding.openPanaInput.setThreshold(1);
        this.binding.openPanaInput.setOnItemClickListener(new HalfSangamItemClickFocusListener(this, 0));
        this.binding.closeDigitInput.setOnItemClickListener(new HalfSangamItemClickFocusListener(this, 1));
        this.binding.openPanaInput.addTextChangedListener(new HalfSangamTextWatcher(this, 0));
        this.binding.closeDigitInput.addTextChangedListener(new HalfSangamTextWatcher(this, 1));
        this.binding.pointsInput.addTextChangedListener(new HalfSangamTextWatcher(this, 2));
        this.binding.pointsInput.setOnFocusChangeListener(new FocusChangeListener(16, this));
        this.binding.pointsInput.setOnEditorActionListener(new EditorActionListener(this, 16));
        this.binding.submitButton.setOnClickListener(new ClickListener(2, this));
        // Starts disabled because the fields begin empty and cannot pass validation.
        this.binding.submitButton.setEnabled(false);
    }
}
