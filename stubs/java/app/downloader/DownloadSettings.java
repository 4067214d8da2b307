// Stand-in for PRDownloader (not on Maven Central): its ComponentHolder, the shared settings that initialize() fills in.
package app.downloader;

import app.downloadcallbacks.DownloadCallbacks;
import app.httpclient.HttpClientFactory;

public final class DownloadSettings {
    public static final DownloadSettings instance = new DownloadSettings();

    /** Milliseconds; 0 until set. */
    public int readTimeout;

    public int connectTimeout;

    /** The User-Agent sent with each request. */
    public String tag;

    /** Where download records are kept. */
    public DownloadCallbacks listener;

    public HttpClientFactory clientFactory;
}
