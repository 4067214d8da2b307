/*
 * Lets a user place "Red Brackets" bids: either one two-character bracket from RedPairGroups, or,
 * with the checkbox ticked, one bid for every bracket in that list, all at the same points.
 * onCreateView builds a PointsBinding, and onViewCreated reads gameType, gameName and market from
 * the arguments and wires listeners that keep the add button enabled only while updateSubmitButton
 * finds valid input. submitBids checks again with errors shown, builds the BidData list, hands it
 * to the BidCallback taken from the host in onAttach, then resets the form. Points limits come
 * from the market, so with no market, points never validate.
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

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.readonly.CollectionUtils;
import databinding.PointsBinding;
import f2.Checks;
import app.flow.BidFormBinder;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.RedPairGroups;
import mapping.BidDataMapper;
import runtime.ReflectionUtils;
import app.text.StringUtilsKt;
import app.support.BundleCompat;
import welvera.TimeUtils;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.util.FragmentUtils;
import r2.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class RedBracketFragment extends HiltBaseFragment {
    /**
     * Assigned in onCreateView and nulled in onDestroyView; every method below dereferences it, so
     * they only work while the view exists.
     */
    public PointsBinding binding;
    /**
     * Set in onAttach from the hosting context, which must implement BidCallback.
     */
    public BidCallback callback;
    public String gameName;
    public String gameType;
    /**
     * Source of the min/max bid limits and the market id; if it is null, isValidPoints always
     * fails and the id sent becomes the string "null".
     */
    public MarketData market;

    /**
     * The GameBidViewModel is resolved lazily on the first getValue() call.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionUtils.getOrCreateKotlinClass(GameBidViewModel.class), new FragmentStoreProvider(this, 0), new FragmentStoreProvider(this, 2), new FragmentStoreProvider(this, 1));

    /**
     * Computes the button state silently, without setting errors; the bracket is skipped when the
     * checkbox is ticked because every bracket will be bid.
     */
    public final void updateSubmitButton() {
        boolean checked = binding.cbBrackets.isChecked();
        String points = String.valueOf(binding.etPoints.getText());
        boolean pointsValid = isValidPoints(points, false);
        boolean bracketValid;
        if (!checked) {
            bracketValid = isValidBracket(binding.etBidDigit.getText().toString(), false);
        } else {
            bracketValid = true;
        }

        binding.addBidsButton.setEnabled(pointsValid && bracketValid);
    }

    /**
     * Inclusive range check against the market limits; e.g. with min 10 and max 10000, "5" fails
     * the minimum, "10" passes and "abc" parses to null and fails. Failures only show an error
     * when showError is true, but success always clears the error, even on silent checks.
     */
    public final boolean isValidPoints(String pointsStr, boolean showError) {
        TextInputLayout textInputLayout = binding.textInputLayoutBidPoints;

        Integer minBidPoint = market != null ? market.getMinBidAmount() : null;
        Integer maxBidPoint = market != null ? market.getMaxBidAmount() : null;
        Integer points = StringUtilsKt.toIntOrNull(pointsStr);

        if (minBidPoint == null || maxBidPoint == null || points == null) {
            // Limits unknown or points not a number
            if (showError) textInputLayout.setError(getString(R.string.enter_points));
            return false;
        } else if (points < minBidPoint) {
            // Points are less than the minimum bid point
            if (showError) textInputLayout.setError(getString(R.string.points_must_be_greater_than_or_equal_to, minBidPoint));
            return false;
        } else if (points > maxBidPoint) {
            // Points exceed the maximum allowed
            if (showError) textInputLayout.setError(getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidPoint));
            return false;
        } else {
            // Valid points
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Valid only when the text is exactly two characters and appears in RedPairGroups; e.g. "1"
     * fails on length, while a two-character value outside the list fails in the last branch with
     * the same message.
     */
    public final boolean isValidBracket(String bracketDigit, boolean showError) {
        TextInputLayout textInputLayoutBidDigit = binding.textInputLayoutBidDigit;

        if (bracketDigit.isEmpty()) {
            if (showError) {
                textInputLayoutBidDigit.setError(getString(R.string.please_enter_red_bracket));
            }
            return false;
        } else if (bracketDigit.length() == 2 && RedPairGroups.getGroupList().contains(bracketDigit)) {
            textInputLayoutBidDigit.setError(null);
            textInputLayoutBidDigit.setErrorEnabled(false);
            return true;
        } else if (bracketDigit.length() != 2) {
            if (showError) {
                textInputLayoutBidDigit.setError(getString(R.string.please_enter_valid_red_bracket));
            }
            return false;
        } else {
            if (showError) {
                textInputLayoutBidDigit.setError(getString(R.string.please_enter_valid_red_bracket));
            }
            return false;
        }
    }

    /**
     * Points are checked before the bracket, so only the first invalid field gets focus; each
     * failure also refreshes the button state.
     */
    public final void submitBids() {
        boolean isCheckboxChecked = binding.cbBrackets.isChecked();
        String bracketDigit = binding.etBidDigit.getText().toString();
        String pointsStr = String.valueOf(binding.etPoints.getText());

        if (!isValidPoints(pointsStr, true)) {
            binding.etPoints.requestFocus();
            updateSubmitButton();
            return;
        }

        if (!isCheckboxChecked) {
            if (!isValidBracket(bracketDigit, true)) {
                binding.etBidDigit.requestFocus();
                updateSubmitButton();
                return;
            }
        }

        boolean type = binding.cbBrackets.isChecked();
        String digit = binding.etBidDigit.getText().toString();
        // The text has already passed isValidPoints, so it holds an integer within the market
        // limits.
        int points = Integer.parseInt(String.valueOf(binding.etPoints.getText()));

        String newMarketId = String.valueOf(market != null ? market.getId() : null);

        Object selectedItem = binding.spinnerGameSession.getSelectedItem();
        SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
        // Falls back to "open" when the spinner holds no SessionItem; the value is lowercased with
        // Locale.ROOT below.
        String session = sessionItem != null ? sessionItem.value : "open";

        // The rate id is looked up by the label "Red Brackets"; String.valueOf turns a null result
        // into "null".
        String gameRateId = ((GameBidViewModel) viewModel.getValue()).findGameRateId("Red Brackets");

        List<BidData> bidDataList;
        if (type) {
            // One bid for every red bracket pair
            Iterable<String> groupList = RedPairGroups.getGroupList();
            // Presized from the group list, with 10 used when the size can't be taken from the
            // iterable.
            ArrayList<BidData> allBids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(groupList, 10));
            for (String element : groupList) {
                // Every bid shares market, rate, user, points, game type and session; only the
                // bracket changes, and TimeUtils.now() is read once per bid.
                allBids.add(new BidData(
                        newMarketId,
                        String.valueOf(gameRateId),
                        getAppPreference().getString("userLoginId"),
                        points,

                        element,
                        TimeUtils.now(),
                        String.valueOf(gameType),
                        Objects.requireNonNull(session.toLowerCase(Locale.ROOT))));
            }
            bidDataList = allBids;
        } else {
            bidDataList = BidDataMapper.toList(new BidData(
                    newMarketId,
                    String.valueOf(gameRateId),
                    getAppPreference().getString("userLoginId"),
                    points,

                    digit,
                    TimeUtils.now(),
                    String.valueOf(gameType),
                    Objects.requireNonNull(session.toLowerCase(Locale.ROOT))));
        }

        // The request goes out before the form is reset, so the values above are captured first.
        BidCallback.submit(callback, new BidDataRequest(bidDataList), gameName);

        binding.etBidDigit.getText().clear();
        Editable e = binding.etPoints.getText();
        if (e != null) {
            e.clear();
        }
        // Unticking fires the checkbox listener when the state changes, which shows the bracket
        // row and silently rechecks it.
        binding.cbBrackets.setChecked(false);
        binding.layoutBracket.setVisibility(View.VISIBLE);
        binding.etBidDigit.setEnabled(true);
        binding.etBidDigit.requestFocus();

        // Errors are cleared last so the emptied fields start without messages.
        binding.textInputLayoutBidDigit.setError(null);
        binding.textInputLayoutBidDigit.setErrorEnabled(false);

        binding.textInputLayoutBidPoints.setError(null);
        binding.textInputLayoutBidPoints.setErrorEnabled(false);

        // With points now empty, this leaves the button disabled.
        updateSubmitButton();
        updateSubmitButton();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that isn't a BidCallback fails immediately through Checks.fail, so callback is
        // non-null afterwards.
        if (context instanceof BidCallback) {
            callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.concat(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn, and id always holds the view currently being
        // looked up, so the failure message below names the first one that is missing.
        View view = inflater.inflate(R.layout.fragment_red_bracket, container, false);

        int id = R.id.actionAddBids;
        MaterialButton actionAddBidsButton = (MaterialButton) ViewFinder.findView(view, id);
        if (actionAddBidsButton != null) {
            id = R.id.actionGameSession;
            LinearLayout actionGameSessionLayout = (LinearLayout) ViewFinder.findView(view, id);
            if (actionGameSessionLayout != null) {
                id = R.id.cbBrackets;
                CheckBox cbBracketsCheckBox = (CheckBox) ViewFinder.findView(view, id);
                if (cbBracketsCheckBox != null) {
                    id = R.id.etBidDigit;
                    AutoCompleteTextView etBidDigitView = (AutoCompleteTextView) ViewFinder.findView(view, id);
                    if (etBidDigitView != null) {
                        id = R.id.etPoints;
                        TextInputEditText etPointsView = (TextInputEditText) ViewFinder.findView(view, id);
                        if (etPointsView != null) {
                            id = R.id.layoutBracket;
                            LinearLayout layoutBracketLayout = (LinearLayout) ViewFinder.findView(view, id);
                            if (layoutBracketLayout != null) {
                                id = R.id.spinnerGameSession;
                                Spinner spinnerGameSessionView = (Spinner) ViewFinder.findView(view, id);
                                if (spinnerGameSessionView != null) {
                                    id = R.id.textInputLayoutBidDigit;
                                    TextInputLayout textInputLayoutBidDigitLayout = (TextInputLayout) ViewFinder.findView(view, id);
                                    if (textInputLayoutBidDigitLayout != null) {
                                        id = R.id.textInputLayoutBidPoints;
                                        TextInputLayout textInputLayoutBidPointsLayout = (TextInputLayout) ViewFinder.findView(view, id);
                                        if (textInputLayoutBidPointsLayout != null) {
                                            id = R.id.tvLabelGameType;
                                            MaterialTextView tvLabelGameTypeView = (MaterialTextView) ViewFinder.findView(view, id);
                                            if (tvLabelGameTypeView != null) {
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new PointsBinding(root, actionAddBidsButton, actionGameSessionLayout, cbBracketsCheckBox, etBidDigitView, etPointsView, layoutBracketLayout, spinnerGameSessionView, textInputLayoutBidDigitLayout, textInputLayoutBidPointsLayout);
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
        // Reached only when a lookup returned null; id identifies that view.
        String name = view.getResources().getResourceName(id);
        Checks.failMissingView("Missing required view with ID: ".concat(name));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Arguments are optional; without them gameType, gameName and market stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.gameType = bundle.getString("gameType");
            this.gameName = bundle.getString("gameName");

            // On API 33 and above the market is read through BundleCompat; older versions use
            // getParcelable with the key "Market".
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.market = (MarketData) BundleCompat.getMarket(bundle);
            }else {
                this.market = bundle.getParcelable("Market");
            }

            // Passes the market to the view model.
            FragmentUtils.setMarket(market, (GameBidViewModel) viewModel.getValue());
        }

        // This local shadows the lazy field and holds the resolved view model.
        GameBidViewModel viewModel = (GameBidViewModel) this.viewModel.getValue();
        String gameType = this.gameType;
        // The shared form binder receives the fragment, view model, binding, game type, dialog
        // manager and four observers.
        BidFormBinder.bind(
                this,
                viewModel,
                binding,
                gameType,
                getDialogManager(),
                new BidFragmentObserver(this, 0),
                new BidFragmentObserver(this, 1),
                new BidFragmentObserver(this, 2),
                new BidFragmentObserver(this, 3),
                1024
        );

        // Suggestions come from the same group list that isValidBracket accepts; a threshold of 1
        // shows them after one typed character.
        DropdownAdapter groupAdapter = new DropdownAdapter(Objects.requireNonNull(requireContext()), RedPairGroups.getGroupList());
        binding.etBidDigit.setAdapter(groupAdapter);
        binding.etBidDigit.setThreshold(1);

        // Ticking hides the bracket row and clears its error, since every bracket will be bid.
        // Unticking shows the row, focuses it and silently revalidates it. Either way the button
        // is recomputed.
        binding.cbBrackets.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.layoutBracket.setVisibility(View.GONE);
                binding.textInputLayoutBidDigit.setError(null);
                binding.textInputLayoutBidDigit.setErrorEnabled(false);
            } else {
                binding.layoutBracket.setVisibility(View.VISIBLE);
                binding.etBidDigit.requestFocus();
                isValidBracket(binding.etBidDigit.getText().toString(), false);
            }
            updateSubmitButton();
        });

        // Choosing a suggestion completes the bracket, so focus moves on to the points field.
        binding.etBidDigit.setOnItemClickListener((parent, view1, position, itemId) -> {
            updateSubmitButton();
            binding.etPoints.requestFocus();
        });

        // Both fields get text watchers so that typing can refresh the form.
        binding.etBidDigit.addTextChangedListener(new DigitTextWatcher(this, 0));

        binding.etPoints.addTextChangedListener(new DigitTextWatcher(this, 1));

        // The points field also gets focus-change and editor-action listeners.
        binding.etPoints.setOnFocusChangeListener(new FocusChangeListener(6, this));

        binding.etPoints.setOnEditorActionListener(new EditorActionListener(this, 6));

        // The add button gets its click listener.
        binding.addBidsButton.setOnClickListener(new DispatchingClickListener(20, this));

        // The button starts disabled until the input passes validation.
        binding.addBidsButton.setEnabled(false);
    }
}
