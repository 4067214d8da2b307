/*
 * Wraps a MaterialButton as a RecyclerView row and keeps the DashboardListAdapter it was built
 * with, so binding and click code can reach both the button and that adapter.
 */
package app.addfund.support;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DashboardListAdapter;

import com.google.android.material.button.MaterialButton;

public final class PaymentButtonViewHolder extends RecyclerView.ViewHolder {
    public final DashboardListAdapter listener;
    public final MaterialButton button;

    public PaymentButtonViewHolder(DashboardListAdapter dashboardListAdapter, MaterialButton materialButton) {
        super(materialButton);
        this.listener = dashboardListAdapter;
        this.button = materialButton;
    }
}
