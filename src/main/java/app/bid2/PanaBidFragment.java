/*
 * Shows a form for bidding on a three-digit pana and turns one accepted entry into a batch of
 * bids, one for every pana in the group that contains it. The market, game type and game name come
 * from the fragment arguments in onViewCreated. The activity-scoped GameBidViewModel supplies game
 * rate ids, and the attached activity, as a BidCallback, receives the finished request.
 * updateSubmitState runs both validators without showing errors to enable the add button, while
 * submitBids reruns them with errors shown, builds and sends the bids and then resets the form.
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
import app.game.bid.FragmentItemClickFocus;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.DigitGroupLookup;
import app.groups.DoublePanaChecker;
import app.groups.PanaChecker;
import app.groups.TripleGroups;
import app.support.BundleCompat;
import app.util.FragmentUtils;

import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import welvera.TimeUtils;

public final class PanaBidFragment extends HiltBaseFragment {
    /**
     * Null before onCreateView and after onDestroyView; every method below dereferences it, so
     * they may only run while the view exists.
     */
    public FragmentBidBinding2 binding;
    /**
     * Assigned in onAttach only when the host context implements BidCallback; submitBids throws an
     * uninitialized-property exception if it is still null.
     */
    public BidCallback callback;
    /**
     * Read from the "Market" argument; when it is null, validateBidPoints has no bounds and always
     * fails, so no bid can be submitted.
     */
    public MarketData market;
    /**
     * Taken from the arguments, passed to BidFormBinder and written into every BidData; submitBids
     * also compares it with "starline" and "jackpot".
     */
    public String gameType;
    public String gameName;

    /**
     * ViewModelLazy takes store, factory and extras producers in that order, so indices 0, 2 and 1
     * give the activity's store, default factory and default extras; fragments of the same
     * activity therefore share one GameBidViewModel.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(GameBidViewModel.class),
            new OwnerViewModelSupplier(this, 0),
            new OwnerViewModelSupplier(this, 2),
            new OwnerViewModelSupplier(this, 1)
    );

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is where finished bids go; a host without BidCallback is reported
        // through Checks.fail.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.messageFor(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBidBinding2 inflated = FragmentBidBinding2.inflate(inflater, container);
        this.binding = inflated;
        LinearLayout root = inflated.root;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed hierarchy is not held while the fragment
        // itself lives on.
        this.binding = null;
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
            vm = this.getViewModel();
            // The market is pushed into the activity-scoped view model before the form is bound to
            // it below.
            FragmentUtils.bindMarket(this.market, vm);
        }
        GameBidViewModel gameBidViewModel = this.getViewModel();
        FragmentBidBinding2 binding = this.binding;
        BidFormBinder.bind(
                this, gameBidViewModel, binding, this.gameType,
                getDialogManager(),
                new PanaFormBinder(this, 0),
                new PanaFormBinder(this, 1),
                new PanaFormBinder(this, 2),
                new PanaFormBinder(this, 3),
                1040
        );

        Context context = Objects.requireNonNull(requireContext());
        // Dropdown suggestions are every distinct pana from TripleGroups; threshold 1 shows them
        // after the first typed character.
        List groups = TripleGroups.distinctGroups();

        DropdownAdapter adapter = new DropdownAdapter(context, groups);
        binding.etBidDigit.setAdapter(adapter);
        binding.etBidDigit.setThreshold(1);
        binding.etBidDigit.setOnItemClickListener(new FragmentItemClickFocus(this, 4));

        binding.etBidDigit.addTextChangedListener(new PanaWatcher(this, 0));
        binding.etPoints.addTextChangedListener(new PanaWatcher(this, 1));
        binding.etPoints.setOnFocusChangeListener(new FocusChangeListener(10, this));
        binding.etPoints.setOnEditorActionListener(new EditorActionListener(this, 10));
        binding.actionAddBids.setOnClickListener(new DispatchingClickListener(25, this));
        // Starts disabled; updateSubmitState enables it only once both fields validate.
        binding.actionAddBids.setEnabled(false);
    }

    /**
     * Passes showError false so that typing never raises error text, and enables the add button
     * only when both fields pass.
     */
    public final void updateSubmitState() {
        String digits = this.binding.etBidDigit.getText().toString();
        boolean isDigitsValid = this.validateBidDigits(digits, false);
        String points = String.valueOf(this.binding.etPoints.getText());
        boolean isPointsValid = this.validateBidPoints(points, false);

        this.binding.actionAddBids.setEnabled(isDigitsValid && isPointsValid);
    }

    public final GameBidViewModel getViewModel() {
        return (GameBidViewModel) this.viewModel.getValue();
    }

    /**
     * Checks run in order and stop at the first failure: empty, not three characters, not a known
     * pana. For example "12" fails on length, while "123" is accepted only if
     * TripleGroups.distinctGroups() contains it. Only the valid path clears the layout's error;
     * with showError false an invalid value leaves any earlier error text in place.
     */
    public final boolean validateBidDigits(String digits, boolean showError) {
        TextInputLayout textInputLayout = this.binding.textInputLayoutBidDigit;
        boolean valid = true;

        if (digits.length() == 0) {
            if (showError) {
                textInputLayout.setError(this.getString(R.string.please_enter_a_pana));
            }
            valid = false;
        } else if (digits.length() != 3) {
            if (showError) {
                textInputLayout.setError(this.getString(R.string.bid_digits_must_be_a_pana_of_3_digits));
            }
            valid = false;
        } else if (!TripleGroups.distinctGroups().contains(digits)) {
            if (showError) {
                textInputLayout.setError(this.getString(R.string.bid_digits_must_be_a_valid_pana));
            }
            valid = false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }

        return valid;
    }

    /**
     * Bounds come from the market and are inclusive. A missing market, a missing bound or text
     * toIntOrNull cannot parse (empty, non-numeric, beyond Int range) all report enter_points.
     * With min 10 and max 5000, "5" fails low, "5001" fails high, and "10" and "5000" pass.
     */
    public final boolean validateBidPoints(String points, boolean showError) {
        TextInputLayout textInputLayout = this.binding.textInputLayoutBidPoints;
        boolean valid = true;

        Integer minPoints = this.market != null ? this.market.getMinBidAmount() : null;
        Integer maxPoints = this.market != null ? this.market.getMaxBidAmount() : null;
        Integer pointsValue = StringsKt.toIntOrNull(points);

        if (minPoints == null || maxPoints == null || pointsValue == null) {
            if (showError) {
                textInputLayout.setError(this.getString(R.string.enter_points));
            }
            valid = false;
        } else if (pointsValue < minPoints) {
            if (showError) {
                textInputLayout.setError(this.getString(R.string.points_must_be_greater_than_or_equal_to, minPoints));
            }
            valid = false;
        } else if (pointsValue > maxPoints) {
            if (showError) {
                textInputLayout.setError(this.getString(R.string.points_must_be_smaller_than_or_equal_to, maxPoints));
            }
            valid = false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }

        return valid;
    }

    /**
     * Reruns both validators with errors shown; focus goes to the digit field if it failed,
     * otherwise to the points field. On success every pana in the entered pana's group becomes one
     * BidData sharing market, points, session, user and time, and the request goes to the callback
     * before the form is reset.
     */
    public final void submitBids() {
        String digits = this.binding.etBidDigit.getText().toString();
        String points = String.valueOf(this.binding.etPoints.getText());

        boolean hasValidDigits = this.validateBidDigits(digits, true);
        boolean hasValidPoints = this.validateBidPoints(points, true);

        if (!hasValidDigits) {
            this.binding.etBidDigit.requestFocus();
        } else if (!hasValidPoints) {
            this.binding.etPoints.requestFocus();
        } else {
            String pana = this.binding.etBidDigit.getText().toString();
            // parseInt cannot fail here because validateBidPoints accepted the same text, which
            // needs toIntOrNull to succeed; that check also guarantees market is non-null.
            int pointsValue = Integer.parseInt(String.valueOf(this.binding.etPoints.getText()));
            String marketId = String.valueOf(this.market != null ? this.market.getId() : null);

            Object selectedItem = this.binding.spinnerGameSession.getSelectedItem();
            // Falls back to "open" when the spinner's selection is not a SessionItem, for example
            // when nothing is selected.
            String sessionValue = "open";
            if (selectedItem instanceof SessionItem) {
                sessionValue = ((SessionItem) selectedItem).value;
            }

            String trimmedPana = StringsKt.trim(pana).toString();
            List panaGroup = null;

            // Search for the pana in any of the groups
            for (Object group : ((Map) TripleGroups.groups).values()) {
                // The first group, in TripleGroups.groups iteration order, that holds the trimmed
                // pana is used; since it contains that pana, the entered pana is itself one of the
                // bids.
                if (((List) group).contains(trimmedPana)) {
                    panaGroup = (List) group;
                    break;
                }
            }

            if (panaGroup == null) {
                panaGroup = EmptyList.INSTANCE;
            }

            // Reached only if a pana passed validation but sits in no group; the user is warned
            // and nothing is sent.
            if (panaGroup.isEmpty()) {
                DialogHelper.showWarningDialog(
                        this.getDialogManager(),
                        null,
                        this.getString(R.string.no_valid_panna_found),
                        null,
                        509
                );
                this.binding.etBidDigit.requestFocus();
            } else {
                ArrayList<BidData> bidDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(panaGroup, 10));
                Iterator iterator = panaGroup.iterator();

                while (iterator.hasNext()) {
                    String groupPana = (String) iterator.next();
                    String gameRateId = null;

                    // The rate is chosen per pana in the group, not per entry: single, then
                    // double, then a DigitGroupLookup.forwardValues member as triple, and any
                    // other pana falls back to the Single Pana rate.
                    if (PanaChecker.isSinglePana(groupPana)) {
                        gameRateId = "starline".equals(this.gameType) ?
                                this.getViewModel().findGameRateId("Single Pana") :
                                this.getViewModel().findGameRateId("Single Pana");
                    } else if (DoublePanaChecker.isDoublePana(groupPana)) {
                        gameRateId = "starline".equals(this.gameType) ?
                                this.getViewModel().findGameRateId("Double Pana") :
                                this.getViewModel().findGameRateId("Double Pana");
                    } else if (DigitGroupLookup.forwardValues.contains(groupPana)) {
                        gameRateId = "starline".equals(this.gameType) ?
                                this.getViewModel().findGameRateId("Triple Pana") :
                                "jackpot".equals(this.gameType) ?
                                        this.getViewModel().findGameRateId("Triple Pana") :
                                        this.getViewModel().findGameRateId("Triple Pana");
                    } else {
                        gameRateId = "starline".equals(this.gameType) ?
                                this.getViewModel().findGameRateId("Single Pana") :
                                this.getViewModel().findGameRateId("Single Pana");
                    }

                    // Read inside the loop, so each BidData carries the logged-in user id and the
                    // time it was built.
                    String currentUserId = this.getAppPreference().getString("userLoginId");
                    String currentTime = TimeUtils.currentTime();
                    // Locale.ROOT keeps lowercasing independent of the device language, avoiding
                    // cases such as the Turkish dotless i.
                    String sessionLower = sessionValue.toLowerCase(Locale.ROOT);

                    bidDataList.add(new BidData(
                            marketId,
                            String.valueOf(gameRateId),
                            currentUserId,
                            pointsValue,
                            groupPana,
                            currentTime,
                            String.valueOf(this.gameType),
                            Objects.requireNonNull(sessionLower)
                    ));
                }

                BidDataRequest bidDataRequest = new BidDataRequest(bidDataList);
                BidCallback bidCallback = this.callback;

                if (bidCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }

                // The request is sent under gameName; callback can only be null here if onAttach
                // never assigned it.
                BidCallback.submit(bidCallback, bidDataRequest, this.gameName);

                // Resets the form: both inputs cleared, session spinner back to its first item,
                // errors cleared and focus on the digit field; updateSubmitState then disables the
                // add button because the fields are empty.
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
                this.updateSubmitState();
            }
        }

        // Also runs after a failed validation, so the button always matches the current field
        // contents.
        this.updateSubmitState();
    }
}
