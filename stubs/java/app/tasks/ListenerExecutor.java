// Stands for the java.util.concurrent.Executor that play-services-tasks runs listeners on.
package app.tasks;

import java.util.concurrent.Executor;

public interface ListenerExecutor extends Executor {
}
