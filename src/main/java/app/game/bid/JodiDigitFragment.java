/*
 * Lets the user place a single jodi bid. It inflates a form with a digit field, a points field, a
 * session spinner and a submit button, validates the inputs while they are typed, and hands the
 * finished bid to the hosting activity's BidCallback. Arguments read in onViewCreated supply the
 * game type, the game name and the market, whose minimum and maximum bid amounts bound the points.
 * The GameBidViewModel is created lazily and supplies the game rate ids. The binding exists from
 * onCreateView to onDestroyView, and every method that touches it throws if it is null.
 */
package app.game.bid;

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

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.support.BundleCompat;
import f2.Checks;
import app.flow.BidFormBinder;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.RedPairGroups;
import app.util.FragmentUtils;
import mapping.BidDataMapper;
import runtime.ClassRefs;
import runtime.PropertyChecks;
import app.text.StringUtilsKt;
import welvera.TimeUtils;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import r2.ViewFinder;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import databinding.SingleDigitBinding;

import java.util.Locale;
import java.util.Objects;

public final class JodiDigitFragment extends HiltBaseFragment {

    /**
     * The first getValue() call builds the GameBidViewModel from the producers given in the
     * constructor; later calls return the same instance.
     */
    public final ViewModelLazy viewModel;
    public String gameName;
    /**
     * Read from the arguments; while it is null, validatePoints never accepts any points, so the
     * form cannot be submitted.
     */
    public MarketData market;
    public String gameType;
    public SingleDigitBinding binding;
    /**
     * Set in onAttach; submitBid throws if it is still unset.
     */
    public BidCallback callback;

    public JodiDigitFragment() {
        // Producers are passed as store, factory, extras
        this.viewModel = new ViewModelLazy(
            ClassRefs.of(GameBidViewModel.class),
            new ActivityViewModelProvider(this, 0),
            new ActivityViewModelProvider(this, 2),
            new ActivityViewModelProvider(this, 1)
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement BidCallback; otherwise Checks.fail is called with a
        // message that names the context.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.describe(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, then each required child is looked up in
        // turn. id is reassigned before every lookup, so when one is missing the failure message
        // below names the view that was not found.
        View view = inflater.inflate(R.layout.fragment_jodi_digit, container, false);
        int id = R.id.actionAddBids;
        MaterialButton submitButton = (MaterialButton) ViewFinder.find(view, id);
        if (submitButton != null) {
            id = R.id.actionGameSession;
            LinearLayout sessionLayout = (LinearLayout) ViewFinder.find(view, id);
            if (sessionLayout != null) {
                id = R.id.etBidDigit;
                AutoCompleteTextView digitInput = (AutoCompleteTextView) ViewFinder.find(view, id);
                if (digitInput != null) {
                    id = R.id.etPoints;
                    TextInputEditText pointsInput = (TextInputEditText) ViewFinder.find(view, id);
                    if (pointsInput != null) {
                        id = R.id.spinnerGameSession;
                        Spinner sessionSpinner = (Spinner) ViewFinder.find(view, id);
                        if (sessionSpinner != null) {
                            id = R.id.textInputLayoutBidDigit;
                            TextInputLayout digitLayout = (TextInputLayout) ViewFinder.find(view, id);
                            if (digitLayout != null) {
                                id = R.id.textInputLayoutBidPoints;
                                TextInputLayout pointsLayout = (TextInputLayout) ViewFinder.find(view, id);
                                if (pointsLayout != null) {
                                    id = R.id.tvLabelGameType;
                                    MaterialTextView labelGameType = (MaterialTextView) ViewFinder.find(view, id);
                                    // labelGameType has to exist, but it is not passed into the
                                    // binding.
                                    if (labelGameType != null) {
                                        // The inflated root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new SingleDigitBinding(
                                            root,
                                            submitButton,
                                            sessionLayout,
                                            digitInput,
                                            pointsInput,
                                            sessionSpinner,
                                            digitLayout,
                                            pointsLayout
                                        );
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; at that point id holds the id of the missing
        // view.
        Checks.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Once the binding is cleared, any later call to the methods below throws at its
        // requireNonNull check.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            gameType = args.getString("gameType");
            gameName = args.getString("gameName");
            // From API 33 the market comes from BundleCompat.getMarket; on older versions it is
            // read with getParcelable under the key "Market".
            market = Build.VERSION.SDK_INT >= 33
                ? (MarketData) BundleCompat.getMarket(args)
                : (MarketData) args.getParcelable("Market");
            FragmentUtils.setMarket(market, (GameBidViewModel) viewModel.getValue());
        }

        // Connects the view model to the form through four JodiUiUpdater instances, kinds 0 to 3.
        // gameType must be non-null here, so a fragment created without arguments throws at this
        // call.
        BidFormBinder.bind(
                this,
                (GameBidViewModel) viewModel.getValue(),
                Objects.requireNonNull(binding),
                Objects.requireNonNull(gameType),
                getDialogManager(),
                new JodiUiUpdater(this, 0),
                new JodiUiUpdater(this, 1),
                new JodiUiUpdater(this, 2),
                new JodiUiUpdater(this, 3),
                1024
        );

        // The dropdown offers every entry of RedPairGroups.distinctGroups(), the same list
        // validateJodi accepts, and setThreshold(1) shows suggestions after a single typed
        // character.
        DropdownAdapter adapter = new DropdownAdapter(
                Objects.requireNonNull(requireContext()), RedPairGroups.distinctGroups());
        Objects.requireNonNull(binding);
        binding.digitInput.setAdapter(adapter);
        Objects.requireNonNull(binding);
        binding.digitInput.setThreshold(1);
        Objects.requireNonNull(binding);
        binding.digitInput.setOnItemClickListener(new FragmentItemClickFocus(this, 1));

        Objects.requireNonNull(binding);
        // Watcher kind 0 goes on the digit field and kind 1 on the points field.
        binding.digitInput.addTextChangedListener(new JodiTextWatcher(this, 0));

        Objects.requireNonNull(binding);
        binding.pointsInput.addTextChangedListener(new JodiTextWatcher(this, 1));
        Objects.requireNonNull(binding);
        binding.pointsInput.setOnFocusChangeListener(new FocusChangeListener(5, this));
        Objects.requireNonNull(binding);
        binding.pointsInput.setOnEditorActionListener(new EditorActionListener(this, 5));

        Objects.requireNonNull(binding);
        binding.submitButton.setOnClickListener(
                new DispatchingClickListener(19, this));
        Objects.requireNonNull(binding);
        // The button starts disabled, and updateSubmitButton enables it once both fields pass
        // validation.
        binding.submitButton.setEnabled(false);
    }

    /**
     * Runs both validators with showErrors false, so no error text appears while the user types,
     * and enables submit only when both pass. Example: an accepted jodi with points 50 and market
     * limits 10 to 1000 enables it; points 5 leave it disabled.
     */
    public final void updateSubmitButton() {
        Objects.requireNonNull(binding);
        boolean isJodiValid = validateJodi(binding.digitInput.getText().toString(), false);
        String points = String.valueOf(Objects.requireNonNull(binding).pointsInput.getText());
        boolean isPointsValid = validatePoints(points, false);
        Objects.requireNonNull(binding);
        binding.submitButton.setEnabled(isJodiValid && isPointsValid);
    }

    /**
     * Checks, in order, for an empty entry, a length other than two, and membership in
     * RedPairGroups.distinctGroups(). Errors are shown only when showErrors is true, but a valid
     * entry clears the error even in silent mode.
     */
    public final boolean validateJodi(String jodi, boolean showErrors) {
        Objects.requireNonNull(binding);
        TextInputLayout digitLayout = binding.digitLayout;
        
        if (jodi.length() == 0) {
            if (showErrors) digitLayout.setError(getString(R.string.please_enter_jodi));
            return false;
        }

        if (jodi.length() != 2) {
            if (showErrors) digitLayout.setError(getString(R.string.please_enter_valid_jodi_number));
            return false;
        }

        if (RedPairGroups.distinctGroups().contains(jodi)) {
            digitLayout.setError(null);
            digitLayout.setErrorEnabled(false);
            return true;
        } else {
            if (showErrors) digitLayout.setError(getString(R.string.please_enter_valid_jodi_number));
            return false;
        }
    }

    /**
     * Fails with the "enter points" error when the market is null, either bid limit is missing, or
     * StringUtilsKt.toIntOrNull returns null for the text. Both bounds are inclusive: with limits
     * 10 and 500, the values 10 and 500 pass while 9 and 501 fail.
     */
    public final boolean validatePoints(String points, boolean showErrors) {
        Objects.requireNonNull(binding);
        TextInputLayout pointsLayout = binding.pointsLayout;
        Integer minBid = market != null ? market.getMinBidAmount() : null;
        Integer maxBid = market != null ? market.getMaxBidAmount() : null;
        Integer pointsInt = StringUtilsKt.toIntOrNull(points);

        if (minBid == null || maxBid == null || pointsInt == null) {
            if (showErrors) pointsLayout.setError(getString(R.string.enter_points));
            return false;
        }

        if (pointsInt < minBid) {
            if (showErrors) pointsLayout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minBid));
            return false;
        }

        if (pointsInt > maxBid) {
            if (showErrors) pointsLayout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maxBid));
            return false;
        }

        pointsLayout.setError(null);
        pointsLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * Validates with errors shown and focuses the first invalid field, the digit field before the
     * points field. When both are valid it builds a BidData, hands it to the callback and resets
     * the form.
     */
    public final void submitBid() {
        Objects.requireNonNull(binding);
        String digit = binding.digitInput.getText().toString();
        Objects.requireNonNull(binding);
        String points = String.valueOf(binding.pointsInput.getText());

        // Both validators run before either result is checked, so both fields can show their
        // errors at the same time.
        boolean isJodiValid = validateJodi(digit, true);
        boolean isPointsValid = validatePoints(points, true);

        if (!isJodiValid) {
            Objects.requireNonNull(binding);
            binding.digitInput.requestFocus();
            updateSubmitButton();
            return;
        }

        if (!isPointsValid) {
            Objects.requireNonNull(binding);
            binding.pointsInput.requestFocus();
            updateSubmitButton();
            return;
        }

        Objects.requireNonNull(binding);
        String digitText = binding.digitInput.getText().toString();
        Objects.requireNonNull(binding);
        int pointsValue = Integer.parseInt(String.valueOf(binding.pointsInput.getText()));
        String marketId = String.valueOf(market != null ? market.getId() : null);
        String gameId;

        Objects.requireNonNull(binding);
        Object selectedItem = binding.sessionSpinner.getSelectedItem();
        SessionItem selectedSession = selectedItem instanceof SessionItem
            ? (SessionItem) selectedItem
            : null;
        // The spinner's selection must be a SessionItem; if nothing or some other type is
        // selected, requireNonNull throws here.
        String sessionKey = Objects.requireNonNull(selectedSession).value;

        // Validation accepts entries from distinctGroups, but the rate is chosen with
        // getGroupList: an entry found there uses the "Red Brackets" rate id, and any other entry
        // uses "Jodi Digit".
        boolean inGroup = RedPairGroups.getGroupList().contains(digitText);
        if (inGroup) {
            gameId = ((GameBidViewModel) viewModel.getValue()).findGameRateId("Red Brackets");
        } else {
            gameId = ((GameBidViewModel) viewModel.getValue()).findGameRateId("Jodi Digit");
        }

        String userId = getAppPreference().getString("userLoginId");

        // The session key is lower-cased with Locale.ROOT, so the result does not change with the
        // device locale.
        BidData bid = new BidData(
            marketId,
            String.valueOf(gameId),
            userId,
            pointsValue,
            digitText,
            TimeUtils.now(),
            String.valueOf(gameType),
            Objects.requireNonNull(sessionKey.toLowerCase(Locale.ROOT))
        );

        BidDataRequest bidRequest = new BidDataRequest(BidDataMapper.map(bid));
        BidCallback bidCallback = callback;
        // If callback is null, PropertyChecks.throwUninitialized is called, and the throw null
        // after it makes sure the method cannot continue.
        if (bidCallback == null) {
            PropertyChecks.throwUninitialized("callback");
            throw null;
        }
        BidCallback.submit(bidCallback, bidRequest, gameName);

        Objects.requireNonNull(binding);
        binding.digitInput.getText().clear();
        Objects.requireNonNull(binding);
        Editable pointsEditable = binding.pointsInput.getText();
        if (pointsEditable != null) pointsEditable.clear();
        
        // Reset UI state
        Objects.requireNonNull(binding);
        // After the fields are cleared, focus goes back to the digit field and both error states
        // are removed. updateSubmitButton then disables submit, because empty fields fail
        // validation.
        binding.digitInput.requestFocus();
        Objects.requireNonNull(binding);
        binding.digitLayout.setError(null);
        binding.digitLayout.setErrorEnabled(false);
        Objects.requireNonNull(binding);
        binding.pointsLayout.setError(null);
        binding.pointsLayout.setErrorEnabled(false);
        updateSubmitButton();
        updateSubmitButton();
    }
}
