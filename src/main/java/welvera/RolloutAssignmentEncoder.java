/*
 * Encodes a RolloutAssignmentImpl by passing rolloutId and then variantId, each with its static
 * key, to the context's e method. The shared INSTANCE holds no state, and the input must be a
 * RolloutAssignmentImpl.
 */
package welvera;

import java.io.IOException;

import ub.c_2;
import ub.d_2;
import ub.e_2;

public final class RolloutAssignmentEncoder implements d_2 {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final c_2 rolloutIdKey = c_2.a("rolloutId");
    public static final c_2 variantIdKey = c_2.a("variantId");

    @Override
    public final void a(Object rolloutAssignment, Object objectEncoderContext) throws IOException {
        e_2 context = (e_2) objectEncoderContext;
        context.e(rolloutIdKey, ((RolloutAssignmentImpl) rolloutAssignment).rolloutId);
        context.e(variantIdKey, ((RolloutAssignmentImpl) rolloutAssignment).variantId);
    }
}
