/*
 * Shows a form for bidding on a two-digit number and expands one accepted entry into bids on every
 * pana that TwoDigitPanaTable maps to that number. Arguments supply market, game type and game
 * name; the activity-scoped GameBidViewModel supplies game rate ids, and the attached activity, as
 * a BidCallback, receives the request. Each required child view is looked up by hand into binding,
 * which lives only between onCreateView and onDestroyView. updateSubmitState runs both validators
 * silently to toggle the add button, while submitBids reruns them with errors shown, builds the
 * bids, drops those without a rate and resets the form.
 */
package app.bid2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import app.databinding.FragmentTwoDigitPanelBinding;
import app.flow.BidFormBinder;
import app.game.bid.FragmentItemClickFocus;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.DigitGroupLookup;
import app.groups.DoublePanaChecker;
import app.groups.PanaChecker;
import app.groups.TwoDigitPanaTable;
import app.readonly.IterableOps;
import app.support.BundleCompat;
import app.util.FragmentUtils;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import welvera.TimeUtils;

public final class TwoDigitBidFragment extends HiltBaseFragment {
    /**
     * Built by hand in onCreateView and null again after onDestroyView; every method below
     * dereferences it, so calls are only valid while the view exists.
     */
    public FragmentTwoDigitPanelBinding binding;
    /**
     * Assigned in onAttach only when the host implements BidCallback; submitBids throws an
     * uninitialized-property exception if it is still null at send time.
     */
    public BidCallback callback;
    /**
     * Comes from the "Market" argument; while it is null, validateBidPoints has no bounds and
     * always fails, so nothing can be submitted.
     */
    public MarketData market;
    /**
     * Read from the arguments, passed to BidFormBinder and stored in every BidData; submitBids
     * compares it with "starline" and "jackpot".
     */
    public String gameType;
    public String gameName;

    /**
     * ViewModelLazy creates the GameBidViewModel on the first getValue, using the store, factory
     * and extras producers given in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(GameBidViewModel.class),
            new JodiViewModelOwnerProvider(this, 0),
            new JodiViewModelOwnerProvider(this, 2),
            new JodiViewModelOwnerProvider(this, 1)
    );

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is where finished bids go; a host without BidCallback is reported
        // through Checks.fail.
        if (context instanceof BidCallback) {
            callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.messageFor(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_two_digit_panel, container, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // error names exactly the first absent view.
        int missingId = R.id.actionAddBids;
        MaterialButton actionAddBids = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionAddBids);
        if (actionAddBids != null) {
            missingId = R.id.actionGameSession;
            LinearLayout actionGameSession = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionGameSession);
            if (actionGameSession != null) {
                missingId = R.id.etBidDigit;
                AutoCompleteTextView etBidDigit = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.etBidDigit);
                if (etBidDigit != null) {
                    missingId = R.id.etPoints;
                    TextInputEditText etPoints = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etPoints);
                    if (etPoints != null) {
                        missingId = R.id.spinnerGameSession;
                        Spinner spinnerGameSession = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerGameSession);
                        if (spinnerGameSession != null) {
                            missingId = R.id.textInputLayoutBidDigit;
                            TextInputLayout textInputLayoutBidDigit = (TextInputLayout) ViewBindings.findChildViewById(view,
                                    R.id.textInputLayoutBidDigit);
                            if (textInputLayoutBidDigit != null) {
                                missingId = R.id.textInputLayoutBidPoints;
                                TextInputLayout textInputLayoutBidPoints = (TextInputLayout) ViewBindings.findChildViewById(view,
                                        R.id.textInputLayoutBidPoints);
                                if (textInputLayoutBidPoints != null) {
                                    missingId = R.id.tvLabelGameType;
                                    // tvLabelGameType must exist in the layout, yet it is not kept
                                    // in the binding.
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvLabelGameType) != null) {
                                        // The layout root must be a LinearLayout; the binding
                                        // receives it plus the seven children found above.
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new FragmentTwoDigitPanelBinding(root, actionAddBids, actionGameSession,
                                                etBidDigit, etPoints, spinnerGameSession, textInputLayoutBidDigit,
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
        // Reached only when one of the lookups returned null; the message carries that view's full
        // resource name.
        Checks.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed hierarchy is not held while the fragment
        // itself lives on.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        GameBidViewModel vm = null;
        // With no arguments, gameType, gameName and market stay null; the form still binds, but
        // points validation can never pass.
        if (args != null) {
            this.gameType = args.getString("gameType");
            this.gameName = args.getString("gameName");
            // API 33 introduced a typed Parcelable getter and deprecated the untyped one, so the
            // read is split by SDK level.
            this.market = Build.VERSION.SDK_INT >= 33 ? (MarketData) BundleCompat.getMarket(args) : (MarketData) args.getParcelable("Market");
            vm = (GameBidViewModel) viewModel.getValue();
            // The market is pushed into the activity-scoped view model before the form is bound to
            // it below.
            FragmentUtils.bindMarket(this.market, vm);
        }
        GameBidViewModel vm2 = (GameBidViewModel) viewModel.getValue();
        FragmentTwoDigitPanelBinding binding = this.binding;
        BidFormBinder.bind(
                this, vm2, binding, this.gameType,
                getDialogManager(),
                new JodiFormBinder(this, 0),
                new JodiFormBinder(this, 1),
                new JodiFormBinder(this, 2),
                new JodiFormBinder(this, 3),
                1040
        );

        // The dropdown is built from the Integer keys of TwoDigitPanaTable.table, in the map's key
        // iteration order, each converted to its decimal string.
        List comboList = IterableOps.toList(((Map) TwoDigitPanaTable.table).keySet());

        ArrayList<String> digits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comboList, 10));
        for (Iterator iterator = comboList.iterator(); iterator.hasNext(); ) {
            int i = ((Number) iterator.next()).intValue();
            digits.add(String.valueOf(i));
        }

        Context context = requireContext();
        DropdownAdapter adapter = new DropdownAdapter(context, digits);
        AutoCompleteTextView autoCompleteTextView = this.binding.etBidDigit;
        autoCompleteTextView.setAdapter(adapter);
        // Threshold 1 shows suggestions after the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener(new FragmentItemClickFocus(this, 6));

        autoCompleteTextView.addTextChangedListener(new JodiInputWatcher(this, 0));
        TextInputEditText etPoints = this.binding.etPoints;
        etPoints.addTextChangedListener(new JodiInputWatcher(this, 1));
        etPoints.setOnFocusChangeListener(new FocusChangeListener(14, this));
        etPoints.setOnEditorActionListener(new EditorActionListener(this, 14));
        this.binding.actionAddBids.setOnClickListener(new DispatchingClickListener(28, this));
        // Starts disabled; updateSubmitState enables it only once both fields validate.
        this.binding.actionAddBids.setEnabled(false);
    }

    /**
     * Passes showErrors false so typing never raises error text, and enables the add button only
     * when both the digit and the points pass.
     */
    public final void updateSubmitState() {
        String digitsInput = this.binding.etBidDigit.getText().toString();
        boolean isDigitValid = validateBidDigit(digitsInput, false);
        String pointsInput = String.valueOf(this.binding.etPoints.getText());
        boolean isPointsValid = validateBidPoints(pointsInput, false);
        this.binding.actionAddBids.setEnabled(isDigitValid && isPointsValid);
    }

    /**
     * Returns at the first failure: empty, not exactly two characters, or not parseable or not a
     * key of TwoDigitPanaTable.table, the last two sharing one message. The length check counts
     * characters while the key check uses the parsed Integer, so "07" is looked up as key 7 and
     * "1a" fails to parse. Only the valid path clears the error; a silent failure leaves earlier
     * error text untouched.
     */
    public final boolean validateBidDigit(String digitsInput, boolean showErrors) {
        TextInputLayout digitLayout = this.binding.textInputLayoutBidDigit;
        Integer digit = StringsKt.toIntOrNull(digitsInput);
        if (digitsInput.length() == 0) {
            if (showErrors) {
                digitLayout.setError(getString(R.string.please_enter_valid_two_digit));
            }
            return false;
        }

        if (digitsInput.length() != 2) {
            if (showErrors) {
                digitLayout.setError(getString(R.string.bid_digit_must_be_a_valid_cycle_pana));
            }
            return false;
        }

        if (digit == null || !IterableOps.toList(((Map) TwoDigitPanaTable.table).keySet()).contains(digit)) {
            if (showErrors) {
                digitLayout.setError(getString(R.string.bid_digit_must_be_a_valid_cycle_pana));
            }
            return false;
        }

        digitLayout.setError(null);
        digitLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * Bounds come from the market and are inclusive. A missing market, a missing bound or
     * unparseable text (empty, non-numeric, beyond Int range) all report enter_points. With min 10
     * and max 5000, "9" fails low, "5001" fails high, and "10" and "5000" pass.
     */
    public final boolean validateBidPoints(String pointsInput, boolean showErrors) {
        TextInputLayout layoutPoints = this.binding.textInputLayoutBidPoints;
        Integer min = this.market != null ? this.market.getMinBidAmount() : null;
        Integer max = this.market != null ? this.market.getMaxBidAmount() : null;
        Integer points = StringsKt.toIntOrNull(pointsInput);

        if (min != null && max != null && points != null) {
            if (points < min.intValue()) {
                if (showErrors) {
                    layoutPoints.setError(getString(R.string.points_must_be_greater_than_or_equal_to, min));
                }
                return false;
            } else if (points > max.intValue()) {
                if (showErrors) {
                    layoutPoints.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, max));
                }
                return false;
            } else {
                layoutPoints.setError(null);
                layoutPoints.setErrorEnabled(false);
                return true;
            }
        } else {
            if (showErrors) {
                layoutPoints.setError(getString(R.string.enter_points));
            }
            return false;
        }
    }

    /**
     * Reruns both validators with errors shown and focuses the digit field if it failed, otherwise
     * the points field. On success each pana mapped to the entered number becomes one BidData with
     * the same market, points, session, user and time; bids whose rate id came out as "null" are
     * dropped before the rest are sent, and the form is reset either way.
     */
    public final void submitBids() {
        String digitsInput = this.binding.etBidDigit.getText().toString();
        String pointsInput = String.valueOf(this.binding.etPoints.getText());

        boolean isDigitValid = validateBidDigit(digitsInput, true);
        boolean isPointsValid = validateBidPoints(pointsInput, true);

        if (!isDigitValid) {
            binding.etBidDigit.requestFocus();
        } else if (!isPointsValid) {
            binding.etPoints.requestFocus();
        } else {
            String digits = this.binding.etBidDigit.getText().toString();
            // parseInt cannot fail here because validateBidPoints accepted the same text, which
            // needs toIntOrNull to succeed; that check also guarantees market is non-null.
            int points = Integer.parseInt(String.valueOf(this.binding.etPoints.getText()));
            String marketId = String.valueOf(this.market != null ? this.market.getId() : null);

            Object selectedSession = this.binding.spinnerGameSession.getSelectedItem();
            // Falls back to "open" when the spinner's selection is not a SessionItem, for example
            // when nothing is selected.
            String session = "open";
            if (selectedSession instanceof SessionItem) {
                session = ((SessionItem) selectedSession).value;
            }

            // validateBidDigit already parsed this text and found it among the keys, so parseInt
            // succeeds; "07" selects key 7. A null set becomes an empty list, which builds no
            // bids.
            Set panaSet = (Set) ((Map) TwoDigitPanaTable.table).get(Integer.parseInt(digits));
            Iterable panas = panaSet != null ? IterableOps.toOrderedList(panaSet) : null;

            if (panas == null) {
                panas = EmptyList.INSTANCE;
            }

            ArrayList<BidData> bids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(panas, 10));
            ViewModelLazy viewModelLazy = viewModel;

            for (String pana : (Iterable<String>) panas) {
                String gameRateId = null;
                // Each pana gets the rate of its kind: single, double, or a
                // DigitGroupLookup.forwardValues member as triple. A pana matching none keeps a
                // null gameRateId, which String.valueOf turns into the text "null" when the
                // BidData is built.
                if (PanaChecker.isSinglePana(pana)) {
                    gameRateId = "starline".equals(gameType) ?
                            ((GameBidViewModel) viewModelLazy.getValue()).findGameRateId("Single Pana") :
                            ((GameBidViewModel) viewModelLazy.getValue()).findGameRateId("Single Pana");
                } else if (DoublePanaChecker.isDoublePana(pana)) {
                    gameRateId = "starline".equals(gameType) ?
                            ((GameBidViewModel) viewModelLazy.getValue()).findGameRateId("Double Pana") :
                            ((GameBidViewModel) viewModelLazy.getValue()).findGameRateId("Double Pana");
                } else if (DigitGroupLookup.forwardValues.contains(pana)) {
                    gameRateId = "starline".equals(gameType) ?
                            ((GameBidViewModel) viewModelLazy.getValue()).findGameRateId("Triple Pana") :
                            "jackpot".equals(gameType) ? ((GameBidViewModel) viewModelLazy.getValue()).findGameRateId("Triple Pana") :
                                    ((GameBidViewModel) viewModelLazy.getValue()).findGameRateId("Triple Pana");
                }

                // Read inside the loop, so each BidData carries the logged-in user id and the time
                // it was built.
                String currentUser = getAppPreference().getString("userLoginId");
                String currentTime = TimeUtils.currentTime();
                // Locale.ROOT keeps lowercasing independent of the device language, avoiding cases
                // such as the Turkish dotless i.
                String lowerCase = session.toLowerCase(Locale.ROOT);

                bids.add(new BidData(
                        marketId,
                        String.valueOf(gameRateId),
                        currentUser,
                        Integer.valueOf(points),
                        pana.toString(),
                        currentTime,
                        String.valueOf(gameType),
                        Objects.requireNonNull(lowerCase)
                ));
            }

            // Filter out bids without a known game rate
            ArrayList<BidData> validBids = new ArrayList<BidData>();
            // Keeps only bids whose gameRateId is not the string "null", that is, panas of a known
            // kind whose lookup did not return null. If the key maps to three panas and one
            // matches no kind, two bids are sent.
            Iterator iterator = bids.iterator();

            while (iterator.hasNext()) {
                BidData bid = (BidData) iterator.next();

                if (!Intrinsics.areEqual(bid.getGameRateId(), "null")) {
                    validBids.add(bid);
                }
            }

            // Submit valid bids
            if (!validBids.isEmpty()) {
                // When every bid was dropped nothing is sent, yet the form below is still cleared
                // just as after a send.
                BidDataRequest bidDataRequest = new BidDataRequest(validBids);

                BidCallback bidCallback = this.callback;
                // callback can only be null here if onAttach never assigned it.
                if (bidCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }

                // The request is sent under gameName.
                BidCallback.submit(bidCallback, bidDataRequest, this.gameName);
            }

            // Resets the form: both inputs cleared, session spinner back to its first item, errors
            // cleared and focus on the digit field; updateSubmitState then disables the add button
            // because the fields are empty.
            this.binding.etBidDigit.getText().clear();
            Editable pointsText = this.binding.etPoints.getText();
            if (pointsText != null) {
                pointsText.clear();
            }
            this.binding.spinnerGameSession.setSelection(0);
            this.binding.etBidDigit.requestFocus();
            this.binding.textInputLayoutBidDigit.setError(null);
            this.binding.textInputLayoutBidDigit.setErrorEnabled(false);
            this.binding.textInputLayoutBidPoints.setError(null);
            this.binding.textInputLayoutBidPoints.setErrorEnabled(false);
            updateSubmitState();
        }
        // Also runs after a failed validation, so the button always matches the current field
        // contents.
        this.updateSubmitState();
    }
}
