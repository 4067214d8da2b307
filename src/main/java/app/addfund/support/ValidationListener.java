package app.addfund.support;

/**
 * The payment state before any payment is checked, and after reset.
 */
public final class ValidationListener extends PaymentResult {
    public static final ValidationListener INSTANCE = new ValidationListener();

    private ValidationListener() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
