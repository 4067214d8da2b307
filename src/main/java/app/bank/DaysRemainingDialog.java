package app.bank;

/**
 * Bank addition is locked for daysRemaining more days.
 */
public final class DaysRemainingDialog extends FundAction {
    public final int daysRemaining;

    public DaysRemainingDialog(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }
}
