// Stand-in for PRDownloader (not on Maven Central): its NoOpsDbHelper, which keeps no download records, so nothing is resumed after a restart.
package app.downloadcallbacks;

public final class DownloadCallbacks {
    /** Removes records older than the given days; there are none. */
    public void clear(int days) {
    }
}
