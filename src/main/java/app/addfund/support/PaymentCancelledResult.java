/*
 * Cancelled outcome with no payload, used through one shared instance.
 */
package app.addfund.support;

public final class PaymentCancelledResult extends PaymentResult {
    public static final PaymentCancelledResult instance = new PaymentCancelledResult();
}
