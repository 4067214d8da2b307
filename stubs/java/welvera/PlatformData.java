// Stand-in: Firebase Crashlytics' report model of the session's operating system (platform, version, build version, jailbroken), read by welvera.PlatformEncoder.
package welvera;

public final class PlatformData {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public PlatformData(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
