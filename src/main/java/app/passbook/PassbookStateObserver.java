/*
 * Collects passbook UIState emissions from the tab's flow and redraws the tab for each one. Every
 * emission first stops the pull-to-refresh spinner. Then Loading empties the list and shows only
 * the loading animation, Success refills the adapter and sets the pagination and empty view, and
 * Error and Idle hide the content. All views are reached through the fragment's binding. The
 * adapter's own data list is cleared and refilled in place before each notifyDataSetChanged call.
 */
package app.passbook;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.DashboardListAdapter;
import kotlinx.coroutines.flow.FlowCollector;
import app.readonly.CollectionsKt;
import app.view.MultiKindHolder;

import kotlin.jvm.internal.Intrinsics;

import databinding.CustomAppBarBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsaren.live.data.model.history.PassBookDocsItem;
import com.jalsaren.live.data.model.history.PassbookResponse;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.components.PaginationView;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.passbook.PassbookTabFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Keeps no state but the fragment it redraws, so one instance can take every emission of the
 * collected flow.
 */
public final class PassbookStateObserver implements FlowCollector {
    public final PassbookTabFragment fragment;

    public PassbookStateObserver(PassbookTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Handles one emitted state and always returns Unit.INSTANCE. Visibility codes are the View
     * constants: 0 is visible, 4 is invisible and 8 is gone.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UIState state = (UIState) obj;
        boolean isLoading = state instanceof UIState.Loading;
        PassbookTabFragment passbookTabFragment = this.fragment;
        CustomAppBarBinding binding = passbookTabFragment.binding;
        // getClass() only throws NullPointerException when the binding is null, before any view is
        // touched; the same check comes before every later binding read. The refresh spinner then
        // stops for every state, Loading included.
        binding.getClass();
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        if (isLoading) {
            // Emptying the adapter before the loader shows keeps rows from an earlier page off
            // screen during the fetch. It throws if the adapter was never assigned, and the throw
            // null after it is never reached.
            DashboardListAdapter adapter = passbookTabFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedProperty("adapter");
                throw null;
            }
            ((ArrayList) adapter.data).clear();
            adapter.notifyDataSetChanged();
            // Content and list go away while the animation runs; the pagination view is left as it
            // was.
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((LinearLayout) binding.contentContainer).setVisibility(8);
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerView).setVisibility(8);
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((LottieAnimationView) binding.loadingAnimation).setVisibility(0);
        } else if (state instanceof UIState.Success) {
            // Success first shows content, list and pagination as a default, and the totalDocs
            // check below may override this.
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((LottieAnimationView) binding.loadingAnimation).setVisibility(8);
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((LinearLayout) binding.contentContainer).setVisibility(0);
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerView).setVisibility(0);
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((PaginationView) binding.paginationView).setVisibility(0);
            // Emptied before the response is read, so a null response or null docs leaves an empty
            // list rather than stale rows.
            DashboardListAdapter adapter = passbookTabFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedProperty("adapter");
                throw null;
            }
            ((ArrayList) adapter.data).clear();
            adapter.notifyDataSetChanged();
            // Jumps back to the first row, so a new page does not open at the old scroll offset.
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerView).scrollToPosition(0);
            PassbookResponse passbookResponse = (PassbookResponse) ((UIState.Success) state).getData();
            if (passbookResponse != null) {
                List<PassBookDocsItem> docs = passbookResponse.getDocs();
                if (docs != null) {
                    adapter = passbookTabFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedProperty("adapter");
                        throw null;
                    }
                    // Copies docs into a fresh ArrayList, then replaces the adapter's contents
                    // with it.
                    ArrayList items = CollectionsKt.toArrayList(docs);
                    ArrayList adapterData = (ArrayList) adapter.data;
                    adapterData.clear();
                    adapterData.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            }
            binding = passbookTabFragment.binding;
            binding.getClass();
            PaginationView paginationView = (PaginationView) binding.paginationView;
            // A missing response or totalPages falls back to one page. With the view model on page
            // 2, totalPages 5 calls updatePagination(5, 2), and a null response calls
            // updatePagination(1, 2).
            Integer totalPages = passbookResponse != null ? passbookResponse.getTotalPages() : null;
            paginationView.updatePagination(totalPages != null ? totalPages.intValue() : 1, passbookTabFragment.getViewModel().page);
            if (passbookResponse != null) {
                Number totalDocs = passbookResponse.getTotalDocs();
                // A null totalDocs keeps the visible defaults set above and leaves the empty view
                // as it was.
                if (totalDocs != null) {
                    int intValue = totalDocs.intValue();
                    binding = passbookTabFragment.binding;
                    // Zero documents shows the empty holder's payload and hides loading, content,
                    // list and pagination.
                    if (intValue == 0) {
                        binding.getClass();
                        ((LinearLayout) ((MultiKindHolder) binding.emptyHolder).payload).setVisibility(0);
                        binding = passbookTabFragment.binding;
                        binding.getClass();
                        ((LottieAnimationView) binding.loadingAnimation).setVisibility(8);
                        binding = passbookTabFragment.binding;
                        binding.getClass();
                        ((LinearLayout) binding.contentContainer).setVisibility(8);
                        binding = passbookTabFragment.binding;
                        binding.getClass();
                        ((RecyclerView) binding.recyclerView).setVisibility(8);
                        binding = passbookTabFragment.binding;
                        binding.getClass();
                        ((PaginationView) binding.paginationView).setVisibility(8);
                    } else {
                        // Any nonzero count, negatives included, hides the empty view and shows
                        // the content views.
                        binding.getClass();
                        ((LinearLayout) ((MultiKindHolder) binding.emptyHolder).payload).setVisibility(8);
                        binding = passbookTabFragment.binding;
                        binding.getClass();
                        ((LottieAnimationView) binding.loadingAnimation).setVisibility(8);
                        binding = passbookTabFragment.binding;
                        binding.getClass();
                        ((LinearLayout) binding.contentContainer).setVisibility(0);
                        binding = passbookTabFragment.binding;
                        binding.getClass();
                        ((RecyclerView) binding.recyclerView).setVisibility(0);
                        binding = passbookTabFragment.binding;
                        binding.getClass();
                        ((PaginationView) binding.paginationView).setVisibility(0);
                    }
                }
            }
        } else {
            // A state that is neither Error nor Idle, and not Loading or Success, only hides the
            // loading animation.
            if (!(state instanceof UIState.Error)) {
                // Idle hides the loader, content and list, so none of them stays visible.
                if (state instanceof UIState.Idle) {
                    binding = passbookTabFragment.binding;
                    binding.getClass();
                    ((LottieAnimationView) binding.loadingAnimation).setVisibility(8);
                    binding = passbookTabFragment.binding;
                    binding.getClass();
                    ((LinearLayout) binding.contentContainer).setVisibility(8);
                    binding = passbookTabFragment.binding;
                    binding.getClass();
                    ((RecyclerView) binding.recyclerView).setVisibility(8);
                } else {
                    binding = passbookTabFragment.binding;
                    binding.getClass();
                    ((LottieAnimationView) binding.loadingAnimation).setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            // Error hides the loader, content and list but keeps the adapter's rows, and this
            // observer shows no message.
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((LottieAnimationView) binding.loadingAnimation).setVisibility(8);
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((LinearLayout) binding.contentContainer).setVisibility(8);
            binding = passbookTabFragment.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerView).setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
