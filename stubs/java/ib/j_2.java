// Stand-in: firebase-sessions' com.google.firebase.sessions.api.SessionSubscriber (not on the class path), the subscriber kept beside a dependency's mutex; no caller invokes a member.
package ib;

public interface j_2 {
}
