// Stand-in: Firebase Crashlytics' report model CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame (Crashlytics is not on the class path); the abstract base of welvera.StackFrame.
package welvera;

public abstract class FrameModel {
}
