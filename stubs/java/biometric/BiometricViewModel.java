// Stands for androidx.biometric.BiometricViewModel (its fields are not public there): the state of
// one prompt, shared by the caller and biometric.BiometricFragment through the activity.
package biometric;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

public final class BiometricViewModel extends ViewModel {
    public Executor executor;
    public BiometricPrompt.AuthenticationCallback callback;
    public BiometricSupport promptInfo;
    public BiometricPrompt.CryptoObject cryptoObject;
    public CharSequence negativeButtonText;
    public boolean confirmingDeviceCredential;
    public boolean delayingPrompt;
}
