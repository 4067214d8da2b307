package app.bank;

/**
 * What the welcome-bonus and bank-lock check asks the screen to show (BankDetailViewModel
 * lockEvents): PayAmountAction, AddBankAction, DaysRemainingDialog or PennyDropDialog.
 */
public abstract class FundAction {
}
