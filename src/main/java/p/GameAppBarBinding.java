package p;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

/**
 * View binding that R8 merged for two small cells of a digit over a second text: the chart cell
 * (item_chart_cell: a LinearLayout with a digit and its pana; inflate) and the bulk games' grid cell
 * (item_bulk_cell: a RelativeLayout with a digit and the points placed on it, selected while it
 * holds points; inflateCell). root and container are the cell's root view; label and panaText are
 * its second text.
 */
public final class GameAppBarBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View digitText;
    public final View label;
    public final View panaText;

    public GameAppBarBinding(View root, View digitText, View secondText) {
        this.root = root;
        this.container = root;
        this.digitText = digitText;
        this.label = secondText;
        this.panaText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /** A chart cell (digit over pana), not yet attached to the parent. */
    @NonNull
    public static GameAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_chart_cell, parent, false), R.id.tvChartDigit, R.id.tvChartPana);
    }

    /** A cell of a bulk game's grid (digit over points), not yet attached to the parent. */
    @NonNull
    public static GameAppBarBinding inflateCell(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_bulk_cell, parent, false), R.id.tvCellDigit, R.id.tvCellPoints);
    }

    private static GameAppBarBinding bind(View rootView, int digitId, int secondId) {
        View digitText = ViewFinder.findChildViewById(rootView, digitId);
        if (digitText == null) {
            Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(digitId)));
            return null;
        }
        View secondText = ViewFinder.findChildViewById(rootView, secondId);
        if (secondText == null) {
            Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(secondId)));
            return null;
        }
        return new GameAppBarBinding(rootView, digitText, secondText);
    }
}
