package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The "loading more" row at the end of a paged list; it has nothing to bind. */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(LinearLayout view) {
        super(view);
    }
}
