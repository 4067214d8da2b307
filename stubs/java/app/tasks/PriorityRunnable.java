// Stand-in for PRDownloader (not on Maven Central): the background runnables of its set-up, picked by kind; 2 clears download records older than 30 days.
package app.tasks;

import app.downloadcallbacks.DownloadCallbacks;
import app.downloader.DownloadSettings;

public final class PriorityRunnable implements Runnable {
    public final int kind;

    public PriorityRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            DownloadCallbacks records = DownloadSettings.instance.listener;
            if (records != null) {
                records.clear(30);
            }
        }
    }
}
