// Stand-in: Firebase Crashlytics' settings model Settings.FeatureFlags (Crashlytics is not on the class path), held by app.config.ConfigEntry; no caller reads a member.
package app.util;

public final class ConfigTarget {
}
