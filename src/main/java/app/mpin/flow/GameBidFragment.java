/*
 * Hosts the bid-entry screen. It reads game type, game name and market data from its arguments and
 * passes the view model and binding to BidFormBinder.bind with four DrataToCallback callbacks. It
 * then fills a two-column grid with a BidAdapter whose callbacks are BidActions, and starts two
 * SessionCollector coroutines from the view lifecycle owner. The view model comes lazily from the
 * host activity's store, so fragments of the same class in one activity get one GameBidViewModel
 * instance. The binding is non-null only between onCreateView and onDestroyView, and the helpers
 * in this package read it directly.
 */
package app.mpin.flow;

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

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.flow.BidFormBinder;
import app.databinding.SessionBinding;
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import app.support.BundleCompat;
import app.util.FragmentUtils;

import com.jalsaren.live.data.model.game.MarketData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import mh.b0_2;

public final class GameBidFragment extends HiltBaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that uses it calls getClass() first,
     * which throws if the view is already gone.
     */
    public SessionBinding binding;

    /**
     * Built in the constructor but resolved only on the first getValue, because the activity is
     * not available until the fragment is attached.
     */
    public final ViewModelLazy viewModel;

    public String gameType;
    public String gameName;
    public MarketData marketData;

    public BidAdapter adapter;

    public GameBidFragment() {
        // The producers are passed in ViewModelLazy's parameter order (store, factory, extras),
        // which is why kind 2 is passed before kind 1.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GameBidViewModel.class);
        ActivityOwnerProvider storeProducer =  new ActivityOwnerProvider(this, 0);
        ActivityOwnerProvider extrasProducer = new ActivityOwnerProvider(this, 1);
        ActivityOwnerProvider factoryProducer = new ActivityOwnerProvider(this, 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final GameBidViewModel getBidViewModel() {
        return (GameBidViewModel)this.viewModel.getValue();
    }
    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        BidCallback callbackActivity = null;
        if (context instanceof BidCallback) {
            callbackActivity = (BidCallback) context;
        }else {
            Checks.fail(FragmentUtils.valueWithSuffix(context, " must implement FragmentCallback"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        this.binding = SessionBinding.inflate(inflater, container);
        return this.binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field releases the reference to the old view hierarchy, and later binding
        // access fails fast.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        Bundle args = this.getArguments();
        if (args != null) {
            GameBidFragment gameBidFragment = this;
            gameBidFragment.gameType = args.getString("gameType");
            gameBidFragment.gameName = args.getString("gameName");
            // On API 33 and later, BundleCompat.getMarket reads the market. Older releases use the
            // untyped getParcelable with the key "Market".
            gameBidFragment.marketData = Build.VERSION.SDK_INT >= 33
                    ? (MarketData) BundleCompat.getMarket(args)
                    : (MarketData) args.getParcelable("Market");

            GameBidViewModel gameBidViewModel = getBidViewModel();
          FragmentUtils.bindMarket(gameBidFragment.marketData, gameBidViewModel);
        }

        // Without arguments, gameType stays null and the getClass() check on it throws. This
        // fragment must therefore be created with a "gameType" argument.
        GameBidViewModel gameBidViewModel2 = getBidViewModel();
        SessionBinding viewDataBinding = this.binding;
        viewDataBinding.getClass();
        String gameType = this.gameType;
        gameType.getClass();
        BidFormBinder.bind(
                this,
                gameBidViewModel2,
                viewDataBinding,
                gameType,
                getDialogManager(),
                new DrataToCallback(this, 0),
                new DrataToCallback(this, 1),
                new DrataToCallback(this, 2),
                new DrataToCallback(this, 3),
                1040
        );

        // Initialize adapter
        this.adapter = new BidAdapter(this.marketData, new BidActions(this, 0), new BidActions(this, 1));

        // Setup RecyclerView
        SessionBinding _binding = this.binding;
        _binding.getClass();
        //  Create a GridLayoutManager with 2 columns
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.requireContext(), 2);

//  Assign LayoutManager to RecyclerView
        _binding.recyclerView.setLayoutManager(gridLayoutManager);

//  Attach the adapter to RecyclerView
        SessionBinding _binding2 = this.binding;
        _binding2.getClass();
        RecyclerView recyclerView4 = _binding2.recyclerView;
        BidAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView4.setAdapter(adapter);

        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        lifecycleOwner.getClass();
        // Both collectors are started from getViewLifecycleOwner, which is available only once
        // onCreateView has returned a view. Kinds 0 and 1 are launched in that order.
        b0_2.n(v0_2.e(lifecycleOwner), null, null, new SessionCollector(this, null, 0), 3);

        LifecycleOwner lifecycleOwner2 = this.getViewLifecycleOwner();
        lifecycleOwner2.getClass();
        b0_2.n(v0_2.e(lifecycleOwner2), null, null, new SessionCollector(this, null, 1), 3);
    }



}
