package lf;

/**
 * Where the login screen starts: the mobile-number entry or the MPIN login.
 */
public abstract class AuthRoute {
}
