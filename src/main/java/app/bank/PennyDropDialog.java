package app.bank;

/**
 * Asks for the ₹1 payment before the bank details are added (no bonus pending).
 */
public final class PennyDropDialog extends FundAction {
}
