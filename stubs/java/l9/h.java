// Stands for com.google.android.gms.tasks.Task (R8-renamed: h is isSuccessful, f is getResult,
// e is getException); each call is handed on to the real task it wraps.
package l9;

import com.google.android.gms.tasks.Task;

public final class h {
    public final Task task;

    public h(Task task) {
        this.task = task;
    }

    public boolean h() {
        return task.isSuccessful();
    }

    public Object f() {
        return task.getResult();
    }

    public Exception e() {
        return task.getException();
    }
}
