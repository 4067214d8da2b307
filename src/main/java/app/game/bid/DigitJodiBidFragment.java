/*
 * Collects a jodi bid from a left digit, a right digit and a points amount, checks the points
 * against the market's bid limits, and submits one bid per matching pair string through the host
 * activity's BidCallback. onAttach takes the callback and onCreateView builds the binding.
 * onViewCreated reads the game type, name and market from the arguments and wires watchers that
 * call updateSubmitState on each edit. Submitting runs the validators with errors shown, expands
 * the digits into every RedPairGroups string that starts or ends with them, and resets the form.
 */
package app.game.bid;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelLazy;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import f2.Checks;
import app.flow.BidFormBinder;
import app.util.FragmentUtils;
import app.gameselect.SessionItem;
import app.groups.RedPairGroups;
import app.support.BundleCompat;
import welvera.TimeUtils;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import databinding.DigitBidBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class DigitJodiBidFragment extends HiltBaseFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; every method here reads it, so they may run
     * only while the view exists.
     */
    public DigitBidBinding binding;
    /**
     * Host activity, assigned in onAttach when it implements BidCallback.
     */
    public BidCallback callback;
    /**
     * Parsed from the arguments in onViewCreated; its min and max bid amounts bound the points,
     * and while it is null no points value validates.
     */
    public MarketData market;
    public String gameType;
    public String gameName;
    /**
     * Store, factory and extras all come from the activity, so this is the activity's
     * GameBidViewModel instance, created on the first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GameBidViewModel.class), new DigitBidActivityLookup(this, 0), new DigitBidActivityLookup(this, 2), new DigitBidActivityLookup(this, 1));

    /**
     * Enables the add button without showing errors, because the validators get false. Example
     * with limits 10 to 1000: left "3", right empty and points "50" enable it, while both digits
     * empty disable it even though empty digits pass their own checks.
     */
    public final void updateSubmitState() {
        boolean validateLeftDigit = validateLeftDigit(String.valueOf(this.binding.etLeftDigit.getText()), false);
        boolean z = true;
        boolean validateRightDigit = validateRightDigit(String.valueOf(this.binding.etRightDigit.getText()), false);
        boolean validatePoints = validatePoints(String.valueOf(this.binding.etPoints.getText()), false);
        // Each empty digit field is valid on its own, so this extra flag requires at least one of
        // them to be filled.
        if (String.valueOf(this.binding.etLeftDigit.getText()).length() <= 0 && String.valueOf(this.binding.etRightDigit.getText()).length() <= 0) {
            z = false;
        }
        this.binding.actionAddBids.setEnabled(validateLeftDigit && validateRightDigit && validatePoints && z);
    }

    /**
     * Checks only the length. Empty passes so that the right digit can be used alone, one
     * character passes and clears the error, and anything longer fails; z decides whether the
     * message is shown.
     */
    public final boolean validateLeftDigit(String str, boolean z) {
        TextInputLayout textInputLayout = this.binding.textInputLayoutLeft;
        if (str.length() == 0) {
            return true;
        }
        if (str.length() != 1) {
            if (z) {
                textInputLayout.setError(getString(R.string.left_digit_must_be_a_single_numeric_digit));
            }
            return false;
        }
        // Clears the message and also turns the error area off, so a stale error from an earlier
        // submit disappears once the entry becomes valid.
        textInputLayout.setError((CharSequence) null);
        textInputLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * Parses the text as an integer and checks it against the market's inclusive limits. With min
     * 10 and max 5000, "5" fails the lower bound, "10" and "5000" pass, "5001" fails the upper
     * bound, and "abc" or empty fails as missing.
     */
    public final boolean validatePoints(String str, boolean z) {
        TextInputLayout textInputLayout = this.binding.textInputLayoutBidPoints;
        MarketData marketData = this.market;
        Integer minBidAmount = marketData != null ? marketData.getMinBidAmount() : null;
        MarketData marketData2 = this.market;
        Integer maxBidAmount = marketData2 != null ? marketData2.getMaxBidAmount() : null;
        Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(str);
        // A missing market or limit is treated like unparseable input, so points never validate
        // before the market is set.
        if (minBidAmount == null || maxBidAmount == null || intOrNull == null) {
            if (z) {
                textInputLayout.setError(getString(R.string.enter_points));
            }
            return false;
        } else if (intOrNull.intValue() < minBidAmount.intValue()) {
            if (z) {
                textInputLayout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount));
            }
            return false;
        } else if (intOrNull.intValue() > maxBidAmount.intValue()) {
            if (z) {
                textInputLayout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount));
            }
            return false;
        } else {
            textInputLayout.setError((CharSequence) null);
            textInputLayout.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Uses the same length rule as the left digit, but errors go to the layout around the right
     * digit field.
     */
    public final boolean validateRightDigit(String str, boolean z) {
        TextInputLayout textInputLayout = this.binding.textInputLayoutBidDigit;
        if (str.length() == 0) {
            return true;
        }
        if (str.length() != 1) {
            if (z) {
                textInputLayout.setError(getString(R.string.right_digit_must_be_a_single_numeric_digit));
            }
            return false;
        }
        textInputLayout.setError((CharSequence) null);
        textInputLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * Reads all three fields and runs every validator with errors on, so each bad field is flagged
     * at once. Focus then goes to the first problem, in left, right, points order.
     */
    public final void submitBids() {
        String obj = String.valueOf(this.binding.etLeftDigit.getText());
        String obj2 = String.valueOf(this.binding.etRightDigit.getText());
        String obj3 = String.valueOf(this.binding.etPoints.getText());
        boolean validateLeftDigit = validateLeftDigit(obj, true);
        boolean validateRightDigit = validateRightDigit(obj2, true);
        boolean validatePoints = validatePoints(obj3, true);
        // Both digits empty takes priority over the other checks: the left layout gets the
        // at-least-one-digit error even though each empty field validated.
        if (obj.length() <= 0 && obj2.length() <= 0) {
            this.binding.etLeftDigit.requestFocus();
            this.binding.textInputLayoutLeft.setError(getString(R.string.please_enter_at_least_one_digit_left_or_right));
        } else if (!validateLeftDigit) {
            this.binding.etLeftDigit.requestFocus();
        } else if (!validateRightDigit) {
            this.binding.etRightDigit.requestFocus();
        } else if (!validatePoints) {
            this.binding.etPoints.requestFocus();
        } else {
            String obj4 = String.valueOf(this.binding.etLeftDigit.getText());
            String obj5 = String.valueOf(this.binding.etRightDigit.getText());
            // parseInt cannot fail here, because validatePoints only passes text for which
            // toIntOrNull returned a number within the limits.
            int parseInt = Integer.parseInt(String.valueOf(this.binding.etPoints.getText()));
            MarketData marketData = this.market;
            String valueOf = String.valueOf(marketData != null ? marketData.getId() : null);
            Object selectedItem = this.binding.spinnerGameSession.getSelectedItem();
            SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
            // Falls back to "open" when the spinner has no selection or holds another item type;
            // the value is lowercased with Locale.ROOT before it goes into each bid.
            String str = sessionItem != null ? sessionItem.value : "open";
            Iterable distinctGroups = RedPairGroups.distinctGroups();
            ArrayList arrayList = new ArrayList();
            // Keep every pair that matches the entered left and/or right digit
            for (Object next : distinctGroups) {
                String str2 = (String) next;
                // An empty side matches anything. Left "3" with right empty keeps each group
                // string starting with "3", such as "34", and left empty with right "7" keeps
                // those ending in "7"; matching is case-sensitive.
                if ((obj4.length() == 0 || kotlin.text.StringsKt.startsWith(str2, obj4, false)) && (obj5.length() == 0 || kotlin.text.StringsKt.endsWith(str2, obj5, false))) {
                    arrayList.add(next);
                }
            }
            ArrayList<BidData> arrayList2 = new ArrayList<>(mg.j_2.Z(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str3 = (String) it.next();
                String findGameRateId;
                // Strings that also appear in RedPairGroups.getGroupList() take the rate id for
                // "Red Brackets"; all others take the "Jodi Digit" rate id, both looked up through
                // the shared view model.
                if (RedPairGroups.getGroupList().contains(str3)) {
                    findGameRateId = ((GameBidViewModel) this.viewModel.getValue()).findGameRateId("Red Brackets");
                } else {
                    findGameRateId = ((GameBidViewModel) this.viewModel.getValue()).findGameRateId("Jodi Digit");
                }
                // Every bid shares the same market id, user login id from app preferences, points,
                // timestamp, game type and session; only the pair string and rate id differ.
                arrayList2.add(new BidData(valueOf, String.valueOf(findGameRateId), getAppPreference().getString("userLoginId"), Integer.valueOf(parseInt), str3, TimeUtils.now(), String.valueOf(this.gameType), Objects.requireNonNull(str.toLowerCase(Locale.ROOT))));
            }
            // Nothing is sent when no group string matched, but the form is still cleared below.
            if (!arrayList2.isEmpty()) {
                BidCallback bidCallback = this.callback;
                if (bidCallback != null) {
                    BidCallback.submit(bidCallback, new BidDataRequest(arrayList2), this.gameName);
                } else {
                    // A missing callback is reported as an uninitialized property instead of the
                    // bids being dropped.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
            }
            // Clearing the fields fires the DigitFieldWatcher instances, each of which calls
            // updateSubmitState with the now empty values.
            Editable text = this.binding.etLeftDigit.getText();
            if (text != null) {
                text.clear();
            }
            Editable text2 = this.binding.etRightDigit.getText();
            if (text2 != null) {
                text2.clear();
            }
            Editable text3 = this.binding.etPoints.getText();
            if (text3 != null) {
                text3.clear();
            }
            this.binding.etLeftDigit.requestFocus();
            // Errors are reset after clearing, so the empty fields show no validation messages
            // from this submit.
            this.binding.textInputLayoutLeft.setError((CharSequence) null);
            this.binding.textInputLayoutLeft.setErrorEnabled(false);
            this.binding.textInputLayoutBidDigit.setError((CharSequence) null);
            this.binding.textInputLayoutBidDigit.setErrorEnabled(false);
            this.binding.textInputLayoutBidPoints.setError((CharSequence) null);
            this.binding.textInputLayoutBidPoints.setErrorEnabled(false);
            updateSubmitState();
        }
        // Runs on every path, so after a failed attempt the button also reflects the current
        // fields.
        updateSubmitState();
    }

    @Override
    public final void onAttach(Context context) {
        // Throws on a null context before super.onAttach runs.
        context.getClass();
        super.onAttach(context);
        // The host must implement BidCallback; otherwise Checks.fail receives a message built from
        // the context, and callback stays unset.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.buildMessage(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_digit_based_jodi, viewGroup, false);
        // i always holds the ID of the view being checked, so if a step yields null, the message
        // below names that ID's resource.
        int i = R.id.actionAddBids;
        MaterialButton materialButton = (MaterialButton) r2.d_2.J(inflate, R.id.actionAddBids);
        if (materialButton != null) {
            i = R.id.actionGameSession;
            LinearLayout linearLayout = (LinearLayout) r2.d_2.J(inflate, R.id.actionGameSession);
            if (linearLayout != null) {
                i = R.id.etLeftDigit;
                TextInputEditText textInputEditText = (TextInputEditText) r2.d_2.J(inflate, R.id.etLeftDigit);
                if (textInputEditText != null) {
                    i = R.id.etPoints;
                    TextInputEditText textInputEditText2 = (TextInputEditText) r2.d_2.J(inflate, R.id.etPoints);
                    if (textInputEditText2 != null) {
                        i = R.id.etRightDigit;
                        TextInputEditText textInputEditText3 = (TextInputEditText) r2.d_2.J(inflate, R.id.etRightDigit);
                        if (textInputEditText3 != null) {
                            i = R.id.spinnerGameSession;
                            Spinner spinner = (Spinner) r2.d_2.J(inflate, R.id.spinnerGameSession);
                            if (spinner != null) {
                                i = R.id.textInputLayoutBidDigit;
                                TextInputLayout textInputLayout = (TextInputLayout) r2.d_2.J(inflate, R.id.textInputLayoutBidDigit);
                                if (textInputLayout != null) {
                                    i = R.id.textInputLayoutBidPoints;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) r2.d_2.J(inflate, R.id.textInputLayoutBidPoints);
                                    if (textInputLayout2 != null) {
                                        i = R.id.textInputLayoutLeft;
                                        TextInputLayout textInputLayout3 = (TextInputLayout) r2.d_2.J(inflate, R.id.textInputLayoutLeft);
                                        if (textInputLayout3 != null) {
                                            i = R.id.tvLabelGameType;
                                            // The game type label is required to exist but is not
                                            // kept in the binding.
                                            if (((MaterialTextView) r2.d_2.J(inflate, R.id.tvLabelGameType)) != null) {
                                                // The root must be a LinearLayout; it becomes both
                                                // the binding root and the returned view.
                                                LinearLayout linearLayout2 = (LinearLayout) inflate;
                                                this.binding = new DigitBidBinding(linearLayout2, materialButton, linearLayout, textInputEditText, textInputEditText2, textInputEditText3, spinner, textInputLayout, textInputLayout2, textInputLayout3);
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
        // Reached only when one of the required views came back null.
        Checks.failMissingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view hierarchy; watchers and listeners reach the
        // fields through it, so they must not fire after this point.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws on a null view before any setup.
        view.getClass();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // From API 33 the market is read through BundleCompat.getMarket, and below that
            // through getParcelable with the "Market" key; a null result leaves every points value
            // invalid.
            this.market = Build.VERSION.SDK_INT >= 33 ? (MarketData) BundleCompat.getMarket(arguments) : (MarketData) arguments.getParcelable("Market");
            FragmentUtils.applyMarket(this.market, (GameBidViewModel) this.viewModel.getValue());
        }
        GameBidViewModel gameBidViewModel = (GameBidViewModel) this.viewModel.getValue();
        DigitBidBinding binding2 = this.binding;
        String str2 = this.gameType;
        // gameType must be present in the arguments, because this call throws on null before the
        // form is bound.
        str2.getClass();
        // Hands the shared view model, this binding and the dialog manager to BidFormBinder along
        // with four ChatFragmentTouchListener instances, variants 0 to 3.
        BidFormBinder.bind(this, gameBidViewModel, binding2, str2, getDialogManager(), new ChatFragmentTouchListener(this, 0), new ChatFragmentTouchListener(this, 1), new ChatFragmentTouchListener(this, 2), new ChatFragmentTouchListener(this, 3), 1024);
        // Adds one DigitFieldWatcher per field, with variants 0, 1 and 2 for left, right and
        // points; the left and right watchers also clear each other's field.
        this.binding.etLeftDigit.addTextChangedListener(new DigitFieldWatcher(this, 0));
        this.binding.etRightDigit.addTextChangedListener(new DigitFieldWatcher(this, 1));
        this.binding.etPoints.addTextChangedListener(new DigitFieldWatcher(this, 2));
        this.binding.etPoints.setOnFocusChangeListener(new FocusChangeListener(3, this));
        this.binding.etPoints.setOnEditorActionListener(new EditorActionListener(this, 3));
        this.binding.actionAddBids.setOnClickListener(new DispatchingClickListener(17, this));
        // Starts disabled; only updateSubmitState, driven by the watchers, enables it once the
        // fields validate.
        this.binding.actionAddBids.setEnabled(false);
    }
}
