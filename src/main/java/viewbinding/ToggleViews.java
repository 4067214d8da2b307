package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

/**
 * Binding of a one-text row: item_string_dropdown (the dropdown rows, bound with bind) and
 * item_selection (the digit chips of the digit sheet, built by SelectionAdapter itself); also a
 * Jackpot chart cell (ChartAdapter, inflate).
 */
public final class ToggleViews implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

    /** The row itself, selected while its item is chosen, as the digit sheet's click listener names it. */
    @NonNull
    public final LinearLayout toggle;

    /** The label under the name the chart adapter reads it by: a Jackpot chart cell's jodi. */
    @NonNull
    public final TextView valueText;

    public ToggleViews(@NonNull LinearLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
        this.toggle = root;
        this.valueText = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * A Jackpot chart cell (one text), inflated into the chart row without attaching; the row adds
     * it. Its layout is item_jackpot_cell, a one-text row with a chart cell's narrow padding.
     */
    @NonNull
    public static ToggleViews inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_jackpot_cell, parent, false));
    }

    /** Binds an item_string_dropdown row or an item_jackpot_cell. */
    @NonNull
    public static ToggleViews bind(@NonNull View rootView) {
        TextView label = ViewFinder.findChildViewById(rootView, R.id.label);
        if (label == null) {
            Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.label)));
            return null;
        }
        return new ToggleViews((LinearLayout) rootView, label);
    }
}
