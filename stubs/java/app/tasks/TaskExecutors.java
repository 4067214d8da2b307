// Stands for com.google.android.gms.tasks.TaskExecutors (play-services-tasks): MAIN is its MAIN_THREAD.
package app.tasks;

public final class TaskExecutors {
    public static final ListenerExecutor MAIN =
            command -> com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(command);

    private TaskExecutors() {
    }
}
