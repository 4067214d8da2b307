/*
 * Encodes an IdentifierData by passing its identifier field, with the key named "identifier", to
 * the context's e method. The input must be an IdentifierData or the cast throws.
 */
package welvera;

import java.io.IOException;

import ub.c_2;
import ub.d_2;
import ub.e_2;

public final class IdentifierEncoder implements d_2 {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final c_2 identifierKey = c_2.a("identifier");

    @Override
    public final void a(Object identifierContainer, Object objectEncoderContext) throws IOException {
        e_2 context = (e_2) objectEncoderContext;
        context.e(identifierKey, ((IdentifierData) identifierContainer).identifier);
    }
}
