// Stand-in for PRDownloader (not on Maven Central): its DefaultExecutorSupplier (download, background and main-thread executors).
package app.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorPool {
    /** Runs the downloads, a few at a time. */
    public final ExecutorService executor = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors() * 2 + 1));

    /** Background work such as clearing old records. */
    public final Executor networkExecutor = Executors.newSingleThreadExecutor();

    /** Listener calls, on the main thread. */
    public final Executor mainExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
