/*
 * Bid screen for one market: it shows entries in a five-column grid, validates a typed amount and
 * sends bids. onAttach requires a BidCallback host; onViewCreated reads gameType, gameName and
 * market from the arguments, binds the form through BidFormBinder and sets up the grid adapter.
 * placeBids turns entries with positive points into BidData for the activity-scoped
 * GameBidViewModel, and submitBids sends the view model's current bid list to the host activity.
 */
package app.bid3;

import ai.ResultConsumer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.HiltBaseFragment;
import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.gameselect.SessionItem;
import app.howtoplay.ScreenCoroutine;
import app.ideas.MultiTextWatcher;
import app.flow.BidFormBinder;
import kotlin.collections.EmptyList;
import app.support.BundleCompat;

import kotlin.jvm.internal.Intrinsics;
import bh.Reflection;
import kotlin.reflect.KClass;

import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;

import f2.Checks;

import f4.ActionHolder;

import app.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import text.StringTrimmer;

import welvera.TimeUtils;

import coroutines.CoroutineBuildersKt;

import databinding.BidFragmentBinding;

public final class BidFragment extends HiltBaseFragment {

    /**
     * Created on first getValue from the host activity's store, factory and extras, so the view
     * model is shared with the activity rather than tied to this fragment.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Set in onCreateView and cleared in onDestroyView; the getClass() calls on it throw
     * NullPointerException outside that span.
     */
    public BidFragmentBinding binding;
    public BidCallback callback;
    public MarketData market;
    /**
     * Must be present in the arguments, since onViewCreated throws NullPointerException when it is
     * null.
     */
    public String gameType;
    public String gameName;

    public ActionHolder adapter;
    /**
     * Empty until assigned, which keeps submitBids from sending and makes placeBids pass an empty
     * list.
     */
    public List bidItems = EmptyList.INSTANCE;

    public BidFragment() {
        KClass kClass = Reflection.a(GameBidViewModel.class);
        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, 0);
        ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, 1);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 2);
        // ViewModelLazy takes store, factory and then extras, so the producers are passed in that
        // order rather than by kind.
        this.viewModelLazy = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        BidFragmentBinding bidFragmentBindingInflate = BidFragmentBinding.inflate(layoutInflater, viewGroup);
        this.binding = bidFragmentBindingInflate;
        return bidFragmentBindingInflate.root;
    }


    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // A host that does not implement BidCallback goes to Checks.fail with a message built from
        // the context.
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.contextMessage(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        Bundle arguments = getArguments();
        // Without arguments, gameType stays null and the check after this block throws.
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // API 33 and above read the market via BundleCompat; older versions use the untyped
            // getParcelable under the key Market.
            if (Build.VERSION.SDK_INT >= 33) {
                this.market = (MarketData) BundleCompat.getMarket(arguments);
            } else {
                this.market = (MarketData) arguments.getParcelable("Market");
            }
            GameBidViewModel gameBidViewModelGetGameViewModel = getGameViewModel();
            FragmentUtils.bindMarketData(this.market, gameBidViewModelGetGameViewModel);
        }
        GameBidViewModel gameBidViewModelGetGameViewModel2 = getGameViewModel();
        BidFragmentBinding bidFragmentBinding = this.binding;
        bidFragmentBinding.getClass();
        String str = this.gameType;
        str.getClass();
        BidViewUpdater bidViewUpdater = new BidViewUpdater(this, 0);
        BidViewUpdater bidViewUpdater2 = new BidViewUpdater(this, 1);
        BidViewUpdater bidViewUpdater3 = new BidViewUpdater(this, 2);
        BidViewUpdater bidViewUpdater4 = new BidViewUpdater(this, 3);
        // The four updaters install the session adapter, set its selection, toggle the spinner and
        // show or hide progress, in that order.
        BidFormBinder.bind(this, gameBidViewModelGetGameViewModel2, bidFragmentBinding, str, getDialogManager(), bidViewUpdater, bidViewUpdater2, bidViewUpdater3, bidViewUpdater4, 1040);

        // The adapter gets kind 0 of BidAmountValidator to read an acceptable amount or null, and
        // kind 1 to show the error and focus the field.
        this.adapter = new ActionHolder(new ResultConsumer(18, this), new BidAmountValidator(this, 0), new BidAmountValidator(this, 1));
        BidFragmentBinding bidFragmentBinding2 = this.binding;
        bidFragmentBinding2.getClass();
        bidFragmentBinding2.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        BidFragmentBinding bidFragmentBinding3 = this.binding;
        bidFragmentBinding3.getClass();
        RecyclerView recyclerView = bidFragmentBinding3.recycler;
        ActionHolder actionHolder = this.adapter;
        if (actionHolder != null) {
            recyclerView.setAdapter(actionHolder);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            viewLifecycleOwner.getClass();
            CoroutineBuildersKt.launch(v0_2.e(viewLifecycleOwner), null, null, new ScreenCoroutine(this, null, 13), 3);
            BidFragmentBinding bidFragmentBinding4 = this.binding;
            bidFragmentBinding4.getClass();
            bidFragmentBinding4.amountInput.addTextChangedListener(new MultiTextWatcher(9, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }


    /**
     * Rebuilds the bid list from bidItems: each TriplePanaFamilyBulk with positive bidPoints
     * becomes one BidData and the rest are skipped. Example: 111 at 10 points and 222 at 0 points
     * give one bid, for 111 with 10 points.
     */
    public final void placeBids() {
        MarketData marketData = this.market;
        // With no market or no id this becomes the text null, which is sent as the market id.
        String strValueOf = String.valueOf(marketData != null ? marketData.getId() : null);
        BidFragmentBinding bidFragmentBinding = this.binding;
        bidFragmentBinding.getClass();
        Object selectedItem = bidFragmentBinding.sessionSpinner.getSelectedItem();
        SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
        // With no SessionItem selected the session falls back to open.
        String str = sessionItem != null ? sessionItem.value : "open";
        ArrayList arrayList = new ArrayList();
        for (TriplePanaFamilyBulk bulk : (List<TriplePanaFamilyBulk>) this.bidItems) {
            int bidPoints = bulk.bidPoints;
            if (bidPoints > 0) {
                String str2 = bulk.digit;
                GameBidViewModel gameBidViewModel = getGameViewModel();
                // The game type comparisons have no effect; the "Triple Pana" rate is used for every type.
                if (!Intrinsics.areEqual(this.gameType, "starline")) {
                    Intrinsics.areEqual(this.gameType, "jackpot");
                }
                String strValueOf2 = String.valueOf(gameBidViewModel.findGameRateId("Triple Pana"));
                String str3 = getAppPreference().getString("userLoginId");
                Integer numValueOf = bidPoints;
                String strCurrentTimestamp = TimeUtils.currentTimestamp();
                String strValueOf3 = String.valueOf(this.gameType);
                String lowerCase = str.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                arrayList.add(new BidData(strValueOf, strValueOf2, str3, numValueOf, str2, strCurrentTimestamp, strValueOf3, lowerCase));
            }
        }
        getGameViewModel().setBids(arrayList);
    }

    /**
     * Sends bids only when the amount text is not blank, the amount layout shows no error and
     * bidItems is not empty; otherwise it returns silently. It sends the value read from the view
     * model's bidListFlow, not a list rebuilt from bidItems.
     */
    public final void submitBids() {
        BidFragmentBinding bidFragmentBinding = this.binding;
        bidFragmentBinding.getClass();
        String strValueOf = String.valueOf(bidFragmentBinding.amountInput.getText());
        BidFragmentBinding bidFragmentBinding2 = this.binding;
        bidFragmentBinding2.getClass();
        // An out-of-range amount blocks submission only while BidAmountValidator's error is still
        // shown on the layout.
        boolean z = bidFragmentBinding2.amountLayout.getError() == null;
        boolean zIsEmpty = this.bidItems.isEmpty();
        if (StringTrimmer.isBlank(strValueOf) || !z || zIsEmpty) {
            return;
        }
        BidDataRequest bidDataRequest = new BidDataRequest((List) getGameViewModel().bidListFlow.i());
        BidCallback callback = this.callback;
        // The host is cast to GameContainerActivity, so any other BidCallback host throws
        // ClassCastException on the next line.
        if (callback != null) {
            ((GameContainerActivity) callback).submitBidRequest(bidDataRequest, this.gameName, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }

    public final GameBidViewModel getGameViewModel() {
        return (GameBidViewModel) this.viewModelLazy.getValue();
    }
}
