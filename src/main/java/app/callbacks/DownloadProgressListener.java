/*
 * Receives three values and, depending on kind, shows download percentage and sizes, forwards an
 * error to a consumer, completes a ResultHolder, or cancels a task. Every branch returns
 * kotlin.Unit.
 */
package app.callbacks;

import ai.ResultConsumer;
import app.sync.ResultHolder;
import app.sync.ResultCallback;
import app.sync.CancellableTask;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

public final class DownloadProgressListener implements ah.q_2 {
   public final Object target;
   public final int kind;

   public DownloadProgressListener(int kind, Object target) {
       this.kind = kind;
       this.target = target;
   }

    /**
     * The callback argument is not stored. This constructor only fixes kind 2, so d completes the
     * holder.
     */
    public DownloadProgressListener(ResultHolder holder, ResultCallback callback) {
        this.kind = 2;
        this.target = holder;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                com.google.firebase.messaging.t_2 views = (com.google.firebase.messaging.t_2) this.target;
                int percent = (Integer) first;
                long current = (Long) second;
                long total = (Long) third;
                ((ProgressBar) views.o).setProgress(percent);
                ((MaterialTextView) views.p).setText(percent + "%");
                TextView sizeText = (MaterialTextView) views.n;
                // Bytes are divided by 1,048,576 and printed with two decimals. So 5,242,880 of
                // 10,485,760 bytes reads "Downloading 5.00 MB / 10.00 MB".
                double currentMB = current / (1024.0 * 1024.0);
                double totalMB = total / (1024.0 * 1024.0);
                sizeText.setText(String.format("Downloading %.2f MB / %.2f MB", currentMB, totalMB));
                break;
            }

            case 1: {
                ResultConsumer consumer = (ResultConsumer) this.target;
                Throwable cause = (Throwable) first;
                consumer.accept(cause);
                break;
            }
            case 2: {
                ResultHolder holder = (ResultHolder) this.target;
                // The holder's field is cleared through its updater before complete(null) is
                // called.
                ResultHolder.resultUpdater.set(holder, null);
                holder.complete(null);
                break;
            }

            // Any kind other than 0, 1 or 2 treats the target as a task to cancel.
            default: {
                CancellableTask task = (CancellableTask) this.target;
                task.cancel();
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }

}
