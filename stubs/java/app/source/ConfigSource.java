// Stand-in: Firebase Crashlytics' settings model Settings.SessionData (Crashlytics is not on the class path), held by app.config.ConfigEntry; no caller reads a member.
package app.source;

public final class ConfigSource {
}
