/*
 * Runs a bid form where the user enters an open pana, a close pana and a points amount, checks
 * each one, and sends the bid through the host activity's BidCallback. onAttach captures the
 * callback, onCreateView builds the binding, and onViewCreated reads the game type, name and
 * market from the arguments and wires up the session spinner, suggestion dropdowns, text watchers
 * and submit button. Listener classes in this package call back into updateSubmitButton and the
 * two pana validators, and all of these read the binding field, so they may run only between
 * onCreateView and onDestroyView. The view model is shared with the host activity.
 */
package app.bid.ui;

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

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import app.databinding.FullSangamBinding;
import app.flow.BidFormBinder;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.TripleGroups;
import mapping.BidDataMapper;
import app.signup.ClickListener;
import app.support.BundleCompat;
import welvera.TimeUtils;
import app.util.FragmentUtils;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class FullSangamFragment extends HiltBaseFragment {
    /**
     * Set in onCreateView and reset to null in onDestroyView; any access outside that window
     * throws NullPointerException.
     */
    public FullSangamBinding binding;
    /**
     * Set in onAttach only when the host activity implements BidCallback.
     */
    public BidCallback callback;
    public String gameName;
    /**
     * Read from the "gameType" argument; onViewCreated requires it to be non-null.
     */
    public String gameType;
    /**
     * Read from the "Market" argument; null when it is absent, and then validatePoints rejects
     * every amount.
     */
    public MarketData market;
    /**
     * The view model is not created here. It is built on the first getValue, which must happen
     * after attach because the producers call requireActivity.
     */
    public final ViewModelLazy viewModel$delegate;

    public FullSangamFragment() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(GameBidViewModel.class);
        ActivityViewModelSource activityViewModelSource = new ActivityViewModelSource(this, 0);
        // The argument order matches ViewModelLazy's store, factory and extras producers, so kind
        // 0 gives the store, kind 2 the factory and kind 1 the extras.
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, activityViewModelSource, new ActivityViewModelSource(this, 2), new ActivityViewModelSource(this, 1));
    }

    /**
     * Runs all three validators silently (false), so no error text appears while typing, and
     * enables the add button only when every field passes.
     */
    public final void updateSubmitButton() {
        FullSangamBinding fullSangamBinding = this.binding;
        boolean validateOpenPana = validateOpenPana(fullSangamBinding.etOpenPana.getText().toString(), false);
        boolean z = false;
        FullSangamBinding fullSangamBinding2 = this.binding;
        boolean validateClosePana = validateClosePana(fullSangamBinding2.etClosePana.getText().toString(), false);
        FullSangamBinding fullSangamBinding3 = this.binding;
        // String.valueOf is used because the points field's text can be null; "null" then fails
        // the integer parse, and the field counts as invalid.
        boolean validatePoints = validatePoints(String.valueOf(fullSangamBinding3.etPoints.getText()), false);
        FullSangamBinding fullSangamBinding4 = this.binding;
        MaterialButton materialButton = fullSangamBinding4.actionAddBids;
        if (validateOpenPana && validateClosePana && validatePoints) {
            z = true;
        }
        materialButton.setEnabled(z);
    }

    /**
     * Accepts only a three-character string found in TripleGroups.distinctGroups(). When
     * showErrors (z) is false, failures set no error text, but a pass still clears any error
     * already shown.
     */
    public final boolean validateClosePana(String str, boolean z) {
        FullSangamBinding fullSangamBinding = this.binding;
        TextInputLayout closeTil = fullSangamBinding.textInputLayoutetClosePana;
        // An empty field gets its own "please enter" message, separate from the wrong-length
        // message.
        if (str.length() == 0) {
            if (!z) {
                return false;
            }
            closeTil.setError(getString(R.string.please_enter_close_pana));
            return false;
        } else if (str.length() != 3) {
            if (!z) {
                return false;
            }
            closeTil.setError(getString(R.string.bid_digits_must_be_a_pana_of_3_digits));
            return false;
        } else if (TripleGroups.distinctGroups().contains(str)) {
            closeTil.setError(null);
            closeTil.setErrorEnabled(false);
            return true;
        } else if (!z) {
            return false;
        } else {
            closeTil.setError(getString(R.string.bid_digits_must_be_a_valid_close_pana));
            return false;
        }
    }

    /**
     * Same rules as validateClosePana, applied to the open field with open-specific messages.
     */
    public final boolean validateOpenPana(String str, boolean z) {
        FullSangamBinding fullSangamBinding = this.binding;
        TextInputLayout openTil = fullSangamBinding.textInputLayoutetOpenPana;
        if (str.length() == 0) {
            if (!z) {
                return false;
            }
            openTil.setError(getString(R.string.please_enter_open_pana));
            return false;
        } else if (str.length() != 3) {
            if (!z) {
                return false;
            }
            openTil.setError(getString(R.string.bid_digits_must_be_a_pana_of_3_digits));
            return false;
        } else if (TripleGroups.distinctGroups().contains(str)) {
            openTil.setError(null);
            openTil.setErrorEnabled(false);
            return true;
        } else if (!z) {
            return false;
        } else {
            openTil.setError(getString(R.string.bid_digits_must_be_a_valid_open_pana));
            return false;
        }
    }

    /**
     * Accepts an integer within the market's inclusive minimum and maximum bid. For example, with
     * min 10 and max 1000, "5" reports the minimum, "1000" passes and "1001" reports the maximum.
     */
    public final boolean validatePoints(String str, boolean z) {
        FullSangamBinding fullSangamBinding = this.binding;
        TextInputLayout pointsTil = fullSangamBinding.textInputLayoutBidPoints;
        MarketData marketData = this.market;
        Integer minBidAmount = marketData != null ? marketData.getMinBidAmount() : null;
        MarketData marketData2 = this.market;
        Integer maxBidAmount = marketData2 != null ? marketData2.getMaxBidAmount() : null;
        Integer intOrNull = StringsKt.toIntOrNull(str);
        // Any missing piece (no market, a missing limit, or text that does not parse as an int
        // such as "" or "abc") falls into the generic "enter points" error.
        if (minBidAmount == null || maxBidAmount == null || intOrNull == null) {
            if (z) {
                pointsTil.setError(getString(R.string.enter_points));
            }
            return false;
        } else if (intOrNull.intValue() < minBidAmount.intValue()) {
            if (!z) {
                return false;
            }
            pointsTil.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount));
            return false;
        } else if (intOrNull.intValue() <= maxBidAmount.intValue()) {
            pointsTil.setError(null);
            pointsTil.setErrorEnabled(false);
            return true;
        } else if (!z) {
            return false;
        } else {
            pointsTil.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount));
            return false;
        }
    }

    /**
     * Validates with errors shown and focuses the first failing field, checked in the order open,
     * close, points. When all three pass, it builds and submits the bid, then resets the form for
     * the next entry.
     */
    public final void submitBid() {
        FullSangamBinding fullSangamBinding = this.binding;
        String obj = fullSangamBinding.etOpenPana.getText().toString();
        FullSangamBinding fullSangamBinding2 = this.binding;
        String obj2 = fullSangamBinding2.etClosePana.getText().toString();
        FullSangamBinding fullSangamBinding3 = this.binding;
        String valueOf = String.valueOf(fullSangamBinding3.etPoints.getText());
        // All three validators run before any branching, so every failing field shows its error at
        // once, not just the first.
        boolean validateOpenPana = validateOpenPana(obj, true);
        boolean validateClosePana = validateClosePana(obj2, true);
        boolean validatePoints = validatePoints(valueOf, true);
        if (!validateOpenPana) {
            FullSangamBinding fullSangamBinding4 = this.binding;
            fullSangamBinding4.etOpenPana.requestFocus();
        } else if (!validateClosePana) {
            FullSangamBinding fullSangamBinding5 = this.binding;
            fullSangamBinding5.etClosePana.requestFocus();
        } else if (!validatePoints) {
            FullSangamBinding fullSangamBinding6 = this.binding;
            fullSangamBinding6.etPoints.requestFocus();
        } else {
            // The text is read again from the fields; the points parse cannot fail here because
            // validatePoints just accepted the same text.
            FullSangamBinding fullSangamBinding7 = this.binding;
            String obj3 = fullSangamBinding7.etOpenPana.getText().toString();
            FullSangamBinding fullSangamBinding8 = this.binding;
            String obj4 = fullSangamBinding8.etClosePana.getText().toString();
            FullSangamBinding fullSangamBinding9 = this.binding;
            int parseInt = Integer.parseInt(String.valueOf(fullSangamBinding9.etPoints.getText()));
            MarketData marketData = this.market;
            // A valid points value needs both market limits, so the market is non-null on this
            // path.
            String valueOf2 = String.valueOf(marketData != null ? marketData.getId() : null);
            FullSangamBinding fullSangamBinding10 = this.binding;
            Object selectedItem = fullSangamBinding10.spinnerGameSession.getSelectedItem();
            SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
            // Falls back to "open" when nothing is selected or the selection is not a SessionItem.
            // The value is lowercased with Locale.ROOT so the result does not depend on the device
            // language.
            String session = sessionItem != null ? sessionItem.value : "open";
            // The two panas are passed to FragmentUtils.join with "-" to form the bid digits, and
            // the rate id is looked up under the "Full Sangam Digits" name.
            BidData bidData = new BidData(valueOf2, String.valueOf(((GameBidViewModel) this.viewModel$delegate.getValue()).findGameRateId("Full Sangam Digits")), getAppPreference().getString("userLoginId"), parseInt, FragmentUtils.join(obj3, "-", obj4), TimeUtils.now(), String.valueOf(this.gameType), session.toLowerCase(Locale.ROOT));
            BidCallback bidCallback = this.callback;
            // Submits through the host activity's callback, so this fragment does not wait for the
            // result.
            BidCallback.submit$default(bidCallback, new BidDataRequest(BidDataMapper.wrap(bidData)), this.gameName);
            FullSangamBinding fullSangamBinding11 = this.binding;
            // Clearing the fields fires the text watchers with empty text, which only recompute
            // the button state.
            fullSangamBinding11.etOpenPana.getText().clear();
            FullSangamBinding fullSangamBinding12 = this.binding;
            fullSangamBinding12.etClosePana.getText().clear();
            FullSangamBinding fullSangamBinding13 = this.binding;
            Editable text = fullSangamBinding13.etPoints.getText();
            if (text != null) {
                text.clear();
            }
            FullSangamBinding fullSangamBinding14 = this.binding;
            fullSangamBinding14.etOpenPana.requestFocus();
            FullSangamBinding fullSangamBinding15 = this.binding;
            fullSangamBinding15.textInputLayoutetOpenPana.setError(null);
            FullSangamBinding fullSangamBinding16 = this.binding;
            fullSangamBinding16.textInputLayoutetOpenPana.setErrorEnabled(false);
            FullSangamBinding fullSangamBinding17 = this.binding;
            fullSangamBinding17.textInputLayoutetClosePana.setError(null);
            FullSangamBinding fullSangamBinding18 = this.binding;
            fullSangamBinding18.textInputLayoutetClosePana.setErrorEnabled(false);
            FullSangamBinding fullSangamBinding19 = this.binding;
            fullSangamBinding19.textInputLayoutBidPoints.setError(null);
            FullSangamBinding fullSangamBinding20 = this.binding;
            fullSangamBinding20.textInputLayoutBidPoints.setErrorEnabled(false);
            updateSubmitButton();
        }
        // Runs on every outcome. After a successful submit the fields are empty, so the button
        // ends up disabled.
        updateSubmitButton();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BidCallback. Otherwise the failure is reported through
        // Checks.requireFailed and callback stays null.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
            return;
        }
        Checks.requireFailed(FragmentUtils.concat(context, " must implement FragmentCallback"));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up each required child in turn. The first one missing stops the chain and falls
        // through to the error below.
        View view = inflater.inflate(R.layout.fragment_full_sangam_fragment, container, false);
        // Tracks the view being looked up, for the error message if it is missing
        int id = R.id.actionAddBids;
        MaterialButton actionAddBids = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionAddBids);
        if (actionAddBids != null) {
            id = R.id.actionGameSession;
            LinearLayout actionGameSession = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionGameSession);
            if (actionGameSession != null) {
                id = R.id.etClosePana;
                AutoCompleteTextView etClosePana = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.etClosePana);
                if (etClosePana != null) {
                    id = R.id.etOpenPana;
                    AutoCompleteTextView etOpenPana = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.etOpenPana);
                    if (etOpenPana != null) {
                        id = R.id.etPoints;
                        TextInputEditText etPoints = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etPoints);
                        if (etPoints != null) {
                            id = R.id.spinnerGameSession;
                            Spinner spinnerGameSession = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerGameSession);
                            if (spinnerGameSession != null) {
                                id = R.id.textInputLayoutBidPoints;
                                TextInputLayout textInputLayoutBidPoints = (TextInputLayout) ViewBindings.findChildViewById(view,
                                        R.id.textInputLayoutBidPoints);
                                if (textInputLayoutBidPoints != null) {
                                    id = R.id.textInputLayoutetClosePana;
                                    TextInputLayout textInputLayoutetClosePana = (TextInputLayout) ViewBindings.findChildViewById(view,
                                            R.id.textInputLayoutetClosePana);
                                    if (textInputLayoutetClosePana != null) {
                                        id = R.id.textInputLayoutetOpenPana;
                                        TextInputLayout textInputLayoutetOpenPana = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                R.id.textInputLayoutetOpenPana);
                                        if (textInputLayoutetOpenPana != null) {
                                            id = R.id.tvLabelGameType;
                                            // tvLabelGameType must be present, but it is not
                                            // stored in the binding.
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvLabelGameType) != null) {
                                                // The layout root must be a LinearLayout, or this
                                                // cast throws.
                                                LinearLayout root = (LinearLayout) view;
                                                this.binding = new FullSangamBinding(root, actionAddBids, actionGameSession,
                                                        etClosePana, etOpenPana, etPoints, spinnerGameSession,
                                                        textInputLayoutBidPoints, textInputLayoutetClosePana,
                                                        textInputLayoutetOpenPana);
                                                return root;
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
        // id still holds the view that failed the lookup, so its resource name identifies the
        // missing view.
        Checks.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references when the view is destroyed. Listeners that fire after this
        // point would dereference null.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // Uses BundleCompat on API 33 and above, and the older getParcelable(String) on
            // earlier versions, both under the "Market" key.
            this.market = Build.VERSION.SDK_INT >= 33 ? (MarketData) BundleCompat.getMarket(arguments) : (MarketData) arguments.getParcelable("Market");
            GameBidViewModel gameBidViewModel = (GameBidViewModel) this.viewModel$delegate.getValue();
            MarketData marketData = this.market;
            // Passes the market to the shared view model before the form is bound, so bind sees
            // this market.
            FragmentUtils.initMarket(marketData, gameBidViewModel);
        }
        GameBidViewModel gameBidViewModel2 = (GameBidViewModel) this.viewModel$delegate.getValue();
        FullSangamBinding fullSangamBinding = this.binding;
        String str = this.gameType;
        // Throws NullPointerException if there are no arguments or no "gameType" argument, before
        // anything is wired up.
        Objects.requireNonNull(str);
        // Kinds 0 to 3 give the callbacks that set the spinner adapter, set the selection, set
        // whether the spinner is enabled, and set the session row's visibility.
        BidFormBinder.bind(this, gameBidViewModel2, fullSangamBinding, str, getDialogManager(), new BindingUpdater(this, 0), new BindingUpdater(this, 1), new BindingUpdater(this, 2), new BindingUpdater(this, 3), 1024);
        // A single suggestion adapter serves both pana fields and draws from the same collection
        // the validators check against.
        DropdownAdapter dropdownAdapter = new DropdownAdapter(requireContext(), TripleGroups.distinctGroups());
        FullSangamBinding fullSangamBinding2 = this.binding;
        fullSangamBinding2.etOpenPana.setAdapter(dropdownAdapter);
        FullSangamBinding fullSangamBinding3 = this.binding;
        // A threshold of 1 shows suggestions as soon as one character is typed.
        fullSangamBinding3.etOpenPana.setThreshold(1);
        FullSangamBinding fullSangamBinding4 = this.binding;
        fullSangamBinding4.etClosePana.setAdapter(dropdownAdapter);
        FullSangamBinding fullSangamBinding5 = this.binding;
        fullSangamBinding5.etClosePana.setThreshold(1);
        FullSangamBinding fullSangamBinding6 = this.binding;
        // Picking a suggestion moves focus forward: from open to close, and from close to points.
        fullSangamBinding6.etOpenPana.setOnItemClickListener(new ItemClickFocusListener(this, 0));
        FullSangamBinding fullSangamBinding7 = this.binding;
        fullSangamBinding7.etClosePana.setOnItemClickListener(new ItemClickFocusListener(this, 1));
        FullSangamBinding fullSangamBinding8 = this.binding;
        // Kinds 0, 1 and 2 give the open, close and points watchers; each one re-evaluates the
        // submit button after an edit.
        fullSangamBinding8.etOpenPana.addTextChangedListener(new PanaTextWatcher(this, 0));
        FullSangamBinding fullSangamBinding9 = this.binding;
        fullSangamBinding9.etClosePana.addTextChangedListener(new PanaTextWatcher(this, 1));
        FullSangamBinding fullSangamBinding10 = this.binding;
        fullSangamBinding10.etPoints.addTextChangedListener(new PanaTextWatcher(this, 2));
        FullSangamBinding fullSangamBinding11 = this.binding;
        fullSangamBinding11.etPoints.setOnFocusChangeListener(new FocusChangeListener(15, this));
        FullSangamBinding fullSangamBinding12 = this.binding;
        fullSangamBinding12.etPoints.setOnEditorActionListener(new EditorActionListener(this, 15));
        FullSangamBinding fullSangamBinding13 = this.binding;
        fullSangamBinding13.actionAddBids.setOnClickListener(new ClickListener(1, this));
        FullSangamBinding fullSangamBinding14 = this.binding;
        // The button starts disabled and is enabled only by updateSubmitButton once all three
        // fields pass.
        fullSangamBinding14.actionAddBids.setEnabled(false);
    }
}
