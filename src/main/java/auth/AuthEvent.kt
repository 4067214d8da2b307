package auth

/**
 * One-off events of the sign-up, login and forgot-MPIN screens (one sealed family; the screens'
 * collectors name its members). The marker interfaces are the names the OTP screens cast to.
 */
abstract class AuthEvent

/** Event type of the sign-up OTP screen. */
interface OtpDestination

/** Event type of the forgot-MPIN OTP screen. */
interface DaldeNorEvent

/** An OTP was sent: go on to its entry with the number, country code and session token. */
class AuthRetry(
    @JvmField val nationalNumber: String,
    @JvmField val countryCode: String,
    @JvmField val sessionToken: String?
) : AuthEvent()

/** The number is in use on another device: the user may move it to this one. */
class AuthDeviceChange(@JvmField val message: String) : AuthEvent()

/** This device is locked to another number: the user confirms the number. */
class AuthDeviceLocked(@JvmField val message: String) : AuthEvent()

/** MPIN login succeeded. */
object AuthComplete : AuthEvent()

/** MPIN login succeeded but the user is blocked. */
object AuthBlocked : AuthEvent()

/** "Forgot MPIN" was chosen on the MPIN login. */
object AuthVerify : AuthEvent()

/** An existing user: go to the MPIN login with this token. */
class ExistingUserDestination(@JvmField val authToken: String) : AuthEvent(), OtpDestination

/** Registration succeeded: go on to setting the MPIN with this token. */
class AuthTokenReceived(@JvmField val authToken: String) : AuthEvent()

/** A new user: go to the details form with this token. */
class NewUserDestination(@JvmField val authToken: String) : AuthEvent(), OtpDestination

/** The forgot-MPIN OTP was verified: go to the reset with this token. */
class NavigateToReset(@JvmField val token: String) : AuthEvent(), DaldeNorEvent
