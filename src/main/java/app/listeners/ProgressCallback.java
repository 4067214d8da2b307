package app.listeners;

import app.downloader.OnProgressListener;

/**
 * Progress listener of a download. Kind 1 hands the percentage, the bytes so far and the total
 * to a three-argument callback (DownloadProgressListener kind 0 for the APK update dialog).
 */
public final class ProgressCallback implements OnProgressListener {
    public final int kind;
    public final ah.q_2 target;

    public ProgressCallback(int kind, ah.q_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgress(long currentBytes, long totalBytes) {
        // An unknown total (-1) or an empty file shows 0%.
        int percent = totalBytes > 0 ? (int) ((currentBytes * 100) / totalBytes) : 0;
        this.target.d(Integer.valueOf(percent), Long.valueOf(currentBytes), Long.valueOf(totalBytes));
    }
}
