/*
 * Lists IssueCategory items in a RecyclerView, one item_issue row each showing the category title.
 * Tapping a row passes that IssueCategory to the Function1 callback given at construction.
 */
package com.dorbetra.ramachat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cworld.live.R;
import com.dorbetra.ramachat.data.IssueCategory;

import java.util.List;
import java.util.Objects;

public final class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.IssueViewHolder> {

    private final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Kept as passed, not copied; getItemCount and onBindViewHolder read it live, so callers must
     * notify the adapter after changing it.
     */
    private final List<IssueCategory> items;

    public IssueAdapter(List<IssueCategory> items, kotlin.jvm.functions.Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is only used for
        // layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issue, parent, false);
        return new IssueViewHolder(Objects.requireNonNull(inflate));
    }

    @Override
    public void onBindViewHolder(IssueViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class IssueViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        public IssueViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tvIssueTitle);
            this.tvTitle = (TextView) findViewById;
        }

        public final void bind(IssueCategory item) {
            tvTitle.setText(item.getTitle());
            // The listener is set on every bind, so a recycled row always reports the item it
            // currently shows.
            itemView.setOnClickListener(v -> onItemClick.invoke(item));
        }
    }
}
