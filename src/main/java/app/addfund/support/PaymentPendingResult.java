/*
 * Pending outcome with no data. All instances are equal and share one fixed hash, which keeps
 * hashCode consistent with equals.
 */
package app.addfund.support;

public final class PaymentPendingResult extends PaymentResult {
    public PaymentPendingResult() {
        super();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentPendingResult);
    }

    public final int hashCode() {
        return -945405635;
    }

    public final String toString() {
        return "Pending(message=Payment Pending)";
    }
}
