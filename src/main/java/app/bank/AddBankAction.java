package app.bank;

/**
 * Offers adding the bank account by hand with the welcome bonus named in the message.
 */
public final class AddBankAction extends FundAction {
    public final String message;

    public AddBankAction(String message) {
        this.message = message;
    }
}
