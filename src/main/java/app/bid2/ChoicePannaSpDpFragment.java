/*
 * A bid form for choosing pannas: the user ticks one or more of the SP, DP and TP sets, may narrow
 * them by a left, middle and right digit, and enters points. onAttach captures the host as the
 * BidCallback, onCreateView builds the binding, and onViewCreated reads the game type, name and
 * market from the arguments and wires listeners. getFilteredPannas builds the matching pannas from
 * the checkboxes and digit fields. updateSubmitButton uses it with silent validation to enable the
 * add button. submitBids validates with visible errors, turns each matching panna into a BidData,
 * sends the request through the callback and resets the form. Every view access goes through
 * requireNonNull(binding), so these methods only work between onCreateView and onDestroyView.
 */
package app.bid2;

import static java.util.Objects.requireNonNull;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelLazy;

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
import java.util.Objects;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.callbacks.DialogHelper;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import app.databinding.ChoicePannaSpDpBinding;
import app.flow.BidFormBinder;
import app.gameselect.SessionItem;
import app.groups.DigitGroupLookup;
import app.groups.DoublePanaChecker;
import app.groups.PanaChecker;
import app.readonly.CollectionUtils;
import app.support.BundleCompat;
import text.StringTrimmer;
import app.text.StringUtilsKt;
import app.util.FragmentUtils;
import r2.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import welvera.TimeUtils;

public final class ChoicePannaSpDpFragment extends HiltBaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that window.
     */
    public @Nullable ChoicePannaSpDpBinding binding;
    /**
     * Stays null when the host context is not a BidCallback; submitBids then raises an
     * uninitialized-property error instead of submitting.
     */
    public BidCallback callback;
    /**
     * Read from the "gameType" argument; onViewCreated requires it to be non-null when it binds
     * the form, and it is written into every BidData.
     */
    public String gameType;
    public String gameName;
    /**
     * Supplies the market id for each bid and the min and max bid amounts used by validatePoints;
     * when it is null, points never validate.
     */
    public MarketData market;
    /**
     * The view model is created on first access through getViewModel, and the three
     * GameStoreProvider instances differ only by kind.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(GameBidViewModel.class), new GameStoreProvider(this, 0), new GameStoreProvider(this, 2), new GameStoreProvider(this, 1)
    );


    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When the check fails, the message goes to Checks.fail and callback keeps its previous
        // value.
        if (context instanceof BidCallback) {
            callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.contextMessage(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_choice_panna_sp_dp, container, false);
        // Holds the id of the view currently being looked up, so that a failed lookup reports the
        // first missing view by its resource name.
        int inflate2 = R.id.actionAddBids;
        // Each lookup runs only if the previous one succeeded, so the binding is built only when
        // every view exists.
        MaterialButton actionAddBids = (MaterialButton) ViewFinder.find(inflate, R.id.actionAddBids);
        if (actionAddBids != null) {
            inflate2 = R.id.actionGameSession;
            LinearLayout root = (LinearLayout) ViewFinder.find(inflate, R.id.actionGameSession);
            if (root != null) {
                inflate2 = R.id.cbDp;
                CheckBox cbDp = (CheckBox) ViewFinder.find(inflate, R.id.cbDp);
                if (cbDp != null) {
                    inflate2 = R.id.cbSp;
                    CheckBox cbSp = (CheckBox) ViewFinder.find(inflate, R.id.cbSp);
                    if (cbSp != null) {
                        inflate2 = R.id.cbTp;
                        CheckBox cbTp = (CheckBox) ViewFinder.find(inflate, R.id.cbTp);
                        if (cbTp != null) {
                            inflate2 = R.id.etLeftDigit;
                            TextInputEditText etLeftDigit = (TextInputEditText) ViewFinder.find(inflate, R.id.etLeftDigit);
                            if (etLeftDigit != null) {
                                inflate2 = R.id.etMiddleDigit;
                                TextInputEditText etMiddleDigit = (TextInputEditText) ViewFinder.find(inflate, R.id.etMiddleDigit);
                                if (etMiddleDigit != null) {
                                    inflate2 = R.id.etPoints;
                                    TextInputEditText etPoints = (TextInputEditText) ViewFinder.find(inflate, R.id.etPoints);
                                    if (etPoints != null) {
                                        inflate2 = R.id.etRightDigit;
                                        TextInputEditText etRightDigit = (TextInputEditText) ViewFinder.find(inflate, R.id.etRightDigit);
                                        if (etRightDigit != null) {
                                            inflate2 = R.id.spinnerGameSession;
                                            Spinner spinnerGameSession = (Spinner) ViewFinder.find(inflate, R.id.spinnerGameSession);
                                            if (spinnerGameSession != null) {
                                                inflate2 = R.id.textInputLayoutBidPoints;
                                                TextInputLayout textInputLayoutBidPoints = (TextInputLayout) ViewFinder.find(inflate, R.id.textInputLayoutBidPoints);
                                                if (textInputLayoutBidPoints != null) {
                                                    inflate2 = R.id.textInputLayoutLeft;
                                                    TextInputLayout textInputLayoutLeft = (TextInputLayout) ViewFinder.find(inflate, R.id.textInputLayoutLeft);
                                                    if (textInputLayoutLeft != null) {
                                                        inflate2 = R.id.textInputLayoutMiddle;
                                                        TextInputLayout textInputLayoutMiddle = (TextInputLayout) ViewFinder.find(inflate, R.id.textInputLayoutMiddle);
                                                        if (textInputLayoutMiddle != null) {
                                                            inflate2 = R.id.textInputLayoutRight;
                                                            TextInputLayout textInputLayoutRight = (TextInputLayout) ViewFinder.find(inflate, R.id.textInputLayoutRight);
                                                            if (textInputLayoutRight != null) {
                                                                inflate2 = R.id.tvLabelGameType;
                                                                MaterialTextView tvLabelGameType = (MaterialTextView) ViewFinder.find(inflate, R.id.tvLabelGameType);
                                                                if (tvLabelGameType != null) {
                                                                    // The root of the inflated layout is used as a
                                                                    // LinearLayout, so the layout's root must be that
                                                                    // type or the cast fails.
                                                                    LinearLayout rootView = (LinearLayout) inflate;
                                                                    binding = new ChoicePannaSpDpBinding(rootView, actionAddBids, root, cbDp, cbSp, cbTp, etLeftDigit, etMiddleDigit, etPoints, etRightDigit, spinnerGameSession, textInputLayoutBidPoints, textInputLayoutLeft, textInputLayoutMiddle, textInputLayoutRight);
                                                                    return rootView;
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that view, and null is
        // returned as the view.
        Checks.failMessage("Missing required view with ID: ".concat(inflate.getResources().getResourceName(inflate2)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; any later call that uses
        // requireNonNull(binding) then throws a NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without arguments, gameType stays null and the requireNonNull(gameType) passed to
        // BidFormBinder.bind below throws.
        if (getArguments() != null) {
            gameType = getArguments().getString("gameType");
            gameName = getArguments().getString("gameName");
            // On API 33 and above the market is read through BundleCompat; older versions use the
            // "Market" key with getParcelable.
            if (Build.VERSION.SDK_INT >= 33) {
                market = BundleCompat.getMarket(getArguments());
            } else {
                market = getArguments().getParcelable("Market");
            }
            FragmentUtils.setupMarket(market, getViewModel());
        }

        // The four GameFormBinder instances differ only by kind and are handed to the shared form
        // binder along with the binding, game type and dialog manager.
        BidFormBinder.bind(
                this,
                getViewModel(),
                (ChoicePannaSpDpBinding) requireNonNull(binding),
                (String) requireNonNull(gameType),
                getDialogManager(),
                new GameFormBinder(this, 0),
                new GameFormBinder(this, 1),
                new GameFormBinder(this, 2),
                new GameFormBinder(this, 3),
                1040
        );
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).etLeftDigit.addTextChangedListener(new DigitInputWatcher(this, 0));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).etMiddleDigit.addTextChangedListener(new DigitInputWatcher(this, 1));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).etRightDigit.addTextChangedListener(new DigitInputWatcher(this, 2));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).etPoints.addTextChangedListener(new DigitInputWatcher(this, 3));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).etPoints.setOnFocusChangeListener(new FocusChangeListener(7, this));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).etPoints.setOnEditorActionListener(new EditorActionListener(this, 7));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbSp.setOnCheckedChangeListener(new GameTypeFocusListener(this, 0));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbDp.setOnCheckedChangeListener(new GameTypeFocusListener(this, 1));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbTp.setOnCheckedChangeListener(new GameTypeFocusListener(this, 2));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).actionAddBids.setOnClickListener(new DispatchingClickListener(22, this));
        ((ChoicePannaSpDpBinding) requireNonNull(binding)).actionAddBids.setEnabled(false);
    }

    /**
     * All three validations run before any branch, so digit warnings and the points error are
     * shown even when the checkbox check is the one that fails. Focus then goes to the first
     * failure in the order checkbox, digits, points.
     */
    public final void submitBids() {
        boolean validateDigits = validateDigits(true);
        boolean isAnyCheckboxChecked = isAnyCheckboxChecked();
        boolean validatePoints = validatePoints(String.valueOf(((ChoicePannaSpDpBinding) requireNonNull(binding)).etPoints.getText()), true);
        if (!isAnyCheckboxChecked) {
            ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbSp.requestFocus();
            DialogHelper.showWarningDialog$default(getDialogManager(), null, getString(R.string.please_select_at_least_one_checkbox), null, 509);
        } else if (!validateDigits) {
            ((ChoicePannaSpDpBinding) requireNonNull(binding)).etLeftDigit.requestFocus();
        } else if (!validatePoints) {
            ((ChoicePannaSpDpBinding) requireNonNull(binding)).etPoints.requestFocus();
        } else {
            // Passing validation does not guarantee a match; for example, ticking only TP and
            // entering a left digit that no entry in that list starts with leaves an empty result.
            ArrayList<String> filteredPannas = getFilteredPannas();
            if (filteredPannas.isEmpty()) {
                DialogHelper.showWarningDialog$default(getDialogManager(), null, getString(R.string.no_valid_panna_found), null, 509);
                ((ChoicePannaSpDpBinding) requireNonNull(binding)).etLeftDigit.requestFocus();
            } else {
                // validatePoints passed only when parseIntOrNull produced a number within the
                // market's range, which is why this plain parse runs without a guard.
                int parseInt = Integer.parseInt(String.valueOf(((ChoicePannaSpDpBinding) requireNonNull(binding)).etPoints.getText()));
                MarketData in = market;
                // With no market, the id becomes the string "null" rather than a Java null.
                String valueOf = String.valueOf(in != null ? in.getId() : null);
                Object selectedItem = ((ChoicePannaSpDpBinding) requireNonNull(binding)).spinnerGameSession.getSelectedItem();
                SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
                // Falls back to "open" when the spinner's selection is not a SessionItem; the
                // value is lowercased with Locale.ROOT so the case does not depend on the device
                // locale.
                String sessionValueRaw = sessionItem != null ? sessionItem.value : "open";
                // Recomputes the same list from the unchanged fields, so it matches the
                // filteredPannas checked above.
                ArrayList<String> filteredPannas2 = getFilteredPannas();
                ArrayList<BidData> bidDataList = new ArrayList<>(CollectionUtils.sizeOrDefault(filteredPannas2, 10));
                for (String str : filteredPannas2) {
                    // The rate id follows the panna's kind: a single pana gets "Single Pana", a
                    // double pana gets "Double Pana", an entry of the TP list gets "Triple Pana",
                    // and anything else gets "Single Pana". Every gameType branch requests the
                    // same key. Each BidData carries the market id, that rate id, the stored login
                    // id, the points, the panna, the current date, the game type and the session.
                    bidDataList.add(new BidData(valueOf, String.valueOf(PanaChecker.isSinglePana(str) ? Intrinsics.areEqual(gameType, "starline") ? getViewModel().findGameRateId("Single Pana") : getViewModel().findGameRateId("Single Pana") : DoublePanaChecker.isDoublePana(str) ? Intrinsics.areEqual(gameType, "starline") ? getViewModel().findGameRateId("Double Pana") : getViewModel().findGameRateId("Double Pana") : DigitGroupLookup.forwardValues.contains(str) ? Intrinsics.areEqual(gameType, "starline") ? getViewModel().findGameRateId("Triple Pana") : Intrinsics.areEqual(gameType, "jackpot") ? getViewModel().findGameRateId("Triple Pana") : getViewModel().findGameRateId("Triple Pana") : Intrinsics.areEqual(gameType, "starline") ? getViewModel().findGameRateId("Single Pana") : getViewModel().findGameRateId("Single Pana")), getAppPreference().getString("userLoginId"), Integer.valueOf(parseInt), str, TimeUtils.currentDate(), String.valueOf(gameType), (String) Objects.requireNonNull(sessionValueRaw.toLowerCase(Locale.ROOT))));
                }
                // All matching pannas go in one request, so one submission places a bid on each of
                // them at the same points.
                BidDataRequest bidDataRequest = new BidDataRequest(bidDataList);
                BidCallback bidCallback = callback;
                if (bidCallback != null) {
                    // After handing off the request, the form is reset: checkboxes unticked, the
                    // four inputs cleared, the session set back to position 0, focus returned to
                    // the left digit, and every error removed.
                    BidCallback.submitBidRequest(bidCallback, bidDataRequest, gameName);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbSp.setChecked(false);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbDp.setChecked(false);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbTp.setChecked(false);
                    Editable leftText = ((ChoicePannaSpDpBinding) requireNonNull(binding)).etLeftDigit.getText();
                    if (leftText != null) {
                        leftText.clear();
                    }
                    Editable middleText = ((ChoicePannaSpDpBinding) requireNonNull(binding)).etMiddleDigit.getText();
                    if (middleText != null) {
                        middleText.clear();
                    }
                    Editable rightText = ((ChoicePannaSpDpBinding) requireNonNull(binding)).etRightDigit.getText();
                    if (rightText != null) {
                        rightText.clear();
                    }
                    Editable pointsText = ((ChoicePannaSpDpBinding) requireNonNull(binding)).etPoints.getText();
                    if (pointsText != null) {
                        pointsText.clear();
                    }
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).spinnerGameSession.setSelection(0);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).etLeftDigit.requestFocus();
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutLeft.setError(null);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutMiddle.setError(null);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutRight.setError(null);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutBidPoints.setError(null);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutLeft.setErrorEnabled(false);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutMiddle.setErrorEnabled(false);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutRight.setErrorEnabled(false);
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutBidPoints.setErrorEnabled(false);
                    // Runs after the reset so the add button disables itself for the now-empty
                    // form.
                    updateSubmitButton();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
            }
        }
        // Runs on every path, including failed validation, so the button state always matches the
        // current inputs.
        updateSubmitButton();
    }

    public final GameBidViewModel getViewModel() {
        return (GameBidViewModel) this.viewModelLazy.getValue();
    }


    /**
     * Uses silent validation (false) so no dialog or error text appears while the user types. The
     * button is enabled only when digits are valid, a checkbox is ticked, points are in range, and
     * at least one panna matches.
     */
    public final void updateSubmitButton() {
        boolean validateDigits = validateDigits(false);
        boolean isAnyCheckboxChecked = isAnyCheckboxChecked();
        boolean validatePoints = validatePoints(String.valueOf(((ChoicePannaSpDpBinding) requireNonNull(binding)).etPoints.getText()), false);
        boolean isEmpty = getFilteredPannas().isEmpty();
        MaterialButton materialButton = ((ChoicePannaSpDpBinding) requireNonNull(binding)).actionAddBids;
        boolean enable = validateDigits && isAnyCheckboxChecked && validatePoints && !isEmpty;
        materialButton.setEnabled(enable);
    }

    /**
     * The SP, DP and TP checkboxes are independent, so any one of them is enough.
     */
    public final boolean isAnyCheckboxChecked() {
        return ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbSp.isChecked() || ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbDp.isChecked() || ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbTp.isChecked();
    }


    /**
     * Each trimmed digit field may hold zero or one character, and at least one of the three must
     * be non-empty. For example, left "1" with middle and right empty passes, left "12" fails on
     * length, and all three empty fails. Only length is checked here, not whether the character is
     * a digit. When z is true, either failure shows the same warning dialog.
     */
    public final boolean validateDigits(boolean z) {
        String left = StringTrimmer.trim(String.valueOf(((ChoicePannaSpDpBinding) requireNonNull(binding)).etLeftDigit.getText())).toString();
        String mid = StringTrimmer.trim(String.valueOf(((ChoicePannaSpDpBinding) requireNonNull(binding)).etMiddleDigit.getText())).toString();
        String right = StringTrimmer.trim(String.valueOf(((ChoicePannaSpDpBinding) requireNonNull(binding)).etRightDigit.getText())).toString();
        // i, i2 and i3 are 1 when their field has length 0 or 1 and 0 otherwise.
        int i = left.length() == 0 || left.length() == 1 ? 1 : 0;
        int i2 = mid.length() == 0 || mid.length() == 1 ? 1 : 0;
        int i3 = right.length() == 0 || right.length() == 1 ? 1 : 0;
        boolean z2 = left.length() > 0 || mid.length() > 0;
        // True when any of the three fields is non-empty.
        boolean z3 = z2 || right.length() > 0;
        if (z) {
            if (i == 0 || i2 == 0 || i3 == 0) {
                DialogHelper.showWarningDialog$default(this.getDialogManager(), null, this.getString(R.string.please_fill_at_least_one_of_the_digit_fields_left_middle_right), null, 509);
                return false;
            }
            if (!z3) {
                DialogHelper.showWarningDialog$default(this.getDialogManager(), null, this.getString(R.string.please_fill_at_least_one_of_the_digit_fields_left_middle_right), null, 509);
                return false;
            }
        } else if (i == 0 || i2 == 0 || i3 == 0 || !z3) {
            return false;
        }
        return true;
    }


    /**
     * The points must parse and lie within the market's inclusive range. For example, with a min
     * of 10 and a max of 1000, "5" fails with the minimum message, "10" passes and "1001" fails
     * with the maximum message. A missing market bound or unparseable text always fails. Error
     * text is written only when z is true, but a success always clears the error, even in silent
     * mode.
     */
    public final boolean validatePoints(String str, boolean z) {
        Integer pointsMin = market != null ? market.getMinBidAmount() : null;
        Integer pointsMax = market != null ? market.getMaxBidAmount() : null;
        Integer parseIntOrNull = StringUtilsKt.parseIntOrNull(str);
        // A null market leaves both bounds null, so this condition fails and the method returns
        // false.
        if (pointsMin != null && pointsMax != null && parseIntOrNull != null) {
            if (parseIntOrNull.intValue() < pointsMin.intValue()) {
                if (z) {
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutBidPoints.setError(getString(R.string.points_must_be_greater_than_or_equal_to, pointsMin));
                }
                return false;
            } else if (parseIntOrNull.intValue() > pointsMax.intValue()) {
                if (z) {
                    ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutBidPoints.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, pointsMax));
                }
                return false;
            } else {
                ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutBidPoints.setError((CharSequence) null);
                ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutBidPoints.setErrorEnabled(false);
                return true;
            }
        } else if (z) {
            ((ChoicePannaSpDpBinding) requireNonNull(binding)).textInputLayoutBidPoints.setError(getString(R.string.enter_points));
            return false;
        } else {
            // A silent failure leaves whatever error text is already on the points field.
            return false;
        }
    }

    /**
     * Concatenates the SP, DP and TP lists in that order, depending on which boxes are ticked,
     * then keeps the entries that match every non-empty digit field. With no box ticked, the
     * result is empty. A fresh list is returned on each call.
     */
    public final ArrayList<String> getFilteredPannas() {
        boolean isChecked = ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbSp.isChecked();
        boolean isChecked2 = ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbDp.isChecked();
        boolean isChecked3 = ((ChoicePannaSpDpBinding) requireNonNull(binding)).cbTp.isChecked();
        String obj = StringTrimmer.trim(String.valueOf(((ChoicePannaSpDpBinding) requireNonNull(binding)).etLeftDigit.getText())).toString();
        String obj2 = StringTrimmer.trim(String.valueOf(((ChoicePannaSpDpBinding) requireNonNull(binding)).etMiddleDigit.getText())).toString();
        String obj3 = StringTrimmer.trim(String.valueOf(((ChoicePannaSpDpBinding) requireNonNull(binding)).etRightDigit.getText())).toString();
        ArrayList arrayList = new ArrayList();
        if (isChecked) {
            arrayList.addAll(PanaChecker.singlePanas);
        }
        if (isChecked2) {
            // The double pana list is read through getValue on DoublePanaChecker.doublePanas.
            arrayList.addAll((List) DoublePanaChecker.doublePanas.getValue());
        }
        if (isChecked3) {
            arrayList.addAll(DigitGroupLookup.forwardValues);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // An empty field matches anything. The left field is tested as a prefix and the right
            // field as a suffix. The middle field is compared as a string with the entry's second
            // character, so with left "1", middle "2" and right "0" an entry "120" is kept and
            // "130" is dropped.
            if ((obj.length() == 0 || StringUtilsKt.startsWith(str, obj, false)) && ((obj2.length() == 0 || (str.length() > 1 && Intrinsics.areEqual(String.valueOf(str.charAt(1)), obj2))) && (obj3.length() == 0 || StringUtilsKt.endsWith(str, obj3, false)))) {
                arrayList2.add(str);
            }
        }
        return arrayList2;
    }
}
