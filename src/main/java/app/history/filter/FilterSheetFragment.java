/*
 * A bottom-sheet filter dialog for bid history that expects a BidHistoryActivity host.
 * onCreateView builds FilterBinding and reads the provider type from the arguments. onViewCreated
 * then sets up the sheet and passes a lambda calling HomeDataLoaderKt.loadHomeData for that
 * provider. It also wires a market chip list, whose selections go to a ResultConsumer built on
 * this fragment, and passes three HomeFlowCollectorKt lambdas keyed 1, 2 and 0 along with the view
 * lifecycle owner. binding is cleared in onDestroyView, so view access is valid only between
 * onCreateView and onDestroyView.
 */
package app.history.filter;

import ai.ResultConsumer;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import factories.ViewModelFactoryLambda;
import lambdas.FragmentLambda;

import kotlin.jvm.internal.Intrinsics;
import bh.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.cworld.live.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.activity.history.bid_history.BidHistoryActivity;

import f2.Checks;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import mh.b0_2;

import r2.d_2;

import rd.FilterBinding;

import t9.g_2;

public final class FilterSheetFragment extends g_2 {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it without
     * a check.
     */
    public FilterBinding binding;
    public MarketListAdapter marketAdapter;
    /**
     * Read from the "provider_type" argument; null when there are no arguments or no such key.
     */
    public String providerType;

    /**
     * Set in onAttach only when the host context is a BidHistoryActivity; any other host leaves it
     * unset.
     */
    public BidHistoryActivity activity;

    /**
     * Built in the constructor from the FilterViewModel class key, two producers over one owner
     * and a factory producer; read through getViewModel.
     */
    public final c1_2 viewModel;

    public FilterSheetFragment() {
        // View model is resolved lazily from this fragment as its owner
        w0_2 ownerProducer = new w0_2(2, this);
        FragmentLambda ownerSupplier = new FragmentLambda(1, ownerProducer);
        // LazyThreadSafetyMode.NONE skips synchronisation, so the owner must be read from a single
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
        // Both producers share one owner Lazy, so the store and the extras come from the same
        // owner.
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 0);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 1);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(1, this, owner);
        viewModel = new c1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final FilterViewModel getViewModel() {
        // The cast matches the FilterViewModel class key given in the constructor.
        return (FilterViewModel) this.viewModel.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BidHistoryActivity) {
            this.activity = (BidHistoryActivity) context;
        } else {
            // Reached for any host that is not a BidHistoryActivity.
            Checks.fail("Activity must implement OnFilterAppliedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, so the bottom-sheet style applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_filter_bottom_sheet_dialog, container, false);
        // id is reassigned before each lookup, so when a lookup returns null the nested checks
        // fall through with id naming the first missing view.
        int id = R.id.btn_cancel;
        MaterialButton btnCancel = (MaterialButton) d_2.J(root, id);
        if (btnCancel != null) {
            id = R.id.btn_submit_filter;
            MaterialButton btnSubmitFilter = (MaterialButton) d_2.J(root, id);
            if (btnSubmitFilter != null) {
                id = R.id.close_checkbox;
                Chip closeCheckbox = (Chip) d_2.J(root, id);
                if (closeCheckbox != null) {
                    id = R.id.dropped_checkbox;
                    Chip droppedCheckbox = (Chip) d_2.J(root, id);
                    if (droppedCheckbox != null) {
                        id = R.id.ll_gameType;
                        LinearLayout llGameType = (LinearLayout) d_2.J(root, id);
                        if (llGameType != null) {
                            id = R.id.loss_checkbox;
                            Chip lossCheckbox = (Chip) d_2.J(root, id);
                            if (lossCheckbox != null) {
                                id = R.id.open_checkbox;
                                Chip openCheckbox = (Chip) d_2.J(root, id);
                                if (openCheckbox != null) {
                                    id = R.id.pending_checkbox;
                                    Chip pendingCheckbox = (Chip) d_2.J(root, id);
                                    if (pendingCheckbox != null) {
                                        id = R.id.progress_loader;
                                        LottieAnimationView progressLoader = (LottieAnimationView) d_2.J(root, id);
                                        if (progressLoader != null) {
                                            id = R.id.revert_checkbox;
                                            Chip revertCheckbox = (Chip) d_2.J(root, id);
                                            if (revertCheckbox != null) {
                                                id = R.id.rv_filterlist;
                                                RecyclerView rvFilterlist = (RecyclerView) d_2.J(root, id);
                                                if (rvFilterlist != null) {
                                                    id = R.id.tv_heading;
                                                    MaterialTextView tvHeading = (MaterialTextView) d_2.J(root, id);
                                                    if (tvHeading != null) {
                                                        id = R.id.win_checkbox;
                                                        Chip winCheckbox = (Chip) d_2.J(root, id);
                                                        if (winCheckbox != null) {
                                                            // rootView is the inflated root cast to
                                                            // LinearLayout, which is what this method returns.
                                                            binding = new FilterBinding((LinearLayout) root, btnCancel, btnSubmitFilter, closeCheckbox, droppedCheckbox, llGameType, lossCheckbox, openCheckbox, pendingCheckbox, progressLoader, revertCheckbox, rvFilterlist, winCheckbox);
                                                            BaseBundle arguments = getArguments();
                                                            providerType = arguments != null ? arguments.getString("provider_type") : null;
                                                            return this.binding.rootView;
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
                }
            }
        }
        // Reached only when some required view is null; the message uses the resource name of the
        // id left in id.
        Checks.failRequired("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call, so the fragment keeps no reference to a destroyed
        // view tree.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog; the sheet setup is then
        // skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

            if (bottomSheet != null) {

                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Expanded, not draggable and not hideable, with the collapsed state skipped and
                // peek height 0, so the sheet never rests half-open. Max height is 85% of the
                // screen height: 2000 px gives 1700.
                behavior.setDraggable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setHideable(false);
                behavior.setSkipCollapsed(true);
                behavior.setPeekHeight(0);
                behavior.setMaxHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.85));

            }
        }

        FilterViewModel vm = getViewModel();
        // A null providerType becomes "" before the lambda captures it.
        String provider = providerType != null ? providerType : "";
        b0_2.n(v0_2.g(vm), null, null, (Function2) (scope, continuation) -> HomeDataLoaderKt.loadHomeData(vm, provider, (Continuation) continuation), 3);

        // Variant-0 adapter with empty items; after each chip toggle, CheckedChangeListener hands
        // the selected ids to this ResultConsumer (flag 2, this fragment).
        marketAdapter = new MarketListAdapter(new ResultConsumer(2, this));

        binding.rvFilterlist.setAdapter(marketAdapter);
        binding.rvFilterlist.setLayoutManager(new LinearLayoutManager(requireContext()));

        // "starline" and "jackpot" both hide the game-type row; any other value, including null,
        // leaves it as laid out.
        if (Intrinsics.areEqual(providerType, "starline")) {
            binding.llGameType.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(providerType, "jackpot")) {
            binding.llGameType.setVisibility(View.GONE);
        }

        binding.btnSubmitFilter.setOnClickListener(new FilterClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new FilterClickListener(this, 1));

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each of the three collector lambdas gets the view lifecycle owner, not the fragment, so
        // it is tied to the current view.
        b0_2.n(v0_2.e(viewLifecycleOwner), null, null, (Function2) (scope, continuation) -> HomeFlowCollectorKt.collectHomeFlow(this, 1, (Continuation) continuation), 3);

        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        b0_2.n(v0_2.e(viewLifecycleOwner2), null, null, (Function2) (scope, continuation) -> HomeFlowCollectorKt.collectHomeFlow(this, 2, (Continuation) continuation), 3);

        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        b0_2.n(v0_2.e(viewLifecycleOwner3), null, null, (Function2) (scope, continuation) -> HomeFlowCollectorKt.collectHomeFlow(this, 0, (Continuation) continuation), 3);

    }
}
