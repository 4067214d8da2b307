package app.listeners;

import app.downloader.OnStartOrResumeListener;

/**
 * Start listener of a download. Kind 2 is the APK update of the splash screen, whose dialog
 * already shows 0% and follows the download through ProgressCallback only.
 */
public final class ActivityResultCallback implements OnStartOrResumeListener {
    public final int kind;

    public ActivityResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStartOrResume() {
        // Starting or resuming the download changes nothing on screen.
    }
}
