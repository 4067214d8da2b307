/*
 * Encodes an AssignmentsData by passing its assignments field, with the key named "assignments",
 * to the context's e method. The input must be an AssignmentsData or the cast throws.
 */
package welvera;

import java.io.IOException;

import ub.c_2;
import ub.d_2;
import ub.e_2;

public final class AssignmentsEncoder implements d_2 {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final c_2 assignmentsKey = c_2.a("assignments");

    @Override
    public final void a(Object assignmentsContainer, Object objectEncoderContext) throws IOException {
        e_2 context = (e_2) objectEncoderContext;
        context.e(assignmentsKey, ((AssignmentsData) assignmentsContainer).assignments);
    }
}
