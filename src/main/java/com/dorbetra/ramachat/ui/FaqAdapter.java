/*
 * Shows a list of FAQ questions whose answers expand and collapse when the question header is
 * tapped. Each row's expanded state lives on its FaqItem; a tap flips that flag and asks the
 * adapter to rebind just that row, so the state survives view recycling.
 */
package com.dorbetra.ramachat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cworld.live.R;
import com.dorbetra.ramachat.data.FaqItem;

import java.util.List;

/**
 * Adapter for FAQ items.
 */
public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    /**
     * The caller's list is stored as is; rows read it by position and flip expanded flags on its
     * items.
     */
    private final List<FaqItem> items;

    public FaqAdapter(List<FaqItem> items) {
        this.items = items;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static so the click handler can call the enclosing adapter's
     * notifyItemChanged.
     */
    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvQuestion;
        private final TextView tvAnswer;
        private final ImageView ivChevron;
        private final View headerContainer;

        public FaqViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvFaqQuestion);
            tvAnswer = itemView.findViewById(R.id.tvFaqAnswer);
            ivChevron = itemView.findViewById(R.id.ivChevron);
            headerContainer = itemView.findViewById(R.id.headerContainer);
        }

        public final void bind(FaqItem item) {
            tvQuestion.setText(item.getQuestion());
            tvAnswer.setText(item.getAnswer());

            tvAnswer.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
            // The chevron turns 180 degrees when expanded and back to 0 when collapsed.
            ivChevron.setRotation(item.isExpanded() ? 180f : 0f);

            // The listener is replaced on every bind so a recycled row always acts on the item it
            // currently shows.
            headerContainer.setOnClickListener(v -> {
                item.setExpanded(!item.isExpanded());
                // Rebinding this row reapplies the answer visibility and chevron rotation from the
                // flipped flag.
                notifyItemChanged(getAdapterPosition());
            });
        }
    }
}
