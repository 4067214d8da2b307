/*
 * Resolves and holds typed references to the two views of one inflated screen layout. The one- and
 * two-argument inflate calls reduce to the three-argument form, which inflates without attaching,
 * adds the root to the parent when asked, and passes that root to bind. bind finds both ids in
 * order and only then builds the binding through the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cworld.live.R;
import com.jalsaren.live.ui.components.CustomAppBar;
import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_game_list_from_starline: wallet app bar and the Starline game types.
 */
public final class StarlineGameListBinding implements ViewBinding {
    /**
     * bind casts the supplied root to LinearLayout, so the layout's top-level view must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar walletHeader;

    @NonNull
    public final RecyclerView gameList;

    private StarlineGameListBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar walletHeader, @NonNull RecyclerView gameList) {
        this.rootView = rootView;
        this.walletHeader = walletHeader;
        this.gameList = gameList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StarlineGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static StarlineGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static StarlineGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_game_list_from_starline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StarlineGameListBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // If both ids are absent, only walletHeader is reported, because the lookup stops at its
        // failure and gameList is never searched.
        id = R.id.walletHeader;
        CustomAppBar walletHeader = ViewFinder.findChildViewById(rootView, id);
        if (walletHeader == null) {
            return missing(rootView, id);
        }
        id = R.id.gameList;
        RecyclerView gameList = ViewFinder.findChildViewById(rootView, id);
        if (gameList == null) {
            return missing(rootView, id);
        }
        return new StarlineGameListBinding((LinearLayout) rootView, walletHeader, gameList);
    }

    private static StarlineGameListBinding missing(View rootView, int id) {
        // Builds the message from the full resource name of the missing id; if Checks.fail
        // returns, null flows back out through bind and inflate.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
