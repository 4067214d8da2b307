package app.bank;

/**
 * The penny drop failed or gave no UPI link.
 */
public final class ShowErrorEvent extends UpiLinkState {
}
