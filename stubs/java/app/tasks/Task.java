// Stands for com.google.android.gms.tasks.Task (play-services-tasks); each call is handed on to the
// real task it wraps.
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class Task {
    public final com.google.android.gms.tasks.Task<Object> task;

    public Task(com.google.android.gms.tasks.Task<Object> task) {
        this.task = task;
    }

    public Task addSuccessListener(Executor executor, OnSuccessListener<Object> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public Task addFailureListener(Executor executor, FailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }
}
