// Stand-in for PRDownloader (not on Maven Central): its DownloadRunnable/DownloadTask, downloading one request over HTTP to dirPath/fileName.
package app.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import app.downloadrequest.DownloadRequest;
import app.executors.ExecutorPool;
import app.httpclient.HttpClientFactory;
import app.view.MultiKindHolder;

public final class DownloadTask implements Runnable {
    private static final int PROGRESS_STEP_BYTES = 64 * 1024;

    public final DownloadRequest request;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        final DownloadRequest request = this.request;
        Executor main = ((ExecutorPool) MultiKindHolder.getInstance().payload).mainExecutor;
        request.status = DownloadRequest.RUNNING;
        if (request.startListener != null) {
            main.execute(request.startListener::onStartOrResume);
        }
        HttpURLConnection connection = null;
        try {
            HttpClientFactory client = DownloadSettings.instance.clientFactory;
            if (client == null) {
                client = new HttpClientFactory(null, 0);
            }
            connection = client.open(request);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Download failed with HTTP " + code);
            }
            request.totalBytes = connection.getContentLengthLong();
            File dir = new File(request.dirPath);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            String fileName = request.fileName != null ? request.fileName : lastPathSegment(request.url);
            File target = new File(dir, fileName);
            File temp = new File(dir, fileName + ".temp");
            long reported = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                // The loop never looks at status, so a running download cannot be paused or
                // cancelled in this stub. The .temp file is also opened without append, so any
                // earlier partial file is overwritten rather than resumed, unlike PRDownloader,
                // which can pause, cancel and resume a partial download.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    request.downloadedBytes += read;
                    if (request.downloadedBytes - reported >= PROGRESS_STEP_BYTES) {
                        reported = request.downloadedBytes;
                        reportProgress(main, request);
                    }
                }
            }
            if (request.downloadedBytes != reported) {
                reportProgress(main, request);
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot move the download to " + target);
            }
            request.status = DownloadRequest.COMPLETED;
            if (request.completeListener != null) {
                main.execute(request.completeListener::onDownloadComplete);
            }
        } catch (Exception e) {
            request.status = DownloadRequest.FAILED;
            if (request.completeListener != null) {
                main.execute(() -> request.completeListener.onError(e));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            DownloadManager.getInstance().finish(request);
        }
    }

    private static void reportProgress(Executor main, DownloadRequest request) {
        if (request.progressListener != null) {
            long current = request.downloadedBytes;
            long total = request.totalBytes;
            main.execute(() -> request.progressListener.onProgress(current, total));
        }
    }

    private static String lastPathSegment(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
