package app.payment

/**
 * One-off outcome of an add-fund request, sent by addFundFlow and handled by the add-fund screen:
 * a payment link to open, or an error to show.
 */
sealed class GatewayResponse

/**
 * The created order. The screen keeps transaction (the order id) to check the payment later and
 * opens link, or fallbackLink when link is empty.
 */
class GatewaySuccess(
    orderId: String,
    @JvmField val mode: String,
    intentUrl: String?,
    paymentUrl: String?,
) : GatewayResponse() {
    @JvmField val transaction: String = orderId
    @JvmField val link: String? = intentUrl
    @JvmField val fallbackLink: String? = paymentUrl
}

class GatewayError(@JvmField val message: String) : GatewayResponse()
