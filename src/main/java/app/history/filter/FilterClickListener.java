/*
 * Handles the filter sheet's button clicks. When applying, it reads the status and result check
 * boxes and the view model's current game types, and stores all three in the filter view model. If
 * the host activity is present and not loading, it then clears the bid history list and launches a
 * fetch with the same three lists plus the provider key. After that it dismisses the sheet.
 */
package app.history.filter;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.bidhistory.BidHistoryAdapter;
import app.bidhistory.BidHistoryViewModel;
import app.bidhistory.FetchBidHistoryAction;

import com.jalsaren.live.ui.activity.history.bid_history.BidHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import mh.b0_2;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final FilterSheetFragment fragment;

    public FilterClickListener(final FilterSheetFragment fragment,
                               final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Action 0 applies the checked filters; any other action just closes the sheet.
        switch (this.action) {
            case 0:
                try {
                    // Values are added in check box order. With only closeCheck and winCheck
                    // ticked, the lists are ["close"] and ["win"]; with nothing ticked, both stay
                    // empty.
                    ArrayList statuses = new ArrayList<>();
                    if (fragment.binding.openCheck.isChecked()) {
                        statuses.add("open");
                    }
                    if (fragment.binding.closeCheck.isChecked()) {
                        statuses.add("close");
                    }
                    ArrayList results = new ArrayList<>();
                    if (fragment.binding.winCheck.isChecked()) {
                        results.add("win");
                    }
                    if (fragment.binding.lossCheck.isChecked()) {
                        results.add("loss");
                    }
                    if (fragment.binding.placedCheck.isChecked()) {
                        results.add("placed");
                    }
                    if (fragment.binding.revertedCheck.isChecked()) {
                        results.add("reverted");
                    }
                    if (fragment.binding.droppedCheck.isChecked()) {
                        results.add("dropped");
                    }
                    // Game types come from the filter view model's gameTypesOut, not from a box in
                    // this sheet.
                    List gameTypes = (List) fragment.getViewModel().gameTypesOut.i();
                    FilterViewModel filterViewModel = fragment.getViewModel();
                    filterViewModel.statusFilter.k(null, statuses);
                    filterViewModel.resultFilter.k(null, results);
                    filterViewModel.gameTypeFilter.k(null, gameTypes);
                    BidHistoryActivity activity = fragment.activity;
                    if (activity != null) {
                        String query = fragment.providerType;
                        // A null providerType becomes an empty key, so the fetch is never given
                        // null.
                        String key = query == null ? "" : query;
                        // While a load is running, the filters are still saved and the sheet still
                        // closes, but no new fetch starts.
                        if (!activity.isLoading) {
                            BidHistoryAdapter adapter = activity.adapter;
                            // The list is emptied and redrawn before the fetch starts, so rows
                            // from the old filters do not stay on screen.
                            adapter.items.clear();
                            adapter.notifyDataSetChanged();
                            BidHistoryViewModel viewModel = activity.getViewModel();
                            b0_2.n(ViewModelKt.getViewModelScope(viewModel), null, null,
                                    new FetchBidHistoryAction(statuses, results, viewModel, key, gameTypes, null), 3);
                        }
                    }
                    // Dismissal is reached only if nothing above threw. On an exception, the sheet
                    // stays open and only a log line is written.
                    fragment.dismiss();
                } catch (Exception e) {
                    Log.e("Filter ieseue", "setupUI:" + e.getStackTrace() + " ");
                }
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
