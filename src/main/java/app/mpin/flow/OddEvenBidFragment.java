/*
 * Shows a form where the user ticks even and/or odd digits, enters points and picks a session,
 * then submits one bid per digit in each ticked group. updateSubmitState enables the button only
 * when a box is ticked and the points fall within the market's minimum and maximum. submitBids
 * repeats those checks with visible errors before it builds the bids. Bids go to the host through
 * the BidCallback captured in onAttach, and the form is then reset. The binding exists only from
 * onCreateView until onDestroyView nulls it, so every method that touches it must run in between.
 */
package app.mpin.flow;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelLazy;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.callbacks.DialogHelper;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.flow.BidFormBinder;
import app.gameselect.SessionItem;
import app.groups.BidConstants;
import app.ideas.MultiTextWatcher;
import app.support.BundleCompat;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import databinding.FragmentBidBinding;

import app.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import f2.Checks;

import welvera.TimeUtils;

import kotlin.jvm.internal.Intrinsics;
import bh.Reflection;

import app.text.StringUtilsKt;

import r2.ViewFinder;

public final class OddEvenBidFragment extends HiltBaseFragment {
    /**
     * ViewModelLazy creates the GameBidViewModel on the first getValue() call.
     */
    public final ViewModelLazy viewModel;
    public FragmentBidBinding binding;
    public BidCallback callback;
    /**
     * Read from the arguments in onViewCreated. While it is null, points cannot validate because
     * there are no bounds.
     */
    public MarketData market;
    public String gameType;
    public String gameName;

    public OddEvenBidFragment() {
        viewModel = new ViewModelLazy(Reflection.kotlinClassOf(GameBidViewModel.class),
                new ChatFragmentCallback(this, 0),
                new ChatFragmentCallback(this, 2),
                new ChatFragmentCallback(this, 1));
    }

    /**
     * Runs both checks with errors suppressed, so no dialog or message appears. A valid points
     * value still clears the field's existing error.
     */
    public final void updateSubmitState() {
        boolean selectionValid = validateSelection(false);
        FragmentBidBinding bind = binding;
        String valueOf = String.valueOf(bind.etPoints.getText());
        boolean pointsValid = validatePoints(valueOf, false);
        bind = binding;
        bind.actionAddBids.setEnabled(selectionValid && pointsValid);
    }

    /**
     * Valid only when the market has both bounds and the text parses as an integer within them,
     * inclusive. With a minimum of 10 and a maximum of 10000, "5" fails with the minimum message,
     * "10" passes and "abc" fails with the enter-points message.
     */
    public final boolean validatePoints(String s, boolean showError) {
        TextInputLayout layout = binding.textInputLayoutBidPoints;

        MarketData mk = market;
        Integer min = mk != null ? mk.getMinBidAmount() : null;
        MarketData mk2 = market;
        Integer max = mk2 != null ? mk2.getMaxBidAmount() : null;

        Integer value = StringUtilsKt.toIntOrNull(s);

        if (min != null && max != null && value != null) {
            if (value < min) {
                if (showError) {
                    layout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, min));
                }
                return false;
            }
            if (value > max) {
                if (showError) {
                    layout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, max));
                }
                return false;
            }
            // Only success clears the error, so a silent failure leaves any earlier message in
            // place.
            layout.setError(null);
            layout.setErrorEnabled(false);
            return true;
        } else {
            if (showError) {
                layout.setError(getString(R.string.enter_points));
            }
            return false;
        }
    }

    /**
     * At least one box must be ticked, and the warning dialog appears only when showError is true.
     */
    public final boolean validateSelection(boolean showError) {
        boolean even = binding.cbEvenDigits.isChecked();
        boolean odd = binding.cbOddDigits.isChecked();

        if (!even && !odd) {
            if (showError) {
                DialogHelper.showWarningDialog(getDialogManager(), null,
                        getString(R.string.please_select_at_least_one_checkbox), null, 509);
            }
            return false;
        }
        return true;
    }

    /**
     * Validates with visible errors, then builds, sends and resets the form. If a check fails, it
     * focuses the first invalid control instead, checking the boxes before the points.
     */
    public final void submitBids() {
        String pointsStr = String.valueOf(binding.etPoints.getText());

        boolean selectionValid = validateSelection(true);
        boolean pointsValid = validatePoints(pointsStr, true);

        FragmentBidBinding b = binding;
        if (!selectionValid) {
            b.cbEvenDigits.requestFocus();
        } else if (!pointsValid) {
            b.etPoints.requestFocus();
        } else {
            // This line is reached only after validatePoints parsed this same text to a non-null
            // Integer within bounds.
            int points = Integer.parseInt(String.valueOf(b.etPoints.getText()));
            // A missing market or id becomes the string "null" here.
            String gameId = String.valueOf(market != null ? market.getId() : null);

            Object selectedItem = b.spinnerGameSession.getSelectedItem();
            SessionItem selectedSession = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
            // Falls back to "open" when nothing is selected or the item is not a SessionItem. The
            // value is lowercased with Locale.ROOT for every bid.
            String session = selectedSession != null ? selectedSession.value : "open";

            boolean even = b.cbEvenDigits.isChecked();

            boolean odd = b.cbOddDigits.isChecked();

            List<BidData> bids = new ArrayList<>();

            Intrinsics.areEqual(gameType, "starline");

            // Every bid uses the "Single Digit" rate id, whichever groups are ticked;
            // String.valueOf turns a null id into "null".
            String gameRateId = ((GameBidViewModel) viewModel.getValue()).findGameRateId("Single Digit");

            // Each ticked group adds one BidData per digit in its BidConstants list, even digits
            // first. All the bids share the points, game, session and login id.
            if (even) {
                for (String num : (List<String>) BidConstants.evenDigits) {
                    bids.add(new BidData(gameId, String.valueOf(gameRateId),
                            getAppPreference().getString("userLoginId"),
                            points, num.toString(), TimeUtils.currentTime(), String.valueOf(gameType),
                            Objects.requireNonNull(session.toLowerCase(Locale.ROOT))));
                }
            }
            if (odd) {
                for (String num : (List<String>) BidConstants.oddDigits) {
                    bids.add(new BidData(gameId, String.valueOf(gameRateId),
                            getAppPreference().getString("userLoginId"),
                            points, num.toString(), TimeUtils.currentTime(), String.valueOf(gameType),
                            Objects.requireNonNull(session.toLowerCase(Locale.ROOT))));
                }
            }

            // Only a non-empty list is sent, and gameName goes with the request to the callback.
            if (!bids.isEmpty()) {
                BidCallback cb = callback;
                BidCallback.submit(cb, new BidDataRequest(bids), gameName);
            }

            // Reset
            binding.cbEvenDigits.setChecked(false);

            binding.cbOddDigits.setChecked(false);

            Editable ed = binding.etPoints.getText();
            if (ed != null) {
                ed.clear();
            }

            // The session returns to the first entry and focus returns to the even box, ready for
            // the next bid.
            binding.spinnerGameSession.setSelection(0);

            binding.cbEvenDigits.requestFocus();

            binding.textInputLayoutBidPoints.setError(null);

            binding.textInputLayoutBidPoints.setErrorEnabled(false);

            // Recomputes the button state, which ends up disabled because both boxes are now
            // clear.
            updateSubmitState();
        }

        updateSubmitState();
    }

    // ---------- Lifecycle ----------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement BidCallback; otherwise Checks.fail is called with the context's
        // description.
        if (context instanceof BidCallback) {
            callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.describe(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each lookup sets id before searching, so the failure message below names the first view
        // that was not found.
        View view = inflater.inflate(R.layout.fragment_odd_even, container, false);
        int id = R.id.actionAddBids;
        MaterialButton actionAddBids = (MaterialButton) ViewFinder.findChildViewById(view, R.id.actionAddBids);
        if (actionAddBids != null) {
            id = R.id.actionGameSession;
            LinearLayout actionGameSession = (LinearLayout) ViewFinder.findChildViewById(view, R.id.actionGameSession);
            if (actionGameSession != null) {
                id = R.id.cbEvenDigits;
                CheckBox cbEvenDigits = (CheckBox) ViewFinder.findChildViewById(view, R.id.cbEvenDigits);
                if (cbEvenDigits != null) {
                    id = R.id.cbOddDigits;
                    CheckBox cbOddDigits = (CheckBox) ViewFinder.findChildViewById(view, R.id.cbOddDigits);
                    if (cbOddDigits != null) {
                        id = R.id.etPoints;
                        TextInputEditText etPoints = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.etPoints);
                        if (etPoints != null) {
                            id = R.id.spinnerGameSession;
                            Spinner spinnerGameSession = (Spinner) ViewFinder.findChildViewById(view, R.id.spinnerGameSession);
                            if (spinnerGameSession != null) {
                                id = R.id.textInputLayoutBidPoints;
                                TextInputLayout textInputLayoutBidPoints = (TextInputLayout) ViewFinder.findChildViewById(view,
                                        R.id.textInputLayoutBidPoints);
                                if (textInputLayoutBidPoints != null) {
                                    id = R.id.tvLabelGameType;
                                    // tvLabelGameType must exist, but it is not kept in the
                                    // binding.
                                    if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvLabelGameType) != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new FragmentBidBinding(root, actionAddBids, actionGameSession,
                                                cbEvenDigits, cbOddDigits, etPoints, spinnerGameSession,
                                                textInputLayoutBidPoints);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Checks.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so the fragment holds no view after teardown; binding stays null until the next
        // onCreateView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            gameType = args.getString("gameType");
            gameName = args.getString("gameName");
            // API 33 and above read the market through BundleCompat; older releases use the
            // untyped getParcelable under "Market".
            market = Build.VERSION.SDK_INT >= 33
                    ? (MarketData) BundleCompat.getMarket(args)
                    : (MarketData) args.getParcelable("Market");

            // The market goes to the view model only when arguments exist, but the form binder
            // below runs either way.
            FragmentUtils.bindMarket(market, (GameBidViewModel) viewModel.getValue());
        }

        BidFormBinder.bind(
                this,
                (GameBidViewModel) viewModel.getValue(),
                binding,
                gameType,
                getDialogManager(),
                new ChatFragmentClickListener(this, 0),
                new ChatFragmentClickListener(this, 1),
                new ChatFragmentClickListener(this, 2),
                new ChatFragmentClickListener(this, 3),
                1040
        );

        binding.cbEvenDigits.setOnCheckedChangeListener(new BidCheckedChangeListener(this, 0));
        binding.cbOddDigits.setOnCheckedChangeListener(new BidCheckedChangeListener(this, 1));
        binding.etPoints.addTextChangedListener(new MultiTextWatcher(4, this));
        binding.etPoints.setOnFocusChangeListener(new FocusChangeListener(1, this));

        binding.etPoints.setOnEditorActionListener(new EditorActionListener(this, 1));

        binding.actionAddBids.setOnClickListener(new DispatchingClickListener(16, this));

        // The button starts disabled, and within this class only updateSubmitState enables it.
        binding.actionAddBids.setEnabled(false);
    }
}
