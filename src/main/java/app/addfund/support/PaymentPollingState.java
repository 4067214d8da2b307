/*
 * A PaymentResult with no fields, so any two instances count as equal and share one hash code.
 */
package app.addfund.support;

/**
 * Payment state while the payment status is being polled.
 */
public final class PaymentPollingState extends PaymentResult {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentPollingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both terms are 1, so the hash is always 1 + 1 * 31 = 32.
        return Integer.hashCode(1) + (Integer.hashCode(1) * 31);
    }

    @Override
    public final String toString() {
        return "Polling(attempt=1, max=1)";
    }
}
