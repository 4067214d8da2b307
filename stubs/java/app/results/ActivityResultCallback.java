// Stands for androidx.activity.result.ActivityResultCallback: onSuccess is its onActivityResult.
package app.results;

public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
    void onSuccess(Object result);

    @Override
    default void onActivityResult(Object result) {
        onSuccess(result);
    }
}
