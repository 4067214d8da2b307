// Stands for the Runnable androidx.biometric.BiometricFragment posts to show a delayed prompt.
package biometric;

public final class DelayedPromptTask implements Runnable {
    public final BiometricFragment fragment;

    public DelayedPromptTask(BiometricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPrompt();
    }
}
