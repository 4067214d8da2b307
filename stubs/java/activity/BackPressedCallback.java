// Stands for androidx.activity.OnBackPressedCallback.
package activity;

public abstract class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }
}
