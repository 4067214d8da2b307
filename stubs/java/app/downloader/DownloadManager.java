// Stand-in for PRDownloader (not on Maven Central): its DownloadRequestQueue, the requests by id and their sequence numbers.
package app.downloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.downloadrequest.DownloadRequest;

public final class DownloadManager {
    private static volatile DownloadManager instance;

    public final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();

    public final AtomicInteger idGenerator = new AtomicInteger();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public void finish(DownloadRequest request) {
        requests.remove(request.id);
    }
}
