/*
 * Pairs a Mutex with an optional subscriber of type j_2 and gives the pair value semantics: two
 * instances are equal when their mutexes are equal and their subscribers are equal or both null.
 */
package dependency;

import kotlin.jvm.internal.Intrinsics;
import ib.j_2;
import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    public j_2 subscriber;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Dependency) {
                Dependency dependency = (Dependency) obj;
                if (this.mutex.equals(dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is the mutex hash times 31 plus the subscriber's hash, or 0 when subscriber is
     * null. Because subscriber can be reassigned, changing it changes this hash.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        j_2 subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }
}
