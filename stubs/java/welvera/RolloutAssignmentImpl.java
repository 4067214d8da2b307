// Stand-in: Firebase Crashlytics' report model of a rollout variant (rollout id, variant id), read by welvera.RolloutAssignmentEncoder.
package welvera;

public final class RolloutAssignmentImpl {
    public final String rolloutId;
    public final String variantId;

    public RolloutAssignmentImpl(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
