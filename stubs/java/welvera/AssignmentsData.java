// Stand-in: Firebase Crashlytics' report model of an event's rollouts state (its list of rollout assignments), read by welvera.AssignmentsEncoder.
package welvera;

import java.util.List;

public final class AssignmentsData {
    public final List<RolloutAssignmentImpl> assignments;

    public AssignmentsData(List<RolloutAssignmentImpl> assignments) {
        this.assignments = assignments;
    }
}
