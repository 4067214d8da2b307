/*
 * Shows a two-column grid of bid entries for the market named in the arguments and keeps it in
 * step with the activity-scoped GameBidViewModel. onViewCreated reads the arguments and wires the
 * form through BidFormBinder. It then builds the adapter with two BidSyncHandler callbacks and
 * starts two StartupTask coroutines tied to the view lifecycle. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.bid2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.callbacks.HiltBaseFragment;
import f2.Checks;
import coroutines.CoroutineBuildersKt;
import app.databinding.SessionBinding;
import app.flow.BidFormBinder;
import app.mpin.flow.BidAdapter;
import app.support.BundleCompat;
import app.util.FragmentUtils;

import com.jalsaren.live.data.model.game.MarketData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BidListFragment extends HiltBaseFragment {
    /**
     * Created in onViewCreated; BidStateCollector throws an uninitialized-property exception if it
     * reads this field earlier.
     */
    public BidAdapter adapter;
    public SessionBinding binding;
    public String gameName;
    public String gameType;
    public MarketData market;
    /**
     * Store, factory and extras come from the activity, so this fragment shares its
     * GameBidViewModel with BidEntryFragment.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameBidViewModel.class), new ActivityOwnerLookup(this, 0), new ActivityOwnerLookup(this, 2), new ActivityOwnerLookup(this, 1));

    public final GameBidViewModel getBidViewModel() {
        return (GameBidViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a type check: the host must implement BidCallback, and the cast value is not kept.
        if (context instanceof BidCallback) {
            BidCallback bidCallback = (BidCallback) context;
            return;
        }
        Checks.fail(FragmentUtils.buildMessage(context, " must implement FragmentCallback"));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SessionBinding sessionBindingInflate = SessionBinding.inflate(inflater, container);
        this.binding = sessionBindingInflate;
        return sessionBindingInflate.root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.gameType = arguments.getString("gameType");
            this.gameName = arguments.getString("gameName");
            // The market is read by API level, the same way as in BidEntryFragment.
            this.market = Build.VERSION.SDK_INT >= 33 ? (MarketData) BundleCompat.getMarket(arguments) : (MarketData) arguments.getParcelable("Market");
            FragmentUtils.bindMarket(this.market, getBidViewModel());
        }
        GameBidViewModel bidViewModel = getBidViewModel();
        SessionBinding sessionBinding = this.binding;
        String str = this.gameType;
        // Throws a NullPointerException when the arguments lack gameType.
        Intrinsics.checkNotNull(str);
        BidFormBinder.bind$default(this, bidViewModel, sessionBinding, str, getDialogManager(), new ChoiceSpinnerBinder(this, 0), new ChoiceSpinnerBinder(this, 1), new ChoiceSpinnerBinder(this, 2), new ChoiceSpinnerBinder(this, 3), 1040);
        // Handler 0 receives the adapter's entries to turn into bids; handler 1 receives a String
        // and shows the allowed points range.
        this.adapter = new BidAdapter(this.market, new BidSyncHandler(this, 0), new BidSyncHandler(this, 1));
        this.binding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        RecyclerView recyclerView = this.binding.recycler;
        BidAdapter bidAdapter = this.adapter;
        if (bidAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(bidAdapter);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Both coroutines run in the view lifecycle's scope, so they are cancelled together with
        // the view rather than outliving the binding.
        CoroutineBuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new StartupTask(this, null, 0), 3);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CoroutineBuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, null, new StartupTask(this, null, 1), 3);
    }
}
