package app.bank;

/**
 * Outcome of the ₹1 penny-drop request (BankDetailViewModel refreshEvents): UpiLinkEvent,
 * ErrorMessageEvent or ShowErrorEvent.
 */
public abstract class UpiLinkState {
}
