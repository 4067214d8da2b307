// Stand-in for PRDownloader (not on Maven Central): com.downloader.OnDownloadListener.
package app.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Throwable error);
}
