// Stand-in for PRDownloader (not on Maven Central): com.downloader.OnProgressListener, given the bytes so far and the total (-1 when unknown).
package app.downloader;

public interface OnProgressListener {
    void onProgress(long currentBytes, long totalBytes);
}
