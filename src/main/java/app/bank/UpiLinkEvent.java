package app.bank;

/**
 * The UPI link to pay the ₹1 with.
 */
public final class UpiLinkEvent extends UpiLinkState {
    public final String link;

    public UpiLinkEvent(String link) {
        this.link = link;
    }
}
