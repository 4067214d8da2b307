/*
 * A field-free PaymentResult whose instances all compare equal, share one fixed hash code and
 * print the same success text.
 */
package app.addfund.support;

public final class PaymentSuccessState extends PaymentResult {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentSuccessState);
    }

    @Override
    public final int hashCode() {
        return -615773900;
    }

    @Override
    public final String toString() {
        return "Success(message=Payment Successful)";
    }
}
