// Stands for androidx.biometric.BiometricPrompt.AuthenticationResult; hands on to the real result.
package biometric;

import androidx.biometric.BiometricPrompt;

public final class AuthenticationResult {
    public final BiometricPrompt.AuthenticationResult result;

    public AuthenticationResult(BiometricPrompt.AuthenticationResult result) {
        this.result = result;
    }

    public BiometricPrompt.CryptoObject getCryptoObject() {
        return result.getCryptoObject();
    }

    public int getAuthenticationType() {
        return result.getAuthenticationType();
    }
}
