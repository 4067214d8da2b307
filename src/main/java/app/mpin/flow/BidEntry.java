package app.mpin.flow;

/**
 * One row of a points-per-digit list (Single Digit, Triple Pana): the digit or pana, the points
 * typed for it and the session they were placed in. amount and session are blank until set.
 */
public final class BidEntry {
    public final String digit;
    /** The digit, as the adapter's rows name it. */
    public final String name;
    /** The digit, as the bid builders name it. */
    public final String bidDigit;
    /** The digit, as the range-error action looks it up. */
    public final String key;
    public String amount;
    public String session;

    public BidEntry(String digit, String amount, String session) {
        this.digit = digit;
        this.name = digit;
        this.bidDigit = digit;
        this.key = digit;
        this.amount = amount;
        this.session = session;
    }

    public BidEntry(String digit) {
        this(digit, "", "");
    }

    @Override
    public final String toString() {
        return "BidEntry(digit=" + this.digit + ", amount=" + this.amount + ", session=" + this.session + ")";
    }
}
