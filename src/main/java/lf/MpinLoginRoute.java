package lf;

/**
 * A profile and its token are stored: login starts at the MPIN screen with that token.
 */
public final class MpinLoginRoute extends AuthRoute {
    public final String authToken;

    public MpinLoginRoute(String authToken) {
        this.authToken = authToken;
    }
}
