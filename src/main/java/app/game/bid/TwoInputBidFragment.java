package app.game.bid;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.callbacks.HiltBaseFragment;
import app.groups.RedPairGroups;
import app.support.BundleCompat;
import app.text.StringUtilsKt;
import app.util.FragmentUtils;
import f2.Checks;
import mapping.BidDataMapper;
import runtime.ClassRefs;
import welvera.TimeUtils;

import com.cworld.live.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import java.util.Objects;

import rd.TwoInputBidBinding;


/**
 * Jodi Digit Bulk: the points are typed once (firstInput), then jodis one after another
 * (secondInput). Each complete, valid jodi goes to the slip with those points and the jodi field
 * is emptied for the next one; the points stay.
 */
public final class TwoInputBidFragment extends HiltBaseFragment {

    public final ViewModelLazy<GameBidViewModel> viewModelLazy;
    public TwoInputBidBinding binding;
    public BidCallback callback;
    public MarketData market;
    public String gameType;
    public String gameName;

    public TwoInputBidFragment() {
        // The view model comes from the activity, so it is the one the bid slip shows.
        this.viewModelLazy = new ViewModelLazy<>(
            ClassRefs.of(GameBidViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras()
        );
    }

    public final GameBidViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.describe(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = TwoInputBidBinding.inflate(inflater, container);
        return this.binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            this.gameType = args.getString("gameType");
            this.gameName = args.getString("gameName");
            this.market = Build.VERSION.SDK_INT >= 33
                ? (MarketData) BundleCompat.getMarket(args)
                : (MarketData) args.getParcelable("Market");
            FragmentUtils.setMarket(this.market, getViewModel());
        }
        TwoInputBidBinding binding = Objects.requireNonNull(this.binding);
        // Done on the points moves to the jodi field; leaving the points checks them.
        binding.firstInput.setOnEditorActionListener(new EditorActionListener(this, 2));
        binding.firstInput.setOnFocusChangeListener(new FocusChangeListener(2, this));
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() == 2) {
                    addJodi(editable.toString());
                }
            }
        });
        // Once laid out, the points field takes focus and the keyboard opens.
        // (TaskRunner kind 24, which is left out of the build with the library code merged into it.)
        binding.firstInput.post(() -> {
            TextInputEditText pointsInput = Objects.requireNonNull(this.binding).firstInput;
            pointsInput.requestFocus();
            // The keyboard is shown only when the activity is at least resumed.
            if (requireActivity().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                com.jalsaren.live.utils.ShowKeyboardKt.showKeyboard(pointsInput);
            } else {
                android.util.Log.w("BulkJodiFragment", "Activity not resumed, keyboard not shown");
            }
        });
    }

    /**
     * Checks the points: a number within the market's minimum and maximum (both inclusive). With
     * showError the reason is shown on the field.
     */
    public final boolean validateInput(String points, boolean showError) {
        TextInputEditText pointsInput = Objects.requireNonNull(this.binding).firstInput;
        Integer minBid = this.market != null ? this.market.getMinBidAmount() : null;
        Integer maxBid = this.market != null ? this.market.getMaxBidAmount() : null;
        Integer value = StringUtilsKt.toIntOrNull(points.trim());
        String error = null;
        if (value == null) {
            error = getString(R.string.enter_points);
        } else if (minBid == null) {
            error = getString(R.string.minimum_bid_amount_is_not_defined);
        } else if (maxBid == null) {
            error = getString(R.string.maximum_bid_amount_is_not_defined);
        } else if (value < minBid) {
            error = getString(R.string.points_must_be_greater_than_or_equal_to, minBid);
        } else if (value > maxBid) {
            error = getString(R.string.points_must_be_smaller_than_or_equal_to, maxBid);
        }
        if (showError) {
            pointsInput.setError(error);
        }
        return error == null;
    }

    /**
     * Puts one jodi on the slip with the typed points (rate Red Brackets for a red jodi, else Jodi
     * Digit), then empties the jodi field. Invalid points send focus back to them; an invalid jodi
     * is shown as an error and left for correction.
     */
    public final void addJodi(String jodi) {
        TwoInputBidBinding binding = Objects.requireNonNull(this.binding);
        String points = String.valueOf(binding.firstInput.getText());
        if (!validateInput(points, true)) {
            binding.firstInput.requestFocus();
            return;
        }
        if (!RedPairGroups.distinctGroups().contains(jodi)) {
            binding.secondInput.setError(getString(R.string.please_enter_valid_jodi_number));
            return;
        }
        GameBidViewModel viewModel = getViewModel();
        String rateId = RedPairGroups.getGroupList().contains(jodi)
            ? viewModel.findGameRateId("Red Brackets")
            : viewModel.findGameRateId("Jodi Digit");
        BidData bid = new BidData(
            String.valueOf(this.market != null ? this.market.getId() : null),
            String.valueOf(rateId),
            getAppPreference().getString("userLoginId"),
            Integer.parseInt(points.trim()),
            jodi,
            TimeUtils.now(),
            String.valueOf(this.gameType),
            "open"
        );
        BidCallback bidCallback = Objects.requireNonNull(this.callback);
        BidCallback.submit(bidCallback, new BidDataRequest(BidDataMapper.map(bid)), this.gameName);
        binding.secondInput.setError(null);
        Objects.requireNonNull(binding.secondInput.getText()).clear();
    }
}
