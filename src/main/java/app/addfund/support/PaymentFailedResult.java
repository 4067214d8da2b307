/*
 * Failed outcome carrying a message. Two instances are equal when their message strings are equal,
 * and the hash is the message's hash. toString produces Failed(message=...).
 */
package app.addfund.support;

public final class PaymentFailedResult extends PaymentResult {
    public final String message;

    public PaymentFailedResult(String message) {
        super();
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PaymentFailedResult) && this.message.equals(((PaymentFailedResult) obj).message);
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return a0.DataUrlBuilder.concat("Failed(message=", this.message, ")");
    }
}
