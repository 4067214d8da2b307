/*
 * Error outcome carrying a message. Two instances are equal, and hash the same, when their
 * messages are equal.
 */
package app.addfund.support;

public final class PaymentErrorResult extends PaymentResult {
    public final String message;

    public PaymentErrorResult(String message) {
        super();
        // getClass throws NullPointerException on a null message, so message is never null and
        // hashCode can call it directly.
        message.getClass();
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentErrorResult)) {
            return false;
        }
        PaymentErrorResult paymentErrorResult = (PaymentErrorResult) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, paymentErrorResult.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // Builds "Error(message=" plus the message plus ")" through DataUrlBuilder.concat.
        return a0.DataUrlBuilder.concat("Error(message=", this.message, ")");
    }
}
