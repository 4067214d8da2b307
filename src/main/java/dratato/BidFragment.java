/*
 * Shows a single-digit bid screen and turns the points entered for each digit into bid records.
 * onAttach takes the host as a BidCallback. onViewCreated reads the arguments, binds market data
 * into the GameBidViewModel, and wires up the session picker, the digit grid, a background
 * coroutine and a points watcher. sendBids converts every digit that has points into a BidData
 * list and stores it in the view model. submitBid sends the view model's bid list to the host
 * activity once the points field is valid. binding exists only between onCreateView and
 * onDestroyView, and every method that reads it must run inside that window.
 */
package dratato;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import f4.ActionHolder;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;

import app.callbacks.HiltBaseFragment;

import f2.Checks;

import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;

import ai.ResultConsumer;

import databinding.BidFragmentBinding;

import app.flow.BidFormBinder;

import app.gameselect.SessionItem;

import app.howtoplay.ScreenCoroutine;

import app.ideas.MultiTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.readonly.n_2;

import welvera.TimeUtils;

import app.support.BundleCompat;

import app.util.FragmentUtils;

public final class BidFragment extends HiltBaseFragment {
    public BidFragmentBinding binding;
    public BidCallback callback;
    public MarketData marketData;
    public final c1_2 viewModel$delegate;
    public ActionHolder adapter;
    public String gameName;
    public String gameType;
    /**
     * sendBids and submitBid walk this list and use only entries whose bidPoints is above zero.
     */
    public List<SingleDigitBid> bids = n_2.l;

    /**
     * Ids 0, 1 and 2 make ActivityViewModelProvider return the activity's store, creation extras
     * and factory, so the view model comes from the host activity rather than from this fragment.
     */
    public BidFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GameBidViewModel.class);
        ActivityViewModelProvider storeProducer = new ActivityViewModelProvider(this, 0);
        ActivityViewModelProvider extrasProducer = new ActivityViewModelProvider(this, 1);
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 2);
        this.viewModel$delegate = new c1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BidCallback leaves callback unassigned, and submitBid checks it
        // before use.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.checkState(FragmentUtils.describe(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        BidFragmentBinding inflate = BidFragmentBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        return inflate.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The reference is dropped once the view is destroyed. sendBids, submitBid, BidValidator
        // and ViewBinder all dereference binding, so none of them may run after this.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Without arguments gameType stays null and the requireNonNull check below throws, so the
        // arguments must carry a gameType string.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // From API 33 onward the market is read through BundleCompat.getMarket; older versions
            // read the "Market" parcelable directly.
            if (Build.VERSION.SDK_INT >= 33) {
                this.marketData = (MarketData) BundleCompat.getMarket(arguments);
            } else {
                this.marketData = (MarketData) arguments.getParcelable("Market");
            }
            GameBidViewModel bidViewModel = getBidViewModel();
            FragmentUtils.bindMarketData(this.marketData, bidViewModel);
        }
        GameBidViewModel bidViewModel2 = getBidViewModel();
        BidFragmentBinding bidFragmentBinding = this.binding;
        Objects.requireNonNull(bidFragmentBinding);
        String gameType = this.gameType;
        Objects.requireNonNull(gameType);
        // The four ViewBinder ids let BidFormBinder set the session spinner's adapter, selection
        // and enabled state, and the session group's visibility.
        BidFormBinder.bind(this, bidViewModel2, bidFragmentBinding, gameType, getDialogManager(), new ViewBinder(this, 0), new ViewBinder(this, 1), new ViewBinder(this, 2), new ViewBinder(this, 3), 1040);
        // Validator 0 returns the points when they fall inside the market range, and validator 1
        // shows the matching error on the points field.
        this.adapter = new ActionHolder(new ResultConsumer(9, this), new BidValidator(this, 0), new BidValidator(this, 1));
        // Digits are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        this.binding.digitsList.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView = this.binding.digitsList;
        ActionHolder actionHolder = this.adapter;
        if (actionHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(actionHolder);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // ScreenCoroutine is started from the view lifecycle owner rather than from the fragment
        // itself.
        mh.b0_2.n(v0_2.e(viewLifecycleOwner), null, null, new ScreenCoroutine(this, null, 8), 3);
        this.binding.pointsInput.addTextChangedListener(new MultiTextWatcher(5, this));
    }

    public final GameBidViewModel getBidViewModel() {
        return (GameBidViewModel) this.viewModel$delegate.getValue();
    }

    // Builds a bid for every digit that has points and hands the list to the view model.
    public final void sendBids() {
        String valueOf = String.valueOf(this.binding.pointsInput.getText());
        // Blank or non-numeric points stop here with no bids set; for example, "12a" fails
        // toIntOrNull.
        if (!StringsKt.isBlank(valueOf) && StringsKt.toIntOrNull(valueOf) != null) {
            MarketData marketData2 = this.marketData;
            SessionItem sessionItem = null;
            // With no market or no id this becomes the text "null", since String.valueOf on a null
            // object returns "null".
            String valueOf2 = String.valueOf(marketData2 != null ? marketData2.getId() : null);
            Object selectedItem = this.binding.sessionSpinner.getSelectedItem();
            if (selectedItem instanceof SessionItem) {
                sessionItem = (SessionItem) selectedItem;
            }
            // When no SessionItem is selected the session defaults to "open". The value is
            // lower-cased with Locale.ROOT, so the result does not depend on the device locale.
            String str = sessionItem != null ? sessionItem.value : "open";
            ArrayList arrayList = new ArrayList<>();
            for (SingleDigitBid singleDigitBid : this.bids) {
                if (singleDigitBid.bidPoints > 0) {
                    Intrinsics.areEqual(this.gameType, "starline");
                    // Each record carries the market id, the rate id for "Single Digit", the
                    // stored userLoginId, the points, the digit, the current time, the game type
                    // and the session. A null digit throws NullPointerException.
                    arrayList.add(new BidData(valueOf2, String.valueOf(getBidViewModel().findGameRateId("Single Digit")), getAppPreference().getString("userLoginId"), Integer.valueOf(singleDigitBid.bidPoints), Objects.requireNonNull(singleDigitBid.digit), TimeUtils.now(), String.valueOf(this.gameType), Objects.requireNonNull(str.toLowerCase(Locale.ROOT))));
                }
            }
            // If no digit has points, the view model still receives an empty list.
            getBidViewModel().setBids(arrayList);
        }
    }

    // Submits only when the points are entered without an error and at least one digit has points.
    public final void submitBid() {
        String valueOf = String.valueOf(this.binding.pointsInput.getText());
        // A null error means the last validation left the points field without a message.
        boolean noError = this.binding.pointsLayout.getError() == null;
        boolean hasPoints = false;
        for (SingleDigitBid singleDigitBid : this.bids) {
            if (singleDigitBid.bidPoints > 0) {
                hasPoints = true;
                break;
            }
        }
        if (!StringsKt.isBlank(valueOf) && noError && hasPoints) {
            // The request wraps the list read from the view model's bidListFlow rather than
            // this.bids.
            BidDataRequest bidDataRequest = new BidDataRequest((List) getBidViewModel().bidListFlow.i());
            BidCallback bidCallback = this.callback;
            if (bidCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            // The host must be a GameContainerActivity, or the cast below throws
            // ClassCastException.
            String str2 = this.gameName;
            ((GameContainerActivity) bidCallback).placeBids(bidDataRequest, str2, false);
        }
    }
}
