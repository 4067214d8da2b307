package app.bank;

/**
 * Offers the ₹1 reverse penny drop with the welcome bonus named in the message.
 */
public final class PayAmountAction extends FundAction {
    public final String message;

    public PayAmountAction(String message) {
        this.message = message;
    }
}
