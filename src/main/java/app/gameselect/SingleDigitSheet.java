/*
 * Shows the digits as a two-column grid of toggleable cells inside a sheet, pre-ticks those named
 * in the selected_items argument and wires a submit button. onAttach first captures the parent
 * BidFragment as listener. onCreateView validates the layout and stores the binding. onViewCreated
 * then builds the SelectionAdapter, applies the preselection to its items and hands over a
 * snapshot. onDestroyView clears the binding, so nothing may use it after that.
 */
package app.gameselect;

import app.callbacks.DispatchingClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ResolverFunction;

import f2.Checks;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.readonly.n_2;
import app.bid2.BidFragment;
import injection.PhoneInputHolder;
import r2.ViewFinder;

public final class SingleDigitSheet extends t9.g_2 {
    public BidFragment listener;
    public SelectionAdapter selectionAdapter;
    public PhoneInputHolder binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the BottomSheetDialog style to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_single_digit, container, false);
        // missingId always names the view about to be checked, so a failure reports the first
        // absent child. layoutAction and tv_title are only checked for presence, not kept.
        int missingId = R.id.btn_submit;
        MaterialButton submitButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_submit);
        if (submitButton != null) {
            missingId = R.id.layoutAction;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.layoutAction) != null) {
                missingId = R.id.rv_items;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_items);
                if (recyclerView != null) {
                    missingId = R.id.tv_title;
                    if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.tv_title) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Stored for onViewCreated, which reads the recycler view and the submit
                        // button from it.
                        binding = new PhoneInputHolder(root, submitButton, recyclerView, 18);
                        return root;
                    }
                }
            }
        }
        Checks.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new adapter is built each time the view is created, so every digit starts unselected
        // before the arguments are applied.
        selectionAdapter = new SelectionAdapter(new ResolverFunction(4));

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setAdapter(selectionAdapter);

        // Two columns, so digits fill the grid two per row in list order.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        Bundle args = getArguments();
        List<String> preSelected = args != null ? args.getStringArrayList("selected_items") : null;
        // Falls back to n_2.l when there are no arguments or the key is absent.
        if (preSelected == null) preSelected = n_2.l;

        for (DigitItem d : this.selectionAdapter.items) {
            // Every item's flag is assigned, not just set to true, so digits not in the list are
            // cleared. For example, with ["3", "7"], only the items whose digit is exactly "3" or
            // "7" end up selected.
            d.selected = preSelected.contains(d.digit);
        }

        // Passes a new list rather than items itself. The DigitItem objects inside are shared, so
        // a flag changed through items is seen at the next bind.
        this.selectionAdapter.a(CollectionsKt.toList(this.selectionAdapter.items));

        ((MaterialButton) binding.submitButton).setOnClickListener(new DispatchingClickListener(2, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a parent fragment of type BidFragment is accepted. A sheet shown directly from an
        // activity has a null parent fragment and takes the failure path.
        Fragment parent = getParentFragment();
        if (parent instanceof BidFragment) {
            this.listener = (BidFragment) parent;
        } else {
            Checks.failMissingListener("Parent Fragment or Activity must implement OnSelectionListener");
        }
    }

    @Override
    public void onDestroyView() {
        // Released once the view is gone. Any later use of binding would find null.
        binding = null;
        super.onDestroyView();
    }
}
