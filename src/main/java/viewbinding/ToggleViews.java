package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

/**
 * Binding of a one-text row: item_string_dropdown (the dropdown rows, bound with bind) and
 * item_selection (the digit chips of the digit sheet, built by SelectionAdapter itself).
 */
public final class ToggleViews implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

    /** The row itself, selected while its item is chosen, as the digit sheet's click listener names it. */
    @NonNull
    public final LinearLayout toggle;

    public ToggleViews(@NonNull LinearLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
        this.toggle = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /** Binds an item_string_dropdown row. */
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
