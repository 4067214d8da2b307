/*
 * Presents the Single Pana bid form: its arguments supply the game type, game name and market, a
 * shared form binder drives the session spinner and progress view, and a five-column grid adapter
 * sits over the points input. placeBids turns every SinglePanaFamilyBulk with points into one
 * BidData per number that PanaChecker.singleFamilies lists for its digit and stores them in the
 * activity-scoped GameBidViewModel; submitBids then forwards the view model's list to the host
 * activity.
 */
package app.bid3;

import f4.ActionHolder;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.HiltBaseFragment;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;

import f2.Checks;

import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;

import app.support.BundleCompat;

import ai.ResultConsumer;

import databinding.BidFragmentBinding;

import app.flow.BidFormBinder;

import app.gameselect.SessionItem;

import app.groups.PanaChecker;

import app.howtoplay.ScreenCoroutine;

import app.ideas.MultiTextWatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import welvera.TimeUtils;

import app.util.FragmentUtils;

public final class SinglePanaBidFragment extends HiltBaseFragment {
    public BidFragmentBinding binding;
    public BidCallback callback;
    /**
     * Read from the "Market" argument and possibly null; a null market gives placeBids the id
     * "null" and leaves both validators without a bid range.
     */
    public MarketData market;
    public String gameName;
    public String gameType;
    public ActionHolder adapter;
    /**
     * Begins as Kotlin's empty list, so before reassignment placeBids stores an empty list and
     * submitBids finds no family with points.
     */
    public List bids = EmptyList.INSTANCE;
    public final ViewModelLazy viewModel;

    /**
     * The three producers are created with kinds 0, 1 and 2, and kind 2, the factory, goes into
     * the holder's second slot. Nothing touches the activity until getViewModel is first called.
     */
    public SinglePanaBidFragment() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(GameBidViewModel.class);
        SinglePanaActivityStores singlePanaActivityStores = new SinglePanaActivityStores(this, 0);
        SinglePanaActivityStores singlePanaActivityStores2 = new SinglePanaActivityStores(this, 1);
        SinglePanaActivityStores singlePanaActivityStores3 = new SinglePanaActivityStores(this, 2);
        // Store producer, factory producer, creation extras producer.
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, singlePanaActivityStores, singlePanaActivityStores3, singlePanaActivityStores2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BidCallback) {
            this.callback = (BidCallback) context;
        } else {
            Checks.fail(FragmentUtils.messageFor(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BidFragmentBinding inflate = BidFragmentBinding.inflate(inflater, container);
        this.binding = inflate;
        return inflate.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old view tree be collected; code that reads binding after
        // this sees null.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MarketData marketData;
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // From API 33 the typed lookup goes through BundleCompat.getMarket; older releases
            // fetch the "Market" key with the untyped getParcelable.
            if (Build.VERSION.SDK_INT >= 33) {
                marketData = (MarketData) BundleCompat.getMarket(arguments);
            } else {
                marketData = (MarketData) arguments.getParcelable("Market");
            }
            this.market = marketData;
            GameBidViewModel gameBidViewModel = getViewModel();
            MarketData marketData2 = this.market;
            FragmentUtils.setupMarket(marketData2, gameBidViewModel);
        }
        GameBidViewModel viewModel = getViewModel();
        BidFragmentBinding bidFragmentBinding = this.binding;
        String gameType = this.gameType;
        // The four SinglePanaViewUpdater kinds give the form binder control over the session
        // spinner's adapter, selection and enabled state and over the progress view's visibility.
        BidFormBinder.bindForm(this, viewModel, bidFragmentBinding, gameType, getDialogManager(), new SinglePanaViewUpdater(this, 0), new SinglePanaViewUpdater(this, 1), new SinglePanaViewUpdater(this, 2), new SinglePanaViewUpdater(this, 3), 1040);
        // SinglePanaValidator kind 0 yields the in-range points or null, and kind 1 puts the
        // reason for a rejection on the input layout.
        this.adapter = new ActionHolder(new ResultConsumer(17, this), new SinglePanaValidator(this, 0), new SinglePanaValidator(this, 1));
        this.binding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        RecyclerView recyclerView = this.binding.recycler;
        ActionHolder actionHolder = this.adapter;
        if (actionHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(actionHolder);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        mh.b0_2.n(v0_2.e(viewLifecycleOwner), null, null, new ScreenCoroutine(this, null, 12), 3);
        this.binding.input.addTextChangedListener(new MultiTextWatcher(8, this));
    }

    public final void placeBids() {
        MarketData marketData = this.market;
        SessionItem sessionItem = null;
        // All BidData built in one call share this id, which is the text "null" when no market is
        // set.
        String id = String.valueOf(marketData != null ? marketData.getId() : null);
        Object selectedItem = this.binding.spinner.getSelectedItem();
        if (selectedItem instanceof SessionItem) {
            sessionItem = (SessionItem) selectedItem;
        }
        // The session is "open" unless a SessionItem is selected, and Locale.ROOT makes the
        // lower-casing ignore the device language.
        String session = sessionItem != null ? sessionItem.value : "open";
        ArrayList arrayList = new ArrayList();
        for (SinglePanaFamilyBulk singlePanaFamilyBulk : (List<SinglePanaFamilyBulk>) this.bids) {
            if (singlePanaFamilyBulk.bidPoints > 0) {
                // A digit that is not a decimal int makes Integer.parseInt throw
                // NumberFormatException before setBids is reached.
                int parseInt = Integer.parseInt(singlePanaFamilyBulk.digit);
                // The lookup result is iterated as it is, so PanaChecker.singleFamilies must hold
                // a list for every digit that carries points.
                Iterable numbers = (List) ((Map) PanaChecker.singleFamilies).get(parseInt);
                int i = singlePanaFamilyBulk.bidPoints;
                // One BidData per listed number, each with the family's whole points: 5 points on
                // a family of 4 numbers yields 4 entries of 5 points.
                for (String str3 : (Iterable<String>) numbers) {
                    GameBidViewModel gameBidViewModel = getViewModel();
                    // The comparison result is not used.
                    Intrinsics.areEqual(this.gameType, "starline");
                    String valueOf = String.valueOf(gameBidViewModel.findMarketRate("Single Pana"));
                    String string = getAppPreference().getString("userLoginId");
                    String s = TimeUtils.getUtcTime();
                    String str5 = String.valueOf(this.gameType);
                    String lowerCase = session.toLowerCase(Locale.ROOT);
                    arrayList.add(new BidData(id, valueOf, string, Integer.valueOf(i), str3, s, str5, lowerCase));
                }
            }
        }
        // The completed list, empty when no family carries points, is handed to the view model in
        // one setBids call.
        getViewModel().setBids(arrayList);
    }

    /**
     * Submits only when StringsKt.isBlank rejects the input text, the layout shows no error and at least
     * one family has points above zero; otherwise nothing happens. The request is built from the
     * view model's bidListFlow, not from bids.
     */
    public final void submitBids() {
        boolean z = false;
        String valueOf = String.valueOf(this.binding.input.getText());
        boolean noError = this.binding.inputLayout.getError() == null;
        List<SinglePanaFamilyBulk> list = this.bids;
        // Any family with points entered.
        if (list != null && list.isEmpty()) {
            z = false;
        } else {
            // The scan stops at the first family with points above zero, e.g. points 0, 0, 5 set z
            // at the third entry; all-zero families leave z false.
            Iterator<SinglePanaFamilyBulk> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().bidPoints > 0) {
                    z = true;
                    break;
                }
            }
        }
        if (!kotlin.text.StringsKt.isBlank(valueOf) && noError && z) {
            BidDataRequest bidDataRequest = new BidDataRequest((List) getViewModel().bidListFlow.i());
            // callback is null only if onAttach rejected the host, and a BidCallback host other
            // than GameContainerActivity makes the following cast throw ClassCastException.
            BidCallback bidCallback = this.callback;
            if (bidCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            ((GameContainerActivity) bidCallback).placeBid(bidDataRequest, this.gameName, false);
        }
    }

    public final GameBidViewModel getViewModel() {
        // Created on the first call from the activity's store and the same instance afterwards;
        // called before attachment, requireActivity throws IllegalStateException.
        return (GameBidViewModel) this.viewModel.getValue();
    }
}
