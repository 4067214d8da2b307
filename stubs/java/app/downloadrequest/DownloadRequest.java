// Stand-in for PRDownloader (not on Maven Central): com.downloader.request.DownloadRequest, the fields the builder fills in.
package app.downloadrequest;

import java.util.HashMap;

import app.downloader.OnDownloadListener;
import app.downloader.OnProgressListener;
import app.downloader.OnStartOrResumeListener;

public final class DownloadRequest {
    /** status values */
    public static final int QUEUED = 1;
    /**
     * Only four statuses exist in this stub; PRDownloader's Status enum also has paused, cancelled
     * and unknown.
     */
    public static final int RUNNING = 2;
    public static final int COMPLETED = 3;
    public static final int FAILED = 4;

    public String url;
    public String dirPath;
    public String fileName;
    public int readTimeout;
    public int connectTimeout;
    public HashMap<String, java.util.List<String>> headers;
    public OnStartOrResumeListener startListener;
    public OnProgressListener progressListener;
    public OnDownloadListener completeListener;
    public int id;
    public volatile int status;
    public int sequenceNumber;
    public long downloadedBytes;
    public long totalBytes = -1;
}
