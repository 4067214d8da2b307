// Stand-in: Firebase Crashlytics' report model CrashlyticsReport.Session.Event.Application.ProcessDetails (Crashlytics is not on the class path); the abstract base of welvera.ProcessDetails.
package welvera;

public abstract class ProcessInfo {
}
