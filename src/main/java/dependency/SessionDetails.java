/*
 * Wraps a session id as a value: equality and hash depend only on sessionId, so two instances with
 * the same id are interchangeable as map keys or set members.
 */
package dependency;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    /**
     * This needs a non-null sessionId; with a null id it throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ')';
    }

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }
}
