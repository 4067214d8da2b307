package app.payment

/**
 * One-off outcome of a withdrawal request, sent by PaymentViewModel.withdrawFund and shown by the
 * withdraw screen as a success or an error dialog.
 */
sealed class PaymentResult

class PaymentSuccess(@JvmField val message: String) : PaymentResult()

class PaymentError(@JvmField val message: String) : PaymentResult()
