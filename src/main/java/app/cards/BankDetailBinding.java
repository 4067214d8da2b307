package app.cards;

import android.view.View;

/**
 * Binding shared (R8-merged) by the card rows of DashboardListAdapter: item_bank, item_passbook
 * and item_deposit_history. The root is the row's MaterialCardView; first to seventh are the
 * row's views in the order each row's onCreateViewHolder passes them.
 */
public final class BankDetailBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View seventh;

    public BankDetailBinding(View root, View first, View second, View third, View fourth, View fifth, View sixth, View seventh) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
