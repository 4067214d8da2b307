/*
 * Turns activity_game_container into typed views for the game screen: its bar, the host of the
 * game fragment and the bid slip. Every inflate overload ends in the three-argument one. That
 * overload inflates without attaching, adds the root to the parent only when asked, then calls
 * bind. bind finds each of its eight ids under the root through ViewFinder and builds the binding
 * only when all are present. The first absent id goes to missing, which reports its resource name
 * through Checks.fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.components.GameAppBar;
import com.jalsaren.live.ui.components.RupeeAmountView;
import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_game_container: the game app bar, the game fragment's container and the bid slip (bid list, count, total, balance, remaining and the submit button).
 */
public final class CustomAppBarBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top view has to be
     * one, or bind fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GameAppBar appBar;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RecyclerView bidList;

    @NonNull
    public final MaterialTextView bidCount;

    @NonNull
    public final RupeeAmountView totalAmount;

    @NonNull
    public final RupeeAmountView balanceAmount;

    @NonNull
    public final RupeeAmountView remainingAmount;

    /**
     * Bound to the btnSubmit id, not to an id named button.
     */
    @NonNull
    public final MaterialButton button;

    private CustomAppBarBinding(@NonNull LinearLayout rootView, @NonNull GameAppBar appBar, @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView bidList, @NonNull MaterialTextView bidCount, @NonNull RupeeAmountView totalAmount, @NonNull RupeeAmountView balanceAmount, @NonNull RupeeAmountView remainingAmount, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.bidList = bidList;
        this.bidCount = bidCount;
        this.totalAmount = totalAmount;
        this.balanceAmount = balanceAmount;
        this.remainingAmount = remainingAmount;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Passing attachToParent true with a null
        // parent reaches parent.addView and throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_game_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAppBarBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // id is reassigned before each lookup so that, on failure, missing gets the id that was
        // not found.
        id = R.id.appBar;
        GameAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = ViewFinder.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            return missing(rootView, id);
        }
        id = R.id.bidList;
        RecyclerView bidList = ViewFinder.findChildViewById(rootView, id);
        if (bidList == null) {
            return missing(rootView, id);
        }
        id = R.id.bidCount;
        MaterialTextView bidCount = ViewFinder.findChildViewById(rootView, id);
        if (bidCount == null) {
            return missing(rootView, id);
        }
        id = R.id.totalAmount;
        RupeeAmountView totalAmount = ViewFinder.findChildViewById(rootView, id);
        if (totalAmount == null) {
            return missing(rootView, id);
        }
        id = R.id.balanceAmount;
        RupeeAmountView balanceAmount = ViewFinder.findChildViewById(rootView, id);
        if (balanceAmount == null) {
            return missing(rootView, id);
        }
        id = R.id.remainingAmount;
        RupeeAmountView remainingAmount = ViewFinder.findChildViewById(rootView, id);
        if (remainingAmount == null) {
            return missing(rootView, id);
        }
        id = R.id.btnSubmit;
        MaterialButton button = ViewFinder.findChildViewById(rootView, id);
        if (button == null) {
            return missing(rootView, id);
        }
        // Reached only after all eight lookups succeed.
        return new CustomAppBarBinding((LinearLayout) rootView, appBar, fragmentContainer, bidList, bidCount, totalAmount, balanceAmount, remainingAmount, button);
    }

    private static CustomAppBarBinding missing(View rootView, int id) {
        // getResourceName gives the full package:type/entry name, so the message shows which id is
        // absent rather than a bare integer.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
