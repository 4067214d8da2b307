// Plain stand-in for the Play services Identity API options (SignInOptions): the sign-in service
// is not on this class path; the options carry nothing the stand-in client uses.
package app.hint;

public final class ClientSettings {
    public ClientSettings() {
    }
}
