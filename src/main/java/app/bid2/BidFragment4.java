/*
 * Fragment for placing a Single Pana bid with a pana, a points amount and a session. Text watchers
 * call updateSubmitState, which runs both checks silently and enables the submit button only when
 * both pass. submitBid re-runs the checks with errors shown and focuses the first field that
 * fails. When both pass, it builds a BidData and passes it to the host activity's BidCallback,
 * then resets the form. The market read from the arguments supplies the points limits; without it,
 * points never validate.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelLazy;

import a.a_2;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.databinding.FragmentBidBinding2;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import app.flow.BidFormBinder;
import app.game.bid.FragmentItemClickFocus;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.PanaChecker;
import app.support.BundleCompat;
import welvera.TimeUtils;
import app.util.FragmentUtils;

import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class BidFragment4 extends HiltBaseFragment {

    /**
     * By ViewModelLazy's constructor order, provider mode 0 supplies the store, mode 2 the factory
     * and mode 1 the creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(GameBidViewModel.class),
            new SecondaryStoreProvider(this, 0),
            new SecondaryStoreProvider(this, 2),
            new SecondaryStoreProvider(this, 1)
    );

    /**
     * These fields are read from the arguments in onViewCreated; without arguments they stay null.
     */
    public String gameType;
    public String gameName;
    public MarketData market;

    /**
     * The binding is null after onDestroyView. Every method that uses it must run while the view
     * exists.
     */
    public FragmentBidBinding2 binding;

    /**
     * Both checks run with showError false, so typing never raises errors. A passing value still
     * clears an earlier error.
     */
    public final void updateSubmitState() {
        boolean isPanaValid = validatePana(binding.panaInput.getText().toString(), false);
        boolean isPointsValid = validatePoints(String.valueOf(binding.pointsInput.getText()), false);

        binding.submitButton.setEnabled(isPanaValid && isPointsValid);
    }

    public final boolean validatePana(String pana, boolean showError) {
        TextInputLayout layout = binding.panaLayout;
        // Checks run in order: empty, then length, then PanaChecker. For example, "12" fails on
        // length and "123" passes only if PanaChecker.isValid accepts it.
        if (pana.length() == 0) {
            if (showError) {
                layout.setError(getString(R.string.please_enter_a_pana));
            }
            return false;
        }

        if (pana.length() != 3) {
            if (showError) {
                layout.setError(getString(R.string.bid_digit_must_be_a_valid_single_pana));
            }
            return false;
        }

        if (!PanaChecker.isValid(pana)) {
            if (showError) {
                layout.setError(getString(R.string.bid_digit_must_be_a_valid_single_pana));
            }
            return false;
        }

        layout.setError(null);
        layout.setErrorEnabled(false);
        return true;
    }

    public final boolean validatePoints(String points, boolean showError) {
        TextInputLayout layout = binding.pointsLayout;

        // A missing market leaves both limits null, so points always fail and the button stays
        // disabled.
        Integer min = market != null ? market.getMinBidAmount() : null;
        Integer max = market != null ? market.getMaxBidAmount() : null;

        Integer value = StringsKt.toIntOrNull(points);

        // For example, with limits 10 and 1000, "abc" shows the enter-points error, "5" the
        // at-least-10 error, "1500" the at-most-1000 error, and "10" passes.
        if (min == null || max == null || value == null) {
            if (showError) {
                layout.setError(getString(R.string.enter_points));
            }
            return false;
        }


        if (value < min) {
            if (showError) {
                layout.setError(getString((R.string.points_must_be_greater_than_or_equal_to), min));
            }
            return false;
        }

        if (value > max) {
            if (showError) {
                layout.setError(getString((R.string.points_must_be_smaller_than_or_equal_to), max));
            }
            return false;
        }

        layout.setError(null);
        layout.setErrorEnabled(false);
        return true;
    }

    public final void submitBid() {
        String pana = binding.panaInput.getText().toString();
        String pointsRaw = String.valueOf(binding.pointsInput.getText());

        // Both checks run before either result is tested, so both fields can show their errors at
        // once. Focus goes to the pana field when it fails, otherwise to points.
        boolean isPanaValid = validatePana(pana, true);
        boolean isPointsValid = validatePoints(pointsRaw, true);

        if (!isPanaValid) {
            binding.panaInput.requestFocus();
            updateSubmitState();
            return;
        }

        if (!isPointsValid) {
            binding.pointsInput.requestFocus();
            updateSubmitState();
            return;
        }

        String finalPana = binding.panaInput.getText().toString();
        // This parse cannot throw, because validatePoints already accepted the same text through
        // toIntOrNull.
        int points = Integer.parseInt(String.valueOf(binding.pointsInput.getText()));
        // The market is non-null at this point, since validatePoints fails without it.
        String marketId = String.valueOf(market != null ? market.getId() : null);

        // The rate id is looked up by the fixed name "Single Pana", whatever the game type is.
        Object rateId = ((GameBidViewModel) viewModel.getValue()).findGameRateId("Single Pana");
        Object selectedItem = binding.sessionSpinner.getSelectedItem();
        SessionItem selectedSession = null;
        if (selectedItem instanceof SessionItem) {
            selectedSession = (SessionItem) selectedItem;
        }
        // Without a SessionItem selection, the session defaults to "open". It is lower-cased with
        // Locale.ROOT below.
        String session = selectedSession != null ? selectedSession.value : "open";
        Intrinsics.areEqual(gameType, "starline");

        // The fields are, in order: market id, rate id, the stored userLoginId preference, points,
        // pana, current time, game type and session.
        BidData data = new BidData(marketId, String.valueOf(rateId), getAppPreference().getString("userLoginId"), points, finalPana, TimeUtils.currentTime(), String.valueOf(gameType), Objects.requireNonNull(session.toLowerCase(Locale.ROOT)));

        // The single BidData goes through a_2.J into a BidDataRequest, which is handed to the host
        // callback with the game name.
        BidCallback.submit(callback, new BidDataRequest(a_2.J(data)), gameName);

        // The form is reset: inputs cleared, spinner back to its first entry, focus on pana,
        // errors removed. The empty pana then disables the button.
        binding.panaInput.getText().clear();
        Editable pointsText = binding.pointsInput.getText();
        if (pointsText != null) {
            pointsText.clear();
        }
        binding.sessionSpinner.setSelection(0);
        binding.panaInput.requestFocus();
        binding.panaLayout.setError(null);
        binding.panaLayout.setErrorEnabled(false);
        binding.pointsLayout.setError(null);
        binding.pointsLayout.setErrorEnabled(false);
        updateSubmitState();
        updateSubmitState();
    }

    /**
     * Set in onAttach from the host context; submitBid depends on it.
     */
    public BidCallback callback;

    @Override
    public final void onAttach(@NonNull Context context) {
        if (context == null) {
            throw null;
        }
        super.onAttach(context);
        // The host must implement BidCallback; otherwise Checks.fail receives a message naming the
        // context.
        if (context instanceof BidCallback) {
            callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.errorMessage(context, " must implement FragmentCallback"));
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            throw null;
        }
        binding = FragmentBidBinding2.inflate(inflater, container);
        LinearLayout root = binding.root;
        if (root == null) {
            throw null;
        }
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is released so the fragment holds no view references between onDestroyView
        // and the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            throw null;
        }
        Bundle args = getArguments();
        if (args != null) {
            gameType = args.getString("gameType");
            gameName = args.getString("gameName");

            // On API 33 and above the market is read through BundleCompat.getMarket. Below that it
            // is read with the untyped getParcelable under the key "Market".
            if (Build.VERSION.SDK_INT >= 33) {
                market = (MarketData) BundleCompat.getMarket(args);
            } else {
                market = (MarketData) args.getParcelable("Market");
            }

            // The view model receives the market before BidFormBinder.bind runs below.
            FragmentUtils.setupMarket(market, (GameBidViewModel) viewModel.getValue());
        }

        // Four SecondaryBidBinder modes, 0 to 3, are handed to the binder; 1040 is passed as
        // given.
        BidFormBinder.bind(this, (GameBidViewModel) viewModel.getValue(), binding, gameType, getDialogManager(), new SecondaryBidBinder(this, 0), new SecondaryBidBinder(this, 1), new SecondaryBidBinder(this, 2), new SecondaryBidBinder(this, 3), 1040);

        DropdownAdapter panaAdapter = new DropdownAdapter(Objects.requireNonNull(requireContext()), PanaChecker.PANAS);

        binding.panaInput.setAdapter(panaAdapter);
        // A threshold of 1 shows pana suggestions from the first typed character.
        binding.panaInput.setThreshold(1);
        binding.panaInput.setOnItemClickListener(new FragmentItemClickFocus(this, 5));

        // Watcher mode 0 serves the pana field and mode 1 the points field.
        binding.panaInput.addTextChangedListener(new PannaInputWatcher(this, 0));

        binding.pointsInput.addTextChangedListener(new PannaInputWatcher(this, 1));

        binding.pointsInput.setOnFocusChangeListener(new FocusChangeListener(12, this));
        binding.pointsInput.setOnEditorActionListener(new EditorActionListener(this, 12));

        binding.submitButton.setOnClickListener(new DispatchingClickListener(27, this));

        // The button starts disabled until the watchers find both fields valid.
        binding.submitButton.setEnabled(false);
    }
}
