package rd;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/**
 * Binding for fragment_filter_bottom_sheet_dialog, the bid-history filter sheet: session chips
 * (open, close; the row llGameType is hidden for Starline and Jackpot), status chips (win, loss,
 * pending, reverted, dropped), the market list, a loader and the cancel and submit buttons. Built
 * by FilterSheetFragment.onCreateView after its own lookups.
 */
public final class FilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnSubmitFilter;

    @NonNull
    public final Chip closeCheck;

    @NonNull
    public final Chip droppedCheck;

    @NonNull
    public final LinearLayout llGameType;

    @NonNull
    public final Chip lossCheck;

    @NonNull
    public final Chip openCheck;

    /** The "pending" chip; it stands for the status "placed". */
    @NonNull
    public final Chip placedCheck;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final Chip revertedCheck;

    @NonNull
    public final RecyclerView rvFilterlist;

    @NonNull
    public final Chip winCheck;

    public FilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmitFilter,
                         @NonNull Chip closeCheck, @NonNull Chip droppedCheck, @NonNull LinearLayout llGameType, @NonNull Chip lossCheck,
                         @NonNull Chip openCheck, @NonNull Chip placedCheck, @NonNull LottieAnimationView progressBar,
                         @NonNull Chip revertedCheck, @NonNull RecyclerView rvFilterlist, @NonNull Chip winCheck) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmitFilter = btnSubmitFilter;
        this.closeCheck = closeCheck;
        this.droppedCheck = droppedCheck;
        this.llGameType = llGameType;
        this.lossCheck = lossCheck;
        this.openCheck = openCheck;
        this.placedCheck = placedCheck;
        this.progressBar = progressBar;
        this.revertedCheck = revertedCheck;
        this.rvFilterlist = rvFilterlist;
        this.winCheck = winCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
