// Stands for com.google.android.gms.tasks.OnFailureListener (play-services-tasks).
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
