// Stand-in for PRDownloader (not on Maven Central): com.downloader.OnStartOrResumeListener.
package app.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
