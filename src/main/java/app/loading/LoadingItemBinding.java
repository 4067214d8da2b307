package app.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;

/**
 * Binding for item_loading, the shared "loading more" row of the paged lists: a LinearLayout
 * holding a progress bar, kept as the root alone.
 */
public final class LoadingItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    private LoadingItemBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates the row for parent without attaching it (the RecyclerView attaches it). */
    @NonNull
    public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_loading, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadingItemBinding((LinearLayout) view);
    }
}
