/*
 * Holds typed references to the views of the charts screen layout so callers skip repeated id
 * lookups. inflate builds the view tree from R.layout.activity_charts_game and hands it to bind,
 * which looks up each of the twelve child views by id, stops at the first absent one through
 * missing, and otherwise passes them all with the root to the private constructor. The root is
 * cast to NestedScrollView, so the layout's top element must be one. getRoot returns that same
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.cworld.live.R;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_charts_game: the app bar and three sections (game, starline, jackpot), each with a loader, a market list and a status text; starline and jackpot also have a button for their all-markets chart.
 */
public final class ActivityChartsGameBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reached only through getRoot as the
     * ViewBinding contract expects.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * These public fields are final and set once in the constructor, so a binding never points at
     * other views later.
     */
    @NonNull
    public final CustomAppBar appBar;

    @NonNull
    public final LottieAnimationView gameLoader;

    @NonNull
    public final RecyclerView gameList;

    @NonNull
    public final MaterialTextView gameStatus;

    @NonNull
    public final MaterialButton starlineChart;

    @NonNull
    public final LottieAnimationView starlineLoader;

    @NonNull
    public final RecyclerView starlineList;

    @NonNull
    public final MaterialTextView starlineStatus;

    @NonNull
    public final MaterialButton jackpotChart;

    @NonNull
    public final LottieAnimationView jackpotLoader;

    @NonNull
    public final RecyclerView jackpotList;

    @NonNull
    public final MaterialTextView jackpotStatus;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private ActivityChartsGameBinding(@NonNull NestedScrollView rootView, @NonNull CustomAppBar appBar, @NonNull LottieAnimationView gameLoader, @NonNull RecyclerView gameList, @NonNull MaterialTextView gameStatus, @NonNull MaterialButton starlineChart, @NonNull LottieAnimationView starlineLoader, @NonNull RecyclerView starlineList, @NonNull MaterialTextView starlineStatus, @NonNull MaterialButton jackpotChart, @NonNull LottieAnimationView jackpotLoader, @NonNull RecyclerView jackpotList, @NonNull MaterialTextView jackpotStatus) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.gameLoader = gameLoader;
        this.gameList = gameList;
        this.gameStatus = gameStatus;
        this.starlineChart = starlineChart;
        this.starlineLoader = starlineLoader;
        this.starlineList = starlineList;
        this.starlineStatus = starlineStatus;
        this.jackpotChart = jackpotChart;
        this.jackpotLoader = jackpotLoader;
        this.jackpotList = jackpotList;
        this.jackpotStatus = jackpotStatus;
    }

    /**
     * Narrows the return type from View to NestedScrollView, so callers get the scroll view
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChartsGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChartsGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching and adds the root itself, because
        // inflating with attach true would return the parent, not the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_charts_game, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChartsGameBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // Lookups run in field order; a layout lacking both gameList and jackpotStatus reports
        // gameList, since that check comes first.
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.gameLoader;
        LottieAnimationView gameLoader = ViewFinder.findChildViewById(rootView, id);
        if (gameLoader == null) {
            return missing(rootView, id);
        }
        id = R.id.gameList;
        RecyclerView gameList = ViewFinder.findChildViewById(rootView, id);
        if (gameList == null) {
            return missing(rootView, id);
        }
        id = R.id.gameStatus;
        MaterialTextView gameStatus = ViewFinder.findChildViewById(rootView, id);
        if (gameStatus == null) {
            return missing(rootView, id);
        }
        id = R.id.starlineChart;
        MaterialButton starlineChart = ViewFinder.findChildViewById(rootView, id);
        if (starlineChart == null) {
            return missing(rootView, id);
        }
        id = R.id.starlineLoader;
        LottieAnimationView starlineLoader = ViewFinder.findChildViewById(rootView, id);
        if (starlineLoader == null) {
            return missing(rootView, id);
        }
        id = R.id.starlineList;
        RecyclerView starlineList = ViewFinder.findChildViewById(rootView, id);
        if (starlineList == null) {
            return missing(rootView, id);
        }
        id = R.id.starlineStatus;
        MaterialTextView starlineStatus = ViewFinder.findChildViewById(rootView, id);
        if (starlineStatus == null) {
            return missing(rootView, id);
        }
        id = R.id.jackpotChart;
        MaterialButton jackpotChart = ViewFinder.findChildViewById(rootView, id);
        if (jackpotChart == null) {
            return missing(rootView, id);
        }
        id = R.id.jackpotLoader;
        LottieAnimationView jackpotLoader = ViewFinder.findChildViewById(rootView, id);
        if (jackpotLoader == null) {
            return missing(rootView, id);
        }
        id = R.id.jackpotList;
        RecyclerView jackpotList = ViewFinder.findChildViewById(rootView, id);
        if (jackpotList == null) {
            return missing(rootView, id);
        }
        id = R.id.jackpotStatus;
        MaterialTextView jackpotStatus = ViewFinder.findChildViewById(rootView, id);
        if (jackpotStatus == null) {
            return missing(rootView, id);
        }
        // The cast assumes the layout's top element is a NestedScrollView; by this point all
        // twelve views are non-null, which the @NonNull fields rely on.
        return new ActivityChartsGameBinding((NestedScrollView) rootView, appBar, gameLoader, gameList, gameStatus, starlineChart, starlineLoader, starlineList, starlineStatus, jackpotChart, jackpotLoader, jackpotList, jackpotStatus);
    }

    /**
     * Builds the message from the full resource name of id, in the form package:id/gameList, and
     * passes it to Checks.fail; if that call returns, the null here becomes bind's result.
     */
    private static ActivityChartsGameBinding missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
