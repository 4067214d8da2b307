// Stands for com.google.android.gms.tasks.OnCompleteListener (R8-renamed: i is onComplete, the task
// comes as l9.h). Raw, so it is accepted for a task of any result type.
package l9;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface a_2 extends OnCompleteListener {
    void i(h task);

    @Override
    default void onComplete(Task task) {
        i(new h(task));
    }
}
