// Stand-in: Firebase Crashlytics' CurrentTimeProvider (Crashlytics is not on the class path), handed to app.config.ConfigParser; no caller invokes a member.
package app.parsing;

public interface ParseSource {
}
