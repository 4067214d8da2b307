// Plain stand-in for two library pieces R8 merged under one name: the Play services remote call of a
// phone number hint (kind, client, request) and libphonenumber's metadata source (its three loaders).
// Neither service runs here (see app.api.ApiClient, phone.util.PhoneNumberUtil); it keeps its values.
package app.support;

public final class MultiHandler {
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiHandler(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
