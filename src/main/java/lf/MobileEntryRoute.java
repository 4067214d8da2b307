package lf;

/**
 * No signed-up profile is stored on this device: sign-up or login starts at the mobile number.
 */
public final class MobileEntryRoute extends AuthRoute {
    public static final MobileEntryRoute INSTANCE = new MobileEntryRoute();

    private MobileEntryRoute() {
    }
}
