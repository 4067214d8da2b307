/*
 * Collects a bid by letting the user pick digits, tick any of the cbSp, cbDp and cbTp boxes and
 * enter points, then expands each selected digit into numbers through three lookup tables. Points
 * are checked against the market's minimum and maximum. On a valid submit one BidData is built per
 * number and a BidDataRequest goes to the host activity's BidCallback, after which the form is
 * reset. The order of calls matters: onAttach stores the callback, onCreateView sets binding and
 * onViewCreated reads arguments and wires listeners. The add button starts disabled, and
 * updateSubmitButton turns it on once every check passes.
 */
package app.bid2;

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
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import app.databinding.FragmentSpDpTpBinding;
import app.gameselect.DigitItem;
import app.gameselect.SessionItem;
import app.groups.DigitGroupLookup;
import app.groups.DoublePanaChecker;
import app.groups.PanaChecker;
import app.ideas.MultiTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.readonly.CollectionUtils;
import app.readonly.CollectionsKt;
import kotlin.collections.EmptyList;
import app.support.BundleCompat;
import app.text.StringUtilsKt;
import app.time.MappingFunction;
import app.util.FragmentUtils;
import r2.ViewFinder;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import welvera.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BidFragment extends HiltBaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; each method here null-checks it with
     * getClass, so they may only run while the view exists.
     */
    public FragmentSpDpTpBinding binding;
    /**
     * The host activity, stored in onAttach; submitBids throws an uninitialized-property exception
     * if it is still null.
     */
    public BidCallback callback;
    public String gameName;
    public String gameType;
    /**
     * Read from the arguments; while null, validatePoints can never return true and a bid's market
     * id becomes the text "null".
     */
    public MarketData market;
    /**
     * DigitItem entries whose selected flags drive validation, number expansion and the label;
     * methods here only read and reset those flags.
     */
    public final ArrayList items = new ArrayList();
    // Producers: view model store, factory, creation extras.
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameBidViewModel.class), new BidStoreProvider(this, 0), new BidStoreProvider(this, 2), new BidStoreProvider(this, 1));

    /**
     * Resolved on first use from the activity's ViewModelStore (see BidStoreProvider), so the
     * instance is shared with anything else scoped to the same activity.
     */
    public final GameBidViewModel getViewModel() {
        return (GameBidViewModel) this.viewModel.getValue();
    }

    /**
     * Returns true as soon as any one of the three boxes is checked, and false only when all three
     * are unchecked.
     */
    public final boolean isGameTypeChecked() {
        FragmentSpDpTpBinding views = this.binding;
        views.getClass();
        if (!views.cbSp.isChecked()) {
            FragmentSpDpTpBinding views2 = this.binding;
            views2.getClass();
            if (!views2.cbDp.isChecked()) {
                FragmentSpDpTpBinding views3 = this.binding;
                views3.getClass();
                if (!views3.cbTp.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Passes false to both validators so no error text is shown while typing. The button is
     * enabled only when a digit is selected, a box is checked, points are in range and the
     * expansion yields at least one number.
     */
    public final void updateSubmitButton() {
        boolean digitsValid = validateDigits(this.items, false);
        boolean typeChecked = isGameTypeChecked();
        FragmentSpDpTpBinding views = this.binding;
        views.getClass();
        boolean pointsValid = validatePoints(String.valueOf(views.etPoints.getText()), false);
        boolean noNumbers = getSelectedNumbers().isEmpty();
        FragmentSpDpTpBinding views2 = this.binding;
        views2.getClass();
        views2.actionAddBids.setEnabled(digitsValid && typeChecked && pointsValid && !noNumbers);
    }

    /**
     * Returns true on the first selected item and clears the digit error. An empty list or no
     * selection gives false, and the error is set only when the flag is true; otherwise any
     * earlier error stays.
     */
    public final boolean validateDigits(ArrayList arr, boolean z) {
        FragmentSpDpTpBinding views = this.binding;
        views.getClass();
        TextInputLayout textInputLayout = views.textInputLayoutBidDigit;
        if (arr == null || !arr.isEmpty()) {
            Iterator it = arr.iterator();
            while (it.hasNext()) {
                if (((DigitItem) it.next()).selected) {
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                    return true;
                }
            }
        }
        if (z) {
            textInputLayout.setError(getString(R.string.enter_digit));
        }
        return false;
    }

    /**
     * Needs the market's minimum, maximum and a parsed integer. If any is missing the "enter
     * points" error applies. Example with minimum 10 and maximum 1000: "5" fails with the 10
     * message, "1500" fails with the 1000 message, "abc" parses to null and fails, and "250"
     * passes and clears the error. Errors are only written when the flag is true.
     */
    public final boolean validatePoints(String points, boolean z) {
        Integer minBidAmount;
        Integer maxBidAmount;
        FragmentSpDpTpBinding views = this.binding;
        views.getClass();
        TextInputLayout textInputLayout = views.textInputLayoutBidPoints;
        MarketData marketData = this.market;
        if (marketData != null) {
            minBidAmount = marketData.getMinBidAmount();
        } else {
            minBidAmount = null;
        }
        MarketData marketData2 = this.market;
        if (marketData2 != null) {
            maxBidAmount = marketData2.getMaxBidAmount();
        } else {
            maxBidAmount = null;
        }
        Integer amount = StringUtilsKt.toIntOrNull(points);
        // Both bounds are inclusive, so amounts equal to the minimum or the maximum pass.
        if (minBidAmount != null && maxBidAmount != null && amount != null) {
            if (amount.intValue() >= minBidAmount.intValue()) {
                if (amount.intValue() <= maxBidAmount.intValue()) {
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                    return true;
                }
                if (z) {
                    textInputLayout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount));
                }
                return false;
            }
            if (z) {
                textInputLayout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount));
            }
            return false;
        }
        if (z) {
            textInputLayout.setError(getString(R.string.enter_points));
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // The host must implement BidCallback; otherwise Checks.fail is called with a message
        // naming the context.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.concat(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflated = inflater.inflate(R.layout.fragment_sp_dp_tp, container, false);
        // i always holds the id being looked up, so if a lookup returns null the error below names
        // that view.
        int i = R.id.actionAddBids;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflated, R.id.actionAddBids);
        if (materialButton != null) {
            i = R.id.actionGameSession;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflated, R.id.actionGameSession);
            if (linearLayout != null) {
                i = R.id.cbDp;
                CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(inflated, R.id.cbDp);
                if (checkBox != null) {
                    i = R.id.cbSp;
                    CheckBox checkBox2 = (CheckBox) ViewFinder.findChildViewById(inflated, R.id.cbSp);
                    if (checkBox2 != null) {
                        i = R.id.cbTp;
                        CheckBox checkBox3 = (CheckBox) ViewFinder.findChildViewById(inflated, R.id.cbTp);
                        if (checkBox3 != null) {
                            i = R.id.etPoints;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(inflated, R.id.etPoints);
                            if (textInputEditText != null) {
                                i = R.id.selectedDigitsTv;
                                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(inflated, R.id.selectedDigitsTv);
                                if (materialTextView != null) {
                                    i = R.id.spinnerGameSession;
                                    Spinner spinner = (Spinner) ViewFinder.findChildViewById(inflated, R.id.spinnerGameSession);
                                    if (spinner != null) {
                                        i = R.id.textInputLayoutBidDigit;
                                        TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(inflated, R.id.textInputLayoutBidDigit);
                                        if (textInputLayout != null) {
                                            i = R.id.textInputLayoutBidPoints;
                                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewFinder.findChildViewById(inflated, R.id.textInputLayoutBidPoints);
                                            if (textInputLayout2 != null) {
                                                i = R.id.tvLabelGameType;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(inflated, R.id.tvLabelGameType);
                                                if (materialTextView2 != null) {
                                                    // The inflated root is itself the LinearLayout the
                                                    // binding wraps.
                                                    LinearLayout linearLayout2 = (LinearLayout) inflated;
                                                    this.binding = new FragmentSpDpTpBinding(linearLayout2, materialButton, linearLayout, checkBox, checkBox2, checkBox3, textInputEditText, materialTextView, spinner, textInputLayout, textInputLayout2);
                                                    linearLayout2.getClass();
                                                    return linearLayout2;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message uses the resource name of the
        // id left in i.
        Checks.failMissingView("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views; any later listener or callback that touches it
        // throws instead of updating detached views.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // gameType must come in the arguments, because str.getClass() below throws when it is
        // null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // From API 33 the market is read through BundleCompat.getMarket; older versions use
            // the untyped getParcelable with the "Market" key.
            this.market = Build.VERSION.SDK_INT >= 33 ? (MarketData) BundleCompat.getMarket(arguments) : (MarketData) arguments.getParcelable("Market");
            GameBidViewModel viewModel = getViewModel();
            FragmentUtils.setMarket(this.market, viewModel);
        }
        GameBidViewModel viewModel2 = getViewModel();
        FragmentSpDpTpBinding views = this.binding;
        views.getClass();
        String str = this.gameType;
        str.getClass();
        // The four BidFormBinder instances, ids 0 to 3, are the adapter, selection, enabled and
        // visibility actions for the session controls.
        app.flow.BidFormBinder.setUp(this, viewModel2, views, str, getDialogManager(), new BidFormBinder(this, 0), new BidFormBinder(this, 1), new BidFormBinder(this, 2), new BidFormBinder(this, 3), 1040);
        FragmentSpDpTpBinding views2 = this.binding;
        views2.getClass();
        views2.selectedDigitsTv.setOnClickListener(new BidActionListener(this, 1));
        FragmentSpDpTpBinding views3 = this.binding;
        views3.getClass();
        views3.cbSp.setOnCheckedChangeListener(new GameTypeCheckListener(0));
        FragmentSpDpTpBinding views4 = this.binding;
        views4.getClass();
        views4.cbDp.setOnCheckedChangeListener(new GameTypeCheckListener(1));
        FragmentSpDpTpBinding views5 = this.binding;
        views5.getClass();
        views5.cbTp.setOnCheckedChangeListener(new GameTypeCheckListener(2));
        FragmentSpDpTpBinding views6 = this.binding;
        views6.getClass();
        views6.etPoints.addTextChangedListener(new MultiTextWatcher(6, this));
        FragmentSpDpTpBinding views7 = this.binding;
        views7.getClass();
        views7.etPoints.setOnFocusChangeListener(new FocusChangeListener(13, this));
        FragmentSpDpTpBinding views8 = this.binding;
        views8.getClass();
        views8.etPoints.setOnEditorActionListener(new EditorActionListener(this, 13));
        FragmentSpDpTpBinding views9 = this.binding;
        views9.getClass();
        views9.actionAddBids.setOnClickListener(new BidActionListener(this, 0));
        FragmentSpDpTpBinding views10 = this.binding;
        views10.getClass();
        // Starts disabled; only updateSubmitButton or submitBids can enable it once the inputs are
        // valid.
        views10.actionAddBids.setEnabled(false);
    }

    /**
     * For each selected digit, appends that digit's list from every table whose box is checked, in
     * the order cbSp, cbDp, cbTp. A LinkedHashSet then removes duplicates while keeping first-seen
     * order. Example: digit "1" with cbSp and cbDp checked adds PanaChecker's list for 1 and then
     * DoublePanaChecker's list, and a number found in both appears once, at its first position.
     */
    public final List getSelectedNumbers() {
        FragmentSpDpTpBinding views = this.binding;
        views.getClass();
        boolean singleChecked = views.cbSp.isChecked();
        FragmentSpDpTpBinding views2 = this.binding;
        views2.getClass();
        boolean doubleChecked = views2.cbDp.isChecked();
        FragmentSpDpTpBinding views3 = this.binding;
        views3.getClass();
        boolean tripleChecked = views3.cbTp.isChecked();
        ArrayList arrayList = new ArrayList();
        Iterable iterable = this.items;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable) {
            if (((DigitItem) obj).selected) {
                arrayList2.add(obj);
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            DigitItem digitItem = (DigitItem) it.next();
            if (singleChecked) {
                Map map = (Map) PanaChecker.panasByDigit;
                // The digit text must be numeric, or parseInt throws NumberFormatException; the
                // int is boxed to match the map's keys.
                int i = Integer.parseInt(digitItem.digit);
                Object panas = map.get(i);
                // A digit missing from PanaChecker's map makes getClass throw, whereas
                // DoublePanaChecker below falls back to an empty list.
                panas.getClass();
                arrayList.addAll((List) panas);
            }
            if (doubleChecked) {
                Map map2 = (Map) DoublePanaChecker.panasByDigit;
                int i2 = Integer.parseInt(digitItem.digit);
                List panas2 = (List) map2.get(i2);
                if (panas2 == null) {
                    panas2 = EmptyList.INSTANCE;
                }
                arrayList.addAll(panas2);
            }
            if (tripleChecked) {
                Map map3 = (Map) DigitGroupLookup.groupsByDigit;
                int i3 = Integer.parseInt(digitItem.digit);
                Object panas3 = map3.get(i3);
                // As with PanaChecker, DigitGroupLookup must have an entry for every selectable
                // digit.
                panas3.getClass();
                arrayList.addAll((List) panas3);
            }
        }
        return CollectionsKt.toList(new LinkedHashSet(arrayList));
    }

    /**
     * Both validators run with the flag true before any branch, so digit and points errors can
     * appear together. The branches then stop at the first failure in this order: no box checked
     * shows a warning dialog, then bad digits, bad points and an empty expansion each focus their
     * field. Only when all pass are bids built and sent.
     */
    public final void submitBids() {
        boolean digitsValid = validateDigits(this.items, true);
        boolean typeChecked = isGameTypeChecked();
        FragmentSpDpTpBinding views = this.binding;
        views.getClass();
        boolean pointsValid = validatePoints(String.valueOf(views.etPoints.getText()), true);
        if (!typeChecked) {
            FragmentSpDpTpBinding views2 = this.binding;
            views2.getClass();
            views2.cbSp.requestFocus();
            DialogHelper dialogHelper = getDialogManager();
            String string = getString(R.string.please_select_at_least_one_checkbox);
            string.getClass();
            DialogHelper.showWarningDialog(dialogHelper, null, string, null, 509);
        } else if (!digitsValid) {
            FragmentSpDpTpBinding views3 = this.binding;
            views3.getClass();
            views3.selectedDigitsTv.requestFocus();
        } else if (!pointsValid) {
            FragmentSpDpTpBinding views4 = this.binding;
            views4.getClass();
            views4.etPoints.requestFocus();
        } else if (getSelectedNumbers().isEmpty()) {
            FragmentSpDpTpBinding views5 = this.binding;
            views5.getClass();
            views5.textInputLayoutBidDigit.setError(getString(R.string.no_valid_panna_found));
            FragmentSpDpTpBinding views6 = this.binding;
            views6.getClass();
            views6.selectedDigitsTv.requestFocus();
        } else {
            FragmentSpDpTpBinding views7 = this.binding;
            views7.getClass();
            // Cannot fail here, because validatePoints has just parsed this same text into an
            // in-range integer.
            int points = Integer.parseInt(String.valueOf(views7.etPoints.getText()));
            MarketData marketData = this.market;
            // String.valueOf yields "null" when there is no market or no id.
            String marketId = String.valueOf(marketData != null ? marketData.getId() : null);
            FragmentSpDpTpBinding views8 = this.binding;
            views8.getClass();
            Object selectedItem = views8.spinnerGameSession.getSelectedItem();
            String value = (selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null) != null ? ((SessionItem) selectedItem).value : "open";
            Iterable numbers = getSelectedNumbers();
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(numbers, 10));
            Iterator it = numbers.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                String rateId;
                // The rate name follows the first table that claims the number: PanaChecker gives
                // "Single Pana", DoublePanaChecker gives "Double Pana",
                // DigitGroupLookup.forwardValues gives "Triple Pana", and anything else falls back
                // to "Single Pana".
                if (PanaChecker.isPana(str)) {
                    Intrinsics.areEqual(this.gameType, "starline");
                    rateId = getViewModel().findGameRateId("Single Pana");
                } else if (DoublePanaChecker.isPana(str)) {
                    Intrinsics.areEqual(this.gameType, "starline");
                    rateId = getViewModel().findGameRateId("Double Pana");
                } else {
                    boolean contains = DigitGroupLookup.forwardValues.contains(str);
                    String type = this.gameType;
                    if (contains) {
                        if (!Intrinsics.areEqual(type, "starline")) {
                            Intrinsics.areEqual(type, "jackpot");
                        }
                        rateId = getViewModel().findGameRateId("Triple Pana");
                    } else {
                        Intrinsics.areEqual(type, "starline");
                        rateId = getViewModel().findGameRateId("Single Pana");
                    }
                }
                // Read once per number; every BidData carries the stored login id.
                String string2 = getAppPreference().getString("userLoginId");
                Locale locale = Locale.ROOT;
                // Each number gets its own BidData sharing the points, market id, game type and
                // session, with a timestamp taken from TimeUtils.now() for each entry.
                arrayList.add(new BidData(marketId, String.valueOf(rateId), string2, points, str, TimeUtils.now(), String.valueOf(this.gameType), java.util.Objects.requireNonNull(value.toLowerCase(locale))));
            }
            BidCallback bidCallback = this.callback;
            if (bidCallback != null) {
                BidDataRequest bidDataRequest = new BidDataRequest(arrayList);
                // The form is reset only after the request has been handed to the callback, so a
                // missing callback leaves the entries untouched.
                BidCallback.onBidsAdded(bidCallback, bidDataRequest, this.gameName);
                FragmentSpDpTpBinding views9 = this.binding;
                views9.getClass();
                views9.cbSp.setChecked(false);
                FragmentSpDpTpBinding views10 = this.binding;
                views10.getClass();
                views10.cbDp.setChecked(false);
                FragmentSpDpTpBinding views11 = this.binding;
                views11.getClass();
                views11.cbTp.setChecked(false);
                FragmentSpDpTpBinding views12 = this.binding;
                views12.getClass();
                Editable text = views12.etPoints.getText();
                if (text != null) {
                    text.clear();
                }
                FragmentSpDpTpBinding views13 = this.binding;
                views13.getClass();
                views13.spinnerGameSession.setSelection(0);
                // Clearing the selected flags before updateSelectedDigitsLabel empties the digit
                // label to match.
                Iterator it2 = this.items.iterator();
                while (it2.hasNext()) {
                    ((DigitItem) it2.next()).selected = false;
                }
                updateSelectedDigitsLabel();
                FragmentSpDpTpBinding views14 = this.binding;
                views14.getClass();
                views14.textInputLayoutBidDigit.setError(null);
                FragmentSpDpTpBinding views15 = this.binding;
                views15.getClass();
                views15.textInputLayoutBidDigit.setErrorEnabled(false);
                FragmentSpDpTpBinding views16 = this.binding;
                views16.getClass();
                views16.textInputLayoutBidPoints.setError(null);
                FragmentSpDpTpBinding views17 = this.binding;
                views17.getClass();
                views17.textInputLayoutBidPoints.setErrorEnabled(false);
                FragmentSpDpTpBinding views18 = this.binding;
                views18.getClass();
                views18.selectedDigitsTv.requestFocus();
                // The reset empties the points and clears all boxes, so this recomputation
                // disables the add button again.
                updateSubmitButton();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
        // Runs after every branch, so a failed attempt also refreshes the button state.
        updateSubmitButton();
    }

    /**
     * No selection gives an empty label, one selection shows its digit alone, and two or more are
     * joined with ", " through MappingFunction(3).
     */
    public final void updateSelectedDigitsLabel() {
        Iterable iterable = this.items;
        ArrayList selected = new ArrayList();
        for (Object obj : iterable) {
            if (((DigitItem) obj).selected) {
                selected.add(obj);
            }
        }
        FragmentSpDpTpBinding views = this.binding;
        views.getClass();
        views.selectedDigitsTv.setText(selected.isEmpty() ? "" : selected.size() == 1 ? ((DigitItem) CollectionsKt.first(selected)).digit : CollectionsKt.joinToString(selected, ", ", null, null, new MappingFunction(3), 30));
    }
}
