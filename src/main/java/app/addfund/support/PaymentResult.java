package app.addfund.support;

/**
 * State of an add-fund payment (PaymentViewModel.stateFlow): ValidationListener before any
 * payment, then PaymentPollingState while the status is checked, and a success, failure,
 * pending, error or cancelled result.
 */
public abstract class PaymentResult {
}
