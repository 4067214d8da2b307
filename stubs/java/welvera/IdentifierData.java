// Stand-in: Firebase Crashlytics' report model of the session user (its identifier), read by welvera.IdentifierEncoder.
package welvera;

public final class IdentifierData {
    public final String identifier;

    public IdentifierData(String identifier) {
        this.identifier = identifier;
    }
}
